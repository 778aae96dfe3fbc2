/*
 * Screen helpers. isKeyboardVisible compares the height of the window's visible frame with the
 * screen height minus the status bar, using getStatusBarHeight and getScreenHeight.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.WindowManager;

import com.melbelio.im.business.BusinessStringDecoder;

public class DisplayUtils {

    public static boolean isKeyboardVisible(Activity activity) {
        if (activity == null) return false;
        Rect r = new Rect();
        try {
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        } catch (ClassCastException e) {
            e.printStackTrace();
            return false;
        }
        int visibleFrameHeight = r.height();
        int statusBarHeight = getStatusBarHeight(activity);
        int contentHeight = getScreenHeight(activity) - statusBarHeight;
        // Reports a visible keyboard when more than 15% of the content height is hidden; for
        // example, content of 2000 px with a 1500 px frame gives 500 > 300, so the result is true.
        return contentHeight - visibleFrameHeight > contentHeight * 0.15;
    }
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getApplicationContext().getResources()
                .getIdentifier(BusinessStringDecoder.decode(""), BusinessStringDecoder.decode(""), BusinessStringDecoder.decode(""));
        int statusBarHeight = 0;
        // getIdentifier returns 0 when the resource is not found, and the height then stays 0.
        if (resourceId > 0) {
            statusBarHeight = context.getApplicationContext().getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(BusinessStringDecoder.decode(""));
        Point outSize = new Point();
        // From API 17, getRealSize includes system decorations such as the navigation bar; older
        // versions fall back to getSize, which leaves them out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealSize(outSize);
        } else {
            wm.getDefaultDisplay().getSize(outSize);
        }
        return outSize.y;
    }
}
