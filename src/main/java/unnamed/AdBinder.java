package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import com.im.widget.ui.BusinessNativeLayout;

/**
 * Renders a loaded ad: binds the ad object into a native layout or a container.
 */
public abstract class AdBinder<ITEM extends BaseAd<AD>, AD> {

    protected ITEM item;
    protected AD tracker;
    protected BusinessNativeLayout layout;
    protected ViewGroup container;

    public void attach(ITEM item) {
        this.item = item;
        this.tracker = item.adObject;
    }

    /** Binds without a layout yet (the binders' null branches apply). */
    public void load() {
        bindView();
    }

    public void render(ViewGroup container, int orientation) {
        this.container = container;
        layout = new BusinessNativeLayout(container.getContext(), orientation);
        container.removeAllViews();
        container.addView(layout);
        bindView();
    }

    public abstract void bindView();

    protected void bindText(TextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }
}
