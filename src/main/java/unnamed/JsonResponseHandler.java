package unnamed;

import org.json.JSONObject;

/** Receives a JSON response. */
public abstract class JsonResponseHandler {
    public abstract void onResponse(int httpCode, JSONObject object);
}
