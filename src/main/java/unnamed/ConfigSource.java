package unnamed;

/** A source of config values. */
public interface ConfigSource {
    int getIntValue(String key, int defaultVal);

    String getStringValue(String key, String defaultVal);

    boolean isEnabled();

    String getSourceName();
}
