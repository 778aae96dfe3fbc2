package unnamed;

/** Base of Unity SDK ad adapters (an AdCompatibilityChecker family). */
public abstract class UnitySdkAdapter extends AdCallback {
}
