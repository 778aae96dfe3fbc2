/*
 * Implements ConfigSource by forwarding each call to a DelegateConfig. The delegate is built on
 * first use from the AdHost given at construction.
 */
package unnamed;

public class ConfigSourceAdapter implements ConfigSource {
    private AdHost configHolder;
    private DelegateConfig delegate;

    public ConfigSourceAdapter(AdHost host) {
        configHolder = host;
    }

    @Override
    public int getIntValue(String key, int defaultVal) {
        return getOrCreateDelegate().getIntValue(key, defaultVal);
    }

    @Override
    public String getStringValue(String key, String defaultVal) {
        return getOrCreateDelegate().getStringValue(key, defaultVal);
    }

    @Override
    public boolean isEnabled() {
        return getOrCreateDelegate().isEnabled();
    }

    @Override
    public String getSourceName() {
        return getOrCreateDelegate().getSourceName();
    }

    /**
     * Builds the delegate once and returns the same instance afterwards, so the host is read only
     * when the first call is made.
     */
    public DelegateConfig getOrCreateDelegate() {
        if (delegate == null) {
            delegate = new DelegateConfig(configHolder);
        }

        return delegate;
    }
}
