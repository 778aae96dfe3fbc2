/*
 * Downloads one ad record over HTTP with OkHttp. start reads the base URL from the settings, adds
 * the ad id and queues a GET request; the reply is parsed as a JSON object and wrapped in a
 * CachedAd with the fetch time. Every outcome passes through deliver to the callback on the main
 * thread, with a null ad and a message on failure. setAdId and setCallback must be called before
 * start.
 */
package unnamed;

import android.content.Context;

import com.melbelio.im.ad.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches one ad record ({@code GET <base><adId>}) from the ad-record server named in the settings.
 */
public class AdRequestTask2 {
    /**
     * One client shared by every task, so all of them use the same connection pool and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Context context;
    private int adId;
    private LoadCallback callback;

    public interface LoadCallback {
        void onAdResult(CachedAd ad, String body);
    }

    public AdRequestTask2(Context context) {
        this.context = context;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public void setCallback(LoadCallback callback) {
        this.callback = callback;
    }

    public void start() {
        // A missing section or field leaves an empty base, so the URL is the ad id alone and the
        // builder below rejects it.
        JSONObject section = JsonUtils.readConfig(context).optJSONObject(StringDecoder.decode(""));
        String base = section == null ? "" : section.optString(StringDecoder.decode(""));
        Request request;
        try {
            // Request.Builder throws IllegalArgumentException for a URL it cannot parse; the error
            // goes to the callback instead of the caller.
            request = new Request.Builder().url(base + adId).get().build();
        } catch (IllegalArgumentException e) {
            deliver(null, e.getMessage());
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(null, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // try-with-resources closes the response body on every path; string() reads the
                // whole body into memory.
                try (ResponseBody body = response.body()) {
                    String text = body.string();
                    if (!response.isSuccessful()) {
                        // A non-2xx reply gives a null ad and a message made of the status code, a
                        // separator and the body text.
                        deliver(null, response.code() + StringDecoder.decode("") + text);
                        return;
                    }
                    deliver(new CachedAd(adId, new JSONObject(text), System.currentTimeMillis()), text);
                } catch (JSONException e) {
                    deliver(null, e.getMessage());
                }
            }
        });
    }

    private void deliver(CachedAd ad, String message) {
        // OkHttp calls back on its own threads; posting moves the callback to the main thread. The
        // callback is read when the posted task runs, not when the request starts.
        ThreadUtils.postToMain(() -> {
            if (callback != null) callback.onAdResult(ad, message);
        });
    }
}
