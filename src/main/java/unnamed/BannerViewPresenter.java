/*
 * Places the bound view, tracker, at wrap-content size and centered, into layout when it is set or
 * into container otherwise. In either case the target's existing children are removed first.
 */
package unnamed;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melbelio.im.ad.AdStrings;

public class BannerViewPresenter extends AdBinder<BannerSlot, View> {
    @Override
    public void bindView() {
        Log.e(AdStrings.decode(""), AdStrings.decode("") + item.style.getName());
        // layout takes precedence; in this branch, errors from removeAllViews or addView are not
        // caught.
        if (layout != null) {
            layout.removeAllViews();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            layout.addView(tracker,layoutParams);
        }
        else {
            // In the fallback branch any exception is swallowed, for example a null container or a
            // tracker that already has a parent, and the banner then stays unplaced.
            try {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER;
                container.removeAllViews();
                container.addView(tracker,layoutParams);

            }
            catch (Exception ignored) {}

        }
    }
}
