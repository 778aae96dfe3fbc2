package unnamed;

/** Base of MoPub ad adapters (an AdCompatibilityChecker family). */
public abstract class MopubSdkAdapter extends AdCallback {
}
