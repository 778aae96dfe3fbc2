package unnamed;

import android.content.Context;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Reads JSON assets and the bundled settings. */
public final class JsonUtils {
    private static final String SETTINGS = "settings.json";

    /** The asset as a UTF-8 JSON object; null on any failure. */
    public static JSONObject readJson(Context context, String assetName) {
        if (context == null) return null;
        try (InputStream in = context.getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }

    /** The bundled settings; an empty object when missing. */
    public static JSONObject readConfig(Context context) {
        JSONObject json = readJson(context, SETTINGS);
        return json == null ? new JSONObject() : json;
    }

    public static int getInt(Context context) {
        return readConfig(context).optInt(DebugLog.decode(""));
    }
}
