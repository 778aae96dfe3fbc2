package unnamed;

/** Base of Google Play services ad adapters (an AdCompatibilityChecker family). */
public abstract class GooglePlaySdkAdapter extends AdCallback {
}
