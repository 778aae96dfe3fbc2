/*
 * Unit-checks the Glide pieces: UrlCacheKey escapes its URL, compares by URL and headers, and
 * feeds the raw URL into the disk cache key; AssetStreamFetcher and ParcelFileDescriptorFetcher
 * hand data or an error to a DataCallback; ImageViewBitmapTarget shows a loaded bitmap; and
 * ByteArrayResource and DrawableDecoder wrap their data. Got records whichever callback fires so
 * each test can check data or error afterwards.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.model.LazyHeaders;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GlidePiecesTest {

    /**
     * Keeps the last data or error; these fetchers call back before loadData returns, so the
     * fields are read straight away.
     */
    static class Got<T> implements DataFetcher.DataCallback<T> {
        T data;
        Exception error;

        public void onDataReady(T data) { this.data = data; }

        public void onLoadFailed(Exception e) { error = e; }
    }

    static byte[] digest(byte[] bytes) throws Exception {
        // SHA-256 of the raw bytes, to compare with the digest the key writes.
        return MessageDigest.getInstance("SHA-256").digest(bytes);
    }

    @Test
    public void urlCacheKeyEscapesAndComparesWithHeaders() throws Exception {
        String url = "http://h/a b.png?x=1";
        LazyHeaders headers = new LazyHeaders.Builder().addHeader("k", "v").build();
        UrlCacheKey key = new UrlCacheKey(url, headers);
        // The cache key keeps the URL exactly as given, space included.
        assertEquals(url, key.getCacheKey());
        // toUrl percent-encodes the path: "a b.png" becomes "a%20b.png" while the query is kept.
        assertEquals("http://h/a%20b.png?x=1", key.toUrl().toString());
        assertEquals("v", key.getHeaders().get("k"));
        UrlCacheKey same = new UrlCacheKey(new URL(url), new LazyHeaders.Builder().addHeader("k", "v").build());
        // A key built from an equal URL object with equal headers is equal and has the same hash.
        assertEquals(key, same);
        assertEquals(key.hashCode(), same.hashCode());
        // The same URL without headers is a different key, so headers take part in equality.
        assertNotEquals(key, new UrlCacheKey(url));
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        key.updateDiskCacheKey(md);
        // The disk key hashes only the UTF-8 URL bytes; the headers are left out of it.
        assertArrayEquals(digest(url.getBytes(StandardCharsets.UTF_8)), md.digest());
    }

    @Test
    public void fetchersHandDataToTheCallbackOrFail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Got<InputStream> asset = new Got<>();
        new AssetStreamFetcher(app.getAssets(), "settings.json").loadData(Priority.NORMAL, asset);
        // The first byte of the settings asset is '{', so the stream opens at the start of the
        // JSON.
        assertEquals('{', asset.data.read());
        Got<InputStream> noAsset = new Got<>();
        new AssetStreamFetcher(app.getAssets(), "none.png").loadData(Priority.NORMAL, noAsset);
        // A missing asset goes to onLoadFailed instead of throwing.
        assertNotNull(noAsset.error);

        File file = new File(app.getCacheDir(), "img");
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        Got<ParcelFileDescriptor> fd = new Got<>();
        ParcelFileDescriptorFetcher fetcher = new ParcelFileDescriptorFetcher(app.getContentResolver(), Uri.fromFile(file));
        fetcher.loadData(Priority.NORMAL, fd);
        // The descriptor sees all three bytes written above.
        assertEquals(3, fd.data.getStatSize());
        // cleanup closes the descriptor, so its file descriptor is no longer valid.
        fetcher.cleanup();
        assertFalse(fd.data.getFileDescriptor().valid());
        Got<ParcelFileDescriptor> noFile = new Got<>();
        // A path under a regular file cannot be opened, so the fetcher reports an error.
        new ParcelFileDescriptorFetcher(app.getContentResolver(), Uri.fromFile(new File(file, "x")))
                .loadData(Priority.NORMAL, noFile);
        assertNotNull(noFile.error);
    }

    @Test
    public void glideLoadsABitmapIntoTheImageView() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImageView view = new ImageView(app);
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Glide.with(app).asBitmap().load(bitmap).override(4, 4).into(new ImageViewBitmapTarget(view));
        // Glide decodes off the main thread, so the loop idles and sleeps up to 300 times, about
        // three seconds, until a drawable appears.
        for (int i = 0; i < 300 && view.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The target shows the same Bitmap instance the load was given.
        assertSame(bitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());
    }

    @Test
    public void resourcesWrapTheirData() {
        assertEquals(3, new ByteArrayResource(new byte[3]).getSize());
        // The decoder wraps the given drawable; the resource reports its class, the same color and
        // a positive size.
        Resource<Drawable> wrapped = new DrawableDecoder().decode(new ColorDrawable(Color.RED), 1, 1, new Options());
        assertEquals(ColorDrawable.class, wrapped.getResourceClass());
        assertEquals(Color.RED, ((ColorDrawable) wrapped.get()).getColor());
        assertTrue(wrapped.getSize() > 0);
    }
}
