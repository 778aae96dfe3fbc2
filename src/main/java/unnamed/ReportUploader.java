/*
 * Uploads a batch of report items. upload serializes them to JSON, dispatching each item to the
 * event dispatcher, then encrypts the text, signs it with a salted hash and the current time, and
 * posts it asynchronously. The same instance is the OkHttp callback, so success or failure goes to
 * the UploadCallback together with the pending batch, which is then cleared. One batch is held at
 * a time, and a new upload replaces the list that later callbacks report.
 */
package unnamed;

import android.text.TextUtils;
import com.melbelio.im.ad.StringDecoder;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;

public class ReportUploader implements Callback {
    private UploadCallback callback;
    private static String salt = StringDecoder.decode("");
    /**
     * The batch in flight: set by upload and cleared after a response or a transport failure.
     */
    private List<AdConfigItem> pendingItems;

    public ReportUploader(UploadCallback callback) {
        this.callback = callback;
    }
    
    private void postReport(RequestBody body, String checksum, long timestamp) {
        // A new client with 30-second connect and read timeouts and a ReportInterceptor is built
        // for every post.
        OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).retryOnConnectionFailure(true);
        clientBuilder.addInterceptor(new ReportInterceptor());
        OkHttpClient httpClient = clientBuilder.build();

        okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
        String baseUrl = ServiceRegistry.getInstance().getContainer().getReportConfig().getReportUrl();
        // Without a report URL, nothing is sent and the batch is reported as failed at once;
        // pendingItems stays set on this path.
        if (TextUtils.isEmpty(baseUrl)) {
            Logger.info(ServiceRegistry.TAG, StringDecoder.decode(""));
            if (callback != null) callback.onUploadFailed(pendingItems, StringDecoder.decode(""));
            return;
        }

        Logger.debug(ServiceRegistry.TAG, StringDecoder.decode("") + baseUrl);
        // The URL carries the same timestamp and checksum that upload computed.
        requestBuilder.url(baseUrl + StringDecoder.decode("") + timestamp + StringDecoder.decode("") + checksum)
                .addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
        httpClient.newCall(requestBuilder.post(body).build()).enqueue(this);
    }

    private JSONArray serializeAndMark(List<AdConfigItem> list) {
        EventDispatcher eventDispatcher = ServiceRegistry.getInstance().getContainer().getEventDispatcher();
        JSONArray jsonArray = new JSONArray();
        for (AdConfigItem item : list) {
            if (item != null) {
                // Null items are skipped entirely; every other item is dispatched before its JSON
                // is added.
                eventDispatcher.dispatchResponse(item);
                jsonArray.put(item.getJson());
            }
        }
        return jsonArray;
    }

    public void upload(List<AdConfigItem> list) {
        this.pendingItems = list;
        String json = serializeAndMark(list).toString();
        Logger.debug(ServiceRegistry.TAG, StringDecoder.decode(""), json, StringDecoder.decode(""));
        String encrypted = AesEncryptor.encrypt(json);
        long timestamp = System.currentTimeMillis();
        // The checksum covers salt, encrypted body, salt, timestamp and salt in that order, so a
        // change to the body or the time changes it.
        String checksum = HashUtils.hashHex((salt + encrypted + salt + timestamp + salt).getBytes());
        Logger.debug(ServiceRegistry.TAG, StringDecoder.decode(""), encrypted, StringDecoder.decode(""));
        // A null media type sends the encrypted bytes without a content type.
        RequestBody requestBody = RequestBody.create(null, encrypted.getBytes());
        postReport(requestBody, checksum, timestamp);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (Logger.isDebug())
            Logger.debug(ServiceRegistry.TAG, StringDecoder.decode("") + e);
        // e.getMessage() may be null, and the callback receives it as it is.
        if (callback != null) callback.onUploadFailed(pendingItems, e.getMessage());
        pendingItems = null;
        // The report config hears only about transport failures; HTTP error statuses arrive
        // through onResponse and do not notify it.
        ServiceRegistry.getInstance().getContainer().getReportConfig().onReportFailed();
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (Logger.isDebug())
            Logger.debug(ServiceRegistry.TAG, StringDecoder.decode("") + response.code());
        if (callback != null) {
            if (response.isSuccessful()) {
                callback.onUploadSucceeded(pendingItems);
            } else {
                callback.onUploadFailed(pendingItems, StringDecoder.decode("") + response.code());
            }
        }
        pendingItems = null;
        // Closing the response releases the connection; the body is never read.
        response.close();
    }
}
