package unnamed;

import com.melbelio.im.ad.AdStrings;

import org.json.JSONArray;
import org.json.JSONObject;

/** AdColony settings: the zone ids. */
public class ConfigModel extends BaseConfig {
    private String[] zoneIds;

    /** The zone ids; null when the array is absent. */
    public String[] getZoneIds() {
        return zoneIds;
    }

    @Override
    public void parse(int id, JSONObject json) {
        JSONArray array = json == null ? null : json.optJSONArray(AdStrings.decode(""));
        if (array == null) return;
        zoneIds = new String[array.length()];
        for (int i = 0; i < zoneIds.length; i++) {
            zoneIds[i] = array.optString(i);
        }
    }
}
