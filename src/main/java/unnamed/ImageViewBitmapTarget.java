package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;
import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * Glide target that renders a Bitmap into an ImageView.
 */
public class ImageViewBitmapTarget extends ImageViewTarget<Bitmap> {

    public ImageViewBitmapTarget(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
    }
}
