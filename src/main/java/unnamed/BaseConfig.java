package unnamed;

import org.json.JSONObject;

/** A config object parsed from a settings section. */
public abstract class BaseConfig {
    public abstract void parse(int id, JSONObject json);
}
