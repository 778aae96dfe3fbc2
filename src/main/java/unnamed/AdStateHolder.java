/*
 * Shows an IronSource banner: it puts the banner view, centred, into the native layout when render
 * created one, otherwise into the container.
 */
package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Renders an IronSource banner layout, centred in the native layout or the container.
 */
public class AdStateHolder extends AdBinder<AdWrapper, BannerLayoutHolder> {

    @Override
    public void bindView() {
        // The layout exists only after render; before that the container, set only by render, is
        // null too, so load() does nothing.
        ViewGroup parent = layout != null ? layout : container;
        if (parent == null) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // Removes the native children before adding the banner; a view can have only one parent,
        // so adding the banner again without this step throws.
        parent.removeAllViews();
        parent.addView(tracker.bannerLayout, layoutParams);
    }
}
