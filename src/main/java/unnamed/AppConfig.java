/*
 * Describes a locale choice, where a null locale means the system default, and reads the network
 * app ids from the settings JSON. The static getters go through read, which gives an empty string
 * when the section or field is missing.
 */
package unnamed;

import com.melbelio.im.ad.AdStrings;

import org.json.JSONObject;

import java.util.Locale;

/** A locale option (null locale = system default) and the static app ids from the settings. */
public class AppConfig {
    private final Locale locale;

    public AppConfig() {
        this(null);
    }

    public AppConfig(Locale locale) {
        this.locale = locale;
    }

    public Locale getLocale() {
        return locale;
    }

    public String getName() {
        // A null locale gives the decoded system-default label; otherwise the Locale's own string
        // such as "en_US".
        return locale == null ? StringDecoderB.decode("") : locale.toString();
    }

    public boolean isSystemDefault() {
        return locale == null;
    }

    public static String getAppId() {
        return read(AdStrings.decode(""), AdStrings.decode(""));
    }

    public static String getAdColonyAppId() {
        return read(AdStrings.decode(""), AdStrings.decode(""));
    }

    /** settings[section][field], "" when absent. */
    private static String read(String section, String field) {
        JSONObject json = JsonUtils.readConfig(AppContext.getContext()).optJSONObject(section);
        // org.json's optString gives "" for a missing field, so both absent cases return the same
        // value.
        return json == null ? "" : json.optString(field);
    }
}
