/*
 * Wraps one network ad object of type AD together with its placement, style, tag and listener.
 * Loading and rendering are posted to the main thread. When an AdBinder is set, it is attached to
 * this wrapper and performs both loading and rendering. Without one, loading falls back to the
 * overridable doLoad hook and rendering is skipped. The fluent setters return this so that calls
 * can be chained before loadAsync.
 */
package unnamed;

import android.view.ViewGroup;

import com.im.fox.ad.style.Style;
import com.melbelio.im.ad.AdStrings;

/**
 * Abstract base class for all ad format wrappers.
 *
 * Provides the common interface for rendering, tagging,
 * and lifecycle management across all ad types.
 */
public abstract class BaseAd<AD> {

    public String placementId;
    public Style style;
    public AD adObject;
    public Object tag = null;
    public PauseCallback listener;
    /**
     * When non-null, this binder takes over both loading and rendering. Render does nothing while
     * it is null.
     */
    public AdBinder loader;

    public BaseAd(AD ad) {
        this.adObject = ad;
    }

    /**
     * Loads the ad directly; called when no loader is set.
     */
    public void doLoad() {

    }

    public boolean shouldRetry() {
        return true;
    }

    public Object getTag() {
        return this.tag;
    }

    public final boolean isEmpty() {
        return adObject == null;
    }

    /**
     * The binder is attached before load so that it can reach this wrapper while loading.
     * Exceptions from doLoad are logged and swallowed, but exceptions thrown by the binder are not
     * caught here.
     */
    private void startLoad() {
        if (loader != null) {
            loader.attach(this);
            loader.load();
        } else {
            try {
                doLoad();
            } catch (Exception e) {
                Logger.error(AdStrings.decode(""), AdStrings.decode("") + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    public final BaseAd<AD> setPlacementId(String placementId) {
        this.placementId = placementId;
        return this;
    }

    /**
     * Starts loading the ad on the main thread.
     */
    public final void loadAsync() {
        ThreadUtils.postToMain(this::startLoad);
    }

    private void renderInto(ViewGroup viewGroup, int orientation) {
        loader.render(viewGroup, orientation);
    }

    public final BaseAd<AD> setStyle(Style style) {
        this.style = style;
        return this;
    }

    public final void setListener(PauseCallback listener) {
        this.listener = listener;
    }

    public BaseAd<AD> setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public String getPlacementId() {
        return placementId;
    }

    /**
     * Without a binder this is a no-op. Otherwise the binder renders on the main thread into the
     * given group.
     */
    public void render(ViewGroup viewGroup, int orientation) {
        if (loader != null) {
            ThreadUtils.postToMain(() -> renderInto(viewGroup, orientation));
        }
    }
}
