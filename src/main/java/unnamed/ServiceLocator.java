package unnamed;

import org.json.JSONObject;

/** Builds config objects from settings sections. */
public class ServiceLocator {
    private static final ServiceLocator INSTANCE = new ServiceLocator();

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    /** The section under key as a new T (parsed when a BaseConfig); null if absent or on a reflection failure. */
    public <T> T getConfig(String key, Class<T> type) {
        JSONObject section = JsonUtils.readConfig(AppContext.getContext()).optJSONObject(key);
        if (section == null) return null;
        try {
            T config = type.getDeclaredConstructor().newInstance();
            if (config instanceof BaseConfig) {
                ((BaseConfig) config).parse(0, section);
            }
            return config;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
