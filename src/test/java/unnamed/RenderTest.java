/*
 * Renders loaded ads into a FrameLayout held by a visible activity: render calls loadAsync and
 * then render with vertical orientation and idles the main looper, and layout() reads the
 * BusinessNativeLayout placed as the container's first child. The AppLovin test feeds a fake
 * native ad whose images are PNG files written to temp storage, waits for Glide to fill both
 * images, and checks sizes and the click path. The others cover Facebook native, a centred
 * IronSource banner and plain view banners, including the fall-back to the container when no
 * layout exists.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.im.fox.ad.style.Style;
import com.im.widget.ui.BusinessNativeLayout;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Loaded native and banner ads render into a container. */
@RunWith(RobolectricTestRunner.class)
public class RenderTest {

    /**
     * visible() attaches the window, so views get real sizes after layout.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
    final FrameLayout container = new FrameLayout(activity);

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Loads the ad, then renders it into the container. */
    void render(BaseAd<?> ad) {
        ad.loadAsync();
        ad.render(container, LinearLayout.VERTICAL);
        idle();
    }

    BusinessNativeLayout layout() {
        // Throws ClassCastException if the first child is not a BusinessNativeLayout, such as a
        // banner placed straight into the container.
        return (BusinessNativeLayout) container.getChildAt(0);
    }

    static class NativeAd implements AppLovinNativeAd {
        final String imageUrl;
        String iconUrl;
        final StringBuilder clicks = new StringBuilder();

        /**
         * The icon URL defaults to the image URL and can be replaced afterwards.
         */
        NativeAd(String imageUrl) { this.imageUrl = imageUrl; iconUrl = imageUrl; }
        public String getIconUrl() { return iconUrl; }
        public String getTitle() { return "title"; }
        public String getDescriptionText() { return "description"; }
        public String getCtaText() { return "install"; }
        public String getImageUrl() { return imageUrl; }
        /**
         * Records the click so the test can see the click target was launched.
         */
        public void launchClickTarget(Context context) { clicks.append("launched"); }
    }

    /** A PNG file of the given size, as a file URI. */
    static String png(int width, int height) throws Exception {
        // Each call writes a new temp file, deleted when the JVM exits.
        File png = File.createTempFile("native", ".png");
        png.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returned as a file URI string so it can serve as an image URL.
        return Uri.fromFile(png).toString();
    }

    static AdItem appLovinItem(AdapterTest.Rec rec, AppLovinNativeAd ad) {
        // The owner's listener is the Rec, so the item's reports land in the test's log.
        AdCallback owner = AdCallback.create(Style.fb);
        owner.adListener = rec;
        return (AdItem) new AdItem(new AdViewHolder(owner, ad)).setStyle(Style.applovin);
    }

    @Test
    public void appLovinNativeBindsTextsGlideImagesAndTheClick() throws Exception {
        // A fixed 320 by 400 size gives the layout real widths to compute heights from.
        activity.setContentView(container, new ViewGroup.LayoutParams(320, 400));
        // A 40 by 10 image, so a 4:1 ratio, and a 24 by 24 icon.
        NativeAd ad = new NativeAd(png(40, 10));
        ad.iconUrl = png(24, 24);
        AdapterTest.Rec rec = new AdapterTest.Rec();
        render(appLovinItem(rec, ad));
        BusinessNativeLayout layout = layout();
        assertEquals("title", layout.titleView.getText().toString());
        assertEquals("description", layout.descriptionView.getText().toString());
        assertEquals("install", layout.ctaView.getText().toString());
        ImageView image = layout.imageView;
        // Glide loads both images off the main thread; up to 200 rounds of 20 ms, about four
        // seconds, wait for both drawables.
        for (int i = 0; i < 200 && (image.getDrawable() == null || layout.iconView.getDrawable() == null); i++) {
            Thread.sleep(20);
            idle();
        }
        assertNotNull(layout.iconView.getDrawable());
        assertNotNull(image.getDrawable());
        // The image height follows the 40 by 10 bitmap: a 320-pixel width would give 80.
        assertEquals(image.getWidth() / 4, image.getLayoutParams().height);
        // The icon is 48 dp converted to pixels with the display density and rounded.
        int iconSize = Math.round(48 * activity.getResources().getDisplayMetrics().density);
        assertEquals(iconSize, layout.iconView.getWidth());
        assertEquals(iconSize, layout.iconView.getHeight());
        assertTrue(layout.titleView.getHeight() > 0);

        layout.ctaView.performClick();
        assertEquals("launched", ad.clicks.toString());
        // The log has shown from rendering and clicked from the tap; there is no loaded entry
        // because the item was built directly.
        assertEquals("[shown, clicked]", rec.log.toString());

        // An ad with no image URL hides the image view.
        render(appLovinItem(rec, new NativeAd(null)));
        assertEquals(View.GONE, layout().imageView.getVisibility());
    }

    @Test
    public void facebookNativeRegistersTheLayoutForInteraction() {
        AdapterTest.Rec rec = AdapterTest.load(Style.fbNative, "fbNative", null);
        render(rec.ad);
        // A click on the whole layout reaches the ad, showing the layout was registered for
        // interaction.
        layout().performClick();
        idle();
        assertEquals("[loaded, shown, clicked]", rec.log.toString());
    }

    @Test
    public void ironSourceBannerIsCentredInTheContainer() {
        AdapterTest.Rec rec = AdapterTest.load(Style.ironsourceBanner, "isBanner", activity);
        render(rec.ad);
        View banner = ((BannerLayoutHolder) rec.ad.adObject).bannerLayout;
        // The banner's parent sits directly in the container, and its FrameLayout params centre
        // it.
        assertSame(container, banner.getParent().getParent());
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        banner.performClick();
        idle();
        // A banner logs no shown entry, only loaded and the click.
        assertEquals("[loaded, clicked]", rec.log.toString());
    }

    @Test
    public void viewBannerGoesIntoTheLayoutOrTheContainer() {
        View view = new View(activity);
        // Rendered normally, the view is placed inside the layout.
        render(new BannerSlot(view).setStyle(Style.unknown));
        assertSame(layout(), view.getParent());

        View other = new View(activity);
        BannerSlot slot = new BannerSlot(other);
        slot.setStyle(Style.unknown).loadAsync();
        idle();
        // no layout: the presenter falls back to the container
        slot.loader.container = container;
        slot.loader.bindView();
        assertSame(container, other.getParent());
        // Placed in the container, the view is centred.
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) other.getLayoutParams()).gravity);
    }
}
