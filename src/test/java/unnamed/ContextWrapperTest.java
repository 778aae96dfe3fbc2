/*
 * Checks that the app start leaves the base context unwrapped and the locale at its default, while
 * ContextWrapperFactory does return a PackageContextWrapper that keeps the package name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** One test: only the first Application of the JVM is attached before AppContext is set. */
@RunWith(RobolectricTestRunner.class)
public class ContextWrapperTest {

    @Test
    public void startWrapsNothingAndTheFeatureSectionGivesAPackageWrapper() {
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(app.getBaseContext() instanceof PackageContextWrapper);
        // With the default locale current, LocaleManager hands back the app object itself.
        assertSame(app, LocaleManager.getInstance().wrapContext(app));
        assertSame(LocaleManager.Locales.DEFAULT, LocaleManager.getInstance().getCurrentLocale());

        Context wrapped = ContextWrapperFactory.wrapContext(app);
        assertTrue(wrapped instanceof PackageContextWrapper);
        assertEquals(app.getPackageName(), wrapped.getPackageName());
    }
}
