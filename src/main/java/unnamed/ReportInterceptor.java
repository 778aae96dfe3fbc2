package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Logs each report request and passes it on.
 */
public class ReportInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Logger.debug(ServiceRegistry.TAG, String.valueOf(chain.request().url()));
        return chain.proceed(chain.request());
    }
}
