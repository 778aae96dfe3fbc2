/*
 * Checks ViewUtils detaching a child and setting its background on Robolectric views, and pins the
 * results DisplayUtils gives in this test environment.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewHelpersTest {

    @Test
    public void viewUtilsDetachAndSetTheBackground() {
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(app);
        View child = new View(app);
        parent.addView(child);
        // Both sides must change: the child loses its parent and the parent loses its child.
        ViewUtils.removeFromParent(child);
        assertNull(child.getParent());
        assertEquals(0, parent.getChildCount());
        ColorDrawable background = new ColorDrawable(0xff0000ff);
        ViewUtils.setViewBackground(child, background);
        // assertSame requires the very drawable instance given, not an equal copy.
        assertSame(background, child.getBackground());
    }

    /** README, hidden strings: the resource and service names are "". */
    @Test
    public void displayUtilsMeetTheHiddenNames() {
        Application app = RuntimeEnvironment.getApplication();
        // In this environment the status bar height comes out as 0, and getScreenHeight throws
        // NullPointerException.
        assertEquals(0, DisplayUtils.getStatusBarHeight(app));
        assertThrows(NullPointerException.class, () -> DisplayUtils.getScreenHeight(app));
    }
}
