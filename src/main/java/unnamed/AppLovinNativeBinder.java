/*
 * Fills a BusinessNativeLayout from the AppLovin native ad held by tracker. The icon is loaded
 * with Glide, the title, description and call-to-action text are bound, and the main image is
 * loaded as a Bitmap so its view can be resized to the image's aspect ratio. Taps on the
 * call-to-action or the image open the ad's click target and report the click to tracker.
 * onAdBound is reported once binding reaches its end, without waiting for the image to load.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.im.widget.ui.BusinessNativeLayout;
import com.melbelio.im.ad.AdStrings;

public class AppLovinNativeBinder extends AdBinder<AdItem, AdViewHolder> {

  @Override
  public void bindView() {
    String placementName = item.style.getName();
    Logger.trace(AdStrings.decode(""),
        AdStrings.decode("") + placementName);

    // Without a layout or an ad nothing is bound and tracker never gets onAdBound.
    if (layout == null) {
      Log.e(AdStrings.decode(""),
          AdStrings.decode(""));
      return;
    }

    AppLovinNativeAd nativeAd = tracker.getNativeAd();
    if (nativeAd == null) {
      return;
    }

    layout.resetViews();
    layout.setVisibility(View.VISIBLE);

    String iconUrl = nativeAd.getIconUrl();
    if (layout.iconView != null && !TextUtils.isEmpty(iconUrl)) {
      Glide.with(layout.iconView.getContext()).load(iconUrl).into(layout.iconView);
    }

    bindText(layout.titleView, nativeAd.getTitle());
    bindText(layout.descriptionView, nativeAd.getDescriptionText());

    // The call-to-action and the image share one listener, so both open the same click target and
    // report a click.
    View.OnClickListener clickListener = view -> {
      handleClick(nativeAd, view);
    };

    if (layout.ctaView != null) {
      bindText(layout.ctaView, nativeAd.getCtaText());
      layout.ctaView.setOnClickListener(clickListener);
    }

    String imageUrl = nativeAd.getImageUrl();
    if (layout.imageView != null) {
      // With no image URL the image view is hidden and no image load starts.
      if (TextUtils.isEmpty(imageUrl)) {
        layout.imageView.setVisibility(View.GONE);
        Logger.trace(AdStrings.decode(""), item.style.getName() + AdStrings.decode(""));
      } else {
        Logger.trace(AdStrings.decode(""),
            item.style.getName() + AdStrings.decode("") + imageUrl);

        layout.imageView.setOnClickListener(clickListener);
        layout.imageView.setVisibility(View.VISIBLE);

        // asBitmap with submit() loads without a view target; the listener below sets the Bitmap
        // itself so it can size the view from the bitmap's width and height.
        RequestBuilder<Bitmap> imageRequest = Glide.with(layout.imageView.getContext()).asBitmap();
        imageRequest.load(imageUrl);

        imageRequest.listener(new RequestListener<Bitmap>() {
          @Override
          public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target,
              boolean isFirstResource) {
            // Returning false leaves failure handling to Glide.
            return false;
          }

          @Override
          public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target,
              DataSource dataSource, boolean isFirstResource) {
            Logger.info(AdStrings.decode(""),
                AdStrings.decode(""));
            try {
              if (null != layout && null != layout.imageView) {
                // post runs the view update on the view's UI thread.
                layout.imageView.post(new Runnable() {
                  @Override
                  public void run() {
                    // layout is checked again when the posted task runs, which happens later than
                    // the post.
                    if (null == layout) {
                      return;
                    }

                    try {
                      layout.imageView.setImageBitmap(bitmap);
                      // Resize the image view to the bitmap's aspect ratio
                      layout.imageView.setLayoutParams(layout.scaleLayoutParams(layout.imageView,
                          layout.imageView.getWidth(),
                          bitmap.getWidth(),
                          bitmap.getHeight()));
                    } catch (Exception e) {
                    }
                  }
                });
              }
            } catch (Exception e) {
            }

            // Returning true tells Glide this listener consumed the resource.
            return true;
          }
        });
        imageRequest.submit();
      }
    } else {
      // Only a log line is written when there is no image view; the ternary keeps a null URL from
      // being appended as the text "null".
      Logger.trace(AdStrings.decode(""),
          new StringBuilder().append(item.style.getName()).append(AdStrings.decode(""))
              .append(TextUtils.isEmpty(imageUrl) ? "" : imageUrl).toString());
    }
    tracker.onAdBound();
  }

  private void handleClick(AppLovinNativeAd nativeAd, View view) {
    // The click target opens before tracker is told about the click.
    nativeAd.launchClickTarget(view.getContext());
    tracker.onAdClicked();
  }
}
