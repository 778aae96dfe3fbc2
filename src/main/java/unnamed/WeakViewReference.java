package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Weak reference wrapper for Android views.
 * Prevents memory leaks by not holding strong references
 * to views that may be destroyed.
 */
public class WeakViewReference extends WeakReference<View> {
    public WeakViewReference(View referent) {
        super(referent);
    }
}
