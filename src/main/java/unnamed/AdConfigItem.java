/*
 * Holds one queued ad configuration: its ad type, an id, a retry count and a JSON payload. The
 * payload is kept as text and also as a parsed JSONObject, which getJson builds from the text on
 * first use and then caches.
 */
package unnamed;

import android.text.TextUtils;

import com.im.ad.queue.type.AdType;

import org.json.JSONException;
import org.json.JSONObject;

public class AdConfigItem {
    private AdType adType;
    private JSONObject json;
    private long id;
    private int retryCount;
    private String jsonText;

    /**
     * Starts with id -1, no retries, the NATIVE type and no JSON until setJsonText supplies text.
     */
    AdConfigItem()
    {
        id = -1;
        retryCount = 0;
        adType = AdType.NATIVE;
    }

    AdConfigItem(AdType type, JSONObject jsonObject) {
        id = -1;
        retryCount = 0;
        adType = type;
        json = jsonObject;
        // jsonObject must not be null; toString is called on it here.
        jsonText = json.toString();
    }

    public JSONObject getJson() {
        // Once json is set it takes precedence, so text passed to setJsonText afterwards is not
        // parsed again.
        if (json != null) return json;

        if (!TextUtils.isEmpty(jsonText)) {
            try {
                json = new JSONObject(jsonText);
                return json;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Empty or unparsable text gives a new empty object, which is not cached, so each call
        // parses again.
        return new JSONObject();
    }

    public void setType(int type) {
        adType = AdType.fromId(type);
    }

    void setId(long id) {
        this.id = id;
    }

    void setExpireTime(long t) {
    }

    public void setJsonText(String jsonStr) {
        jsonText = jsonStr;
    }

    void setRetryCount(int count) {
        this.retryCount = count;
    }

    public String getJsonText() {
        return jsonText;
    }

    int getTypeId() {
        return adType.getId();
    }

    public AdType getType() {
        return adType;
    }

    long getId() {
        return id;
    }

    int getRetryCount() {
        return retryCount;
    }
}
