// Stand-in for the Facebook Audience Network SDK: the load configuration that an ad's
// buildLoadAdConfig() builder makes, carrying the ad's listener.
package com.facebook.ads;

public class LoadAdConfig<L> {
    final L listener;

    LoadAdConfig(L listener) {
        this.listener = listener;
    }

    public static class Builder<L> {
        private L listener;

        public Builder<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig<L> build() {
            return new LoadAdConfig<>(listener);
        }
    }
}
