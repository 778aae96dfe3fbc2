/*
 * Reads a JSON document through JsonUtils once, when the store is first created, and parses an
 * array nested inside it into AdPlacementConfig objects keyed by their index field. getInstance
 * builds that map lazily with double-checked locking, and getConfig and getAllConfigs then only
 * read it.
 */
package unnamed;

import com.melbelio.im.business.BusinessStrings;

import java.util.HashMap;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdConfigStore {

  /**
   * volatile lets the double-checked lock in getInstance hand other threads a store whose map is
   * fully built.
   */
  private static volatile AdConfigStore instance;

  public static JSONObject loadConfigJson() {
    return JsonUtils.readJson(AppContext.getContext(), BusinessStrings.decode(""));
  }

  public static AdConfigStore getInstance() {
    if (instance == null) {
      synchronized (AdConfigStore.class) {
        if (instance == null) {
          instance = new AdConfigStore();
        }
      }
    }
    return instance;
  }

  private AdConfigStore() {
    JSONObject configJson = loadConfigJson();
    if (configJson != null) {
      JSONArray placementSettings = configJson.optJSONObject(
          BusinessStrings.decode("")).optJSONArray(BusinessStrings.decode(""));
      if (placementSettings != null) {
        int count = placementSettings.length();
        // An empty or missing array leaves the map empty, so getConfig returns null for every
        // index.
        if (count > 0) {
          configMap.clear();
          for (int i = 0; i < count; ++i) {
            JSONObject placementJson = placementSettings.optJSONObject(i);
            if (placementJson != null) {
              AdPlacementConfig placementConfig = new AdPlacementConfig(placementJson);
              // Entries that share an index overwrite one another, so the last one in the array
              // wins.
              configMap.put(placementConfig.index, placementConfig);
              Logger.info(BusinessStrings.decode(""), placementConfig.toString());
            }
          }
        }
      }
    }
  }

  /**
   * Java runs field initializers before the constructor body, so this map exists when the
   * constructor fills it even though it is declared below.
   */
  private HashMap<Integer, AdPlacementConfig> configMap = new HashMap<>();

  public AdPlacementConfig getConfig(int index) {
    return configMap.get(index);
  }

  public HashMap<Integer, AdPlacementConfig> getAllConfigs() {
    // Returns the live field itself, so a caller that changes it changes the store.
    return configMap;
  }

  @Override
  public String toString() {
    if (configMap.isEmpty()) return BusinessStrings.decode("");
    StringBuilder sb = new StringBuilder();
    Set<Integer> keys = configMap.keySet();
    for (Integer key : keys) {
      sb.append(configMap.get(key).toString());
    }
    return sb.toString();
  }
}
