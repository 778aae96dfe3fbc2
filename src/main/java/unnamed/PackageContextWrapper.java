/*
 * Delegates everything to the base context except getPackageName, which returns the given name.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Context that reports the given package name.
 */
public class PackageContextWrapper extends ContextWrapper {
    private final String packageName;

    public PackageContextWrapper(Context base, String packageName) {
        super(base);
        this.packageName = packageName;
    }

    @Override
    public String getPackageName() {
        // Other methods, such as getPackageManager, still act for the base context's own package.
        return packageName;
    }
}
