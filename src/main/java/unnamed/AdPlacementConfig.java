/*
 * Turns one placement's JSON configuration into public fields: an enable flag, index, placement
 * id, timing and retry limits, per-network priorities, tags and style sets. The constructor reads
 * the scalar values first, then the tags, then the allowed and excluded style sets, and last it
 * builds styleConfig through applyStyleRules. That method reads the priority fields, so they must
 * already be parsed. For MTG styles it also fetches a unit id from the stored ad config.
 */
package unnamed;

import android.text.TextUtils;

import com.im.fox.ad.style.Style;
import com.melbelio.im.business.BusinessStrings;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdPlacementConfig {
    public int index;
    public int timeout;
    @Deprecated
    public boolean enabledLegacy;
    public int frequency;
    public int retryLimit;
    public int intervalSec;
    public StyleConfigMap styleConfig;
    public boolean autoReload;
    public boolean preload;
    public int loadDelay;
    public int ownPriority;
    public int allPriority;
    public int fbPriority;
    public int admobPriority;
    public int unityPriority;
    public int applovinPriority;
    public boolean forceRefresh;
    public boolean autoShow;
    public String placementId;
    private JSONObject rawConfig;
    private boolean enabled;
    public Set<Style> styles;
    public Set<Style> excludedStyles;
    private Set<String> tags;

    public AdPlacementConfig(JSONObject config) {
        // Defaults used when a key is absent; -1 marks index, timeout, interval, retry limit and
        // own priority as unset.
        enabledLegacy = false;
        intervalSec = -1;
        retryLimit = -1;
        loadDelay = 0;
        index = -1;
        timeout = -1;
        ownPriority = -1;

        // For a null config, enabled stays false, and placementId, tags, styles and styleConfig
        // stay null.
        if (config == null) return;
        rawConfig = config;
        // A missing enable key means the placement is enabled.
        enabled = config.optBoolean(BusinessStrings.decode(""), true);
        index = config.optInt(BusinessStrings.decode(""), -1);
        placementId = config.optString(BusinessStrings.decode(""), BusinessStrings.decode(""));
        ownPriority = config.optInt(BusinessStrings.decode(""), -1);
        timeout = config.optInt(BusinessStrings.decode(""), -1);
        // These reads pass the current field value as the fallback, so an absent key keeps the
        // default set above: frequency 0, intervalSec -1, retryLimit -1, loadDelay 0 and false for
        // the booleans.
        frequency = config.optInt(BusinessStrings.decode(""), frequency);
        intervalSec = config.optInt(BusinessStrings.decode(""), intervalSec);
        retryLimit = config.optInt(BusinessStrings.decode(""), retryLimit);
        loadDelay = config.optInt(BusinessStrings.decode(""), loadDelay);
        autoReload = config.optBoolean(BusinessStrings.decode(""), autoReload);
        preload = config.optBoolean(BusinessStrings.decode(""), preload);
        autoShow = config.optBoolean(BusinessStrings.decode(""), autoShow);

        // A priority of -1 means unset; applyStyleRules applies only values above 0.
        allPriority = config.optInt(BusinessStrings.decode(""), -1);
        fbPriority = config.optInt(BusinessStrings.decode(""), -1);
        admobPriority = config.optInt(BusinessStrings.decode(""), -1);
        unityPriority = config.optInt(BusinessStrings.decode(""), -1);
        applovinPriority = config.optInt(BusinessStrings.decode(""), -1);
        forceRefresh = config.optBoolean(BusinessStrings.decode(""),false);

        // tags stays null when the key is absent, and becomes an empty set when the array is empty
        // or null.
        if (config.has(BusinessStrings.decode(""))) {
            tags = new HashSet<>();
            JSONArray tagArray = config.optJSONArray(BusinessStrings.decode(""));
            if (tagArray != null && tagArray.length() > 0) {
                for (int i = 0; i < tagArray.length(); ++i) {
                    String tag = tagArray.optString(i , null);

                    if (!TextUtils.isEmpty(tag)) {
                        // Tags are stored in lowercase, and the hasTag checks compare against the
                        // stored form.
                        tags.add(tag.toLowerCase());
                    }
                }
            }
        }

        // styles, and excludedStyles below, stay null when the key is absent or its array is
        // empty.
        if (config.has(BusinessStrings.decode(""))) {
            styles = parseStyleSet(config.optJSONArray(BusinessStrings.decode("")));
        }

        if (config.has(BusinessStrings.decode(""))) {
            excludedStyles = parseStyleSet(config.optJSONArray(BusinessStrings.decode("")));
        }

        // Must run after the priority fields above are read, because applyStyleRules decides from
        // them which priorities to apply.
        if (config.has(BusinessStrings.decode(""))) {
            applyStyleRules(config.optJSONArray(BusinessStrings.decode("")));
        }
    }

    /**
     * Maps each non-empty name through Style.getAdStyle and drops names that give Style.unknown. A
     * null or empty array returns null, but a non-empty array of only unknown names returns an
     * empty set.
     */
    private Set<Style> parseStyleSet(JSONArray styleArr) {
        Set<Style> styles = null;
        if (styleArr != null && styleArr.length() > 0) {
            styles = new HashSet<>();

            for (int i = 0; i < styleArr.length(); ++i) {
                String s = styleArr.optString(i, null);

                if (!TextUtils.isEmpty(s)) {
                    Style style = Style.getAdStyle(s);

                    if (style != Style.unknown) {
                        styles.add(style);
                    }
                }
            }
        }
        return styles;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean hasTagOne() {
        // False whenever the tag key was absent from the config.
        return tags != null && tags.contains(BusinessStrings.decode(""));
    }

    public boolean hasTagTwo() {
        return tags != null && tags.contains(BusinessStrings.decode(""));
    }

    public boolean hasTagThree() {
        return tags != null && tags.contains(BusinessStrings.decode(""));
    }


    @Override
    public String toString() {
        // Falls back to a decoded placeholder when the config was null.
        return BusinessStrings.decode("") + (rawConfig == null ? BusinessStrings.decode("") : rawConfig.toString());
    }

    @Deprecated
    public boolean isLegacy() {
        return enabledLegacy;
    }

    /**
     * Records the name of each known style in the array, plus a unit id for MTG styles. Then, for
     * each priority above 0, it calls putPriority on a whole group, in the order all, fb, admob,
     * unity, applovin. With allPriority 2 and fbPriority 5, every style first gets putPriority 2,
     * and each fb style then gets putPriority 5.
     */
    private void applyStyleRules(JSONArray arr) {
        // The map is created even for a null or empty array, so the priority groups below still
        // apply.
        styleConfig = new StyleConfigMap();
        if (arr != null && arr.length() > 0) {
            for (int i = 0; i < arr.length(); ++i) {
                String s = arr.optString(i, null);

                if (!TextUtils.isEmpty(s)) {
                    Style style = Style.getAdStyle(s);

                    if (style != Style.unknown) {
                        styleConfig.putName(style, s);
                        if (style.isMtg()) {
                            String config = getStyleConfig(style);
                            styleConfig.putUnitId(style, config);
                        }
                    }
                }
            }
        }

        if (allPriority > 0) {
            // The priority loops cover every style in the group, not only the styles listed in the
            // array.
            for (Style style : Style.values()) {
                styleConfig.putPriority(style, allPriority);
            }
        }

        if (fbPriority > 0) {
            for (Style style : Style.getAllFb()) {
                styleConfig.putPriority(style, fbPriority);
            }
        }

        if (admobPriority > 0) {
            for (Style style : Style.getAllAdmob()) {
                styleConfig.putPriority(style, admobPriority);
            }
        }

        if (unityPriority > 0) {
            for (Style style : Style.getAllUnity()) {
                styleConfig.putPriority(style, unityPriority);
            }
        }

        if (applovinPriority > 0) {
            for (Style style : Style.getAllApplovin()) {
                styleConfig.putPriority(style, applovinPriority);
            }
        }
    }

    /**
     * Returns the unit id stored under the MTG section's unit-id object, using the style name plus
     * a decoded suffix as the key. It returns an empty string when either object is missing, and
     * optString also returns an empty string for a missing key.
     */
    private String getStyleConfig(Style style) {
        String styleName = style.getName();
        JSONObject adConfigJson = AdConfigStore.loadConfigJson();
        JSONObject mtgObj = adConfigJson.optJSONObject(ConfigKeys.Mtg.section);
        if (mtgObj == null) return "";
        JSONObject unitIds = mtgObj.optJSONObject(ConfigKeys.Mtg.unitIds);
        if (unitIds == null) return "";
        return unitIds.optString(styleName + BusinessStrings.decode(""));
    }
}
