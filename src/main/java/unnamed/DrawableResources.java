/*
 * Wraps a Drawable as a Glide Resource whose recycle does nothing, so Glide never frees the
 * wrapped drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.drawable.DrawableResource;

/**
 * Glide resource for a drawable this code does not own (never recycled).
 */
final class DrawableResources extends DrawableResource<Drawable> {

    private DrawableResources(Drawable drawable) {
        super(drawable);
    }

    static Resource<Drawable> wrap(Drawable drawable) {
        return drawable == null ? null : new DrawableResources(drawable);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Class<Drawable> getResourceClass() {
        // Reports the drawable's runtime subclass rather than Drawable itself.
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public int getSize() {
        // The size estimate assumes 4 bytes per pixel, e.g. 100x50 gives 20000. A zero or negative
        // product, as from a -1 intrinsic dimension, is raised to 1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
    }
}
