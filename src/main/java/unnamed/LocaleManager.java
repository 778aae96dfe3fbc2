/*
 * Applies a locale chosen in shared preferences to Android contexts. getCurrentLocale looks up the
 * stored value in localeCache and falls back to Locales.DEFAULT when the manager is disabled, the
 * value is unset or the value is unknown. wrapContext applies the resulting locale to the given
 * context and to its application context, unless the locale is the system default. While disabled,
 * both methods log and return the default or the unchanged context. The manager is a lazily
 * created singleton.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LocaleManager {
    public static final String TAG = StringDecoderB.decode("");
    private static final String localeKey;
    private static LocaleManager instance;
    private SharedPreferences prefs;
    private boolean enabled;
    /**
     * Maps stored preference values to configs, and getCurrentLocale treats a value with no entry
     * as the default.
     */
    private Map<String, AppConfig> localeCache = new HashMap<>();

    static {
        StringDecoderB.decode("");
        localeKey = StringDecoderB.decode("");
        new ArrayList(Arrays.asList(new AppConfig[]{Locales.ENGLISH, Locales.FRENCH, Locales.GERMAN, Locales.FIFTH, Locales.SIXTH, Locales.SEVENTH, Locales.ITALIAN, Locales.JAPANESE, Locales.TENTH, Locales.ELEVENTH, Locales.TWELFTH, Locales.THIRTEENTH}));
    }

    private LocaleManager() {
    }

    /**
     * A null locale returns the context untouched. On API 24 and later, a new configuration
     * context is created and returned; on older versions the same context is returned.
     * updateConfiguration runs in every branch, so the passed context's resources change as well.
     */
    private android.content.Context updateLocale(android.content.Context context, Locale locale) {
        if (locale == null) {
            return context;
        }

        android.content.res.Resources resources = context.getResources();
        android.content.res.Configuration configuration = resources.getConfiguration();

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            configuration.setLocale(locale);
            context = context.createConfigurationContext(configuration);
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
        } else {
            configuration.locale = locale;
        }

        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }

    private void log(String message) {
        if (Logger.isDebug()) {
            Logger.log(TAG, message);
        }
    }

    /**
     * Creates the single instance on the first call and returns it afterwards.
     */
    public static LocaleManager getInstance() {
        if (instance == null) {
            instance = new LocaleManager();
        }

        return instance;
    }

    public android.content.Context wrapContext(android.content.Context context) {
        if (!enabled) {
            log(StringDecoderB.decode(""));
            return context;
        }

        // getCurrentLocale falls back to DEFAULT and never returns null, so the isSystemDefault
        // call below always has an object.
        AppConfig config = getCurrentLocale();
        if (!config.isSystemDefault()) {

            log(StringDecoderB.decode("") + (config == null ? StringDecoderB.decode("") : config.getName()));
            // On API 24 and later this returns a new context that differs from the argument, and
            // that is the context handed back to the caller.
            android.content.Context localized = updateLocale(context, config.getLocale());


            // The application context is updated too so that resources read through it use the
            // same locale; the context returned for it is dropped.
            if (context.getApplicationContext() != null) {
                log(StringDecoderB.decode("") + (config == null ? StringDecoderB.decode("") : config.getName()));
                updateLocale(context.getApplicationContext(), config.getLocale());
            }
            // Callers have to use the returned context, because on newer APIs only that one
            // carries the new configuration.
            return localized;
        }
        return context;
    }

    public AppConfig getCurrentLocale() {
        if (!enabled) {
            log(StringDecoderB.decode(""));
            return Locales.DEFAULT;
        }

        // The null default covers a missing key, and the empty check sends both missing and empty
        // values to DEFAULT.
        String stored = prefs.getString(localeKey, null);
        AppConfig config;
        if (TextUtils.isEmpty(stored)) {
            config = Locales.DEFAULT;
        } else {
            config = localeCache.get(stored);
        }

        // A stored value with no cache entry also falls back to DEFAULT.
        if (config == null) {
            config = Locales.DEFAULT;
        }

        log(StringDecoderB.decode("") + stored + StringDecoderB.decode("") + (config == null ? StringDecoderB.decode("") : config.getName()));

        return config;
    }

    /**
     * Fixed configs; DEFAULT is built with the no-argument constructor and is what every fallback
     * returns.
     */
    public static class Locales {
        public static AppConfig DEFAULT = new AppConfig();
        public static AppConfig ENGLISH = new AppConfig(Locale.ENGLISH);
        public static AppConfig FRENCH = new AppConfig(Locale.FRENCH);
        public static AppConfig GERMAN = new AppConfig(Locale.GERMAN);
        public static AppConfig FIFTH = new AppConfig(new Locale(StringDecoderB.decode("")));
        public static AppConfig SIXTH = new AppConfig(new Locale(StringDecoderB.decode("")));
        public static AppConfig SEVENTH = new AppConfig(new Locale(StringDecoderB.decode("")));
        public static AppConfig ITALIAN = new AppConfig(Locale.ITALIAN);
        public static AppConfig JAPANESE = new AppConfig(Locale.JAPANESE);
        public static AppConfig TENTH = new AppConfig(new Locale(StringDecoderB.decode("")));
        public static AppConfig ELEVENTH = new AppConfig(new Locale(StringDecoderB.decode("")));
        public static AppConfig TWELFTH = new AppConfig(new Locale(StringDecoderB.decode("")));
        public static AppConfig THIRTEENTH = new AppConfig(new Locale(StringDecoderB.decode("")));
    }
}
