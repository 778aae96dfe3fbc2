/*
 * Glide data fetcher that opens a path inside the APK assets through AssetManager and hands the
 * raw InputStream to Glide, which later passes the same stream to close.
 */
package unnamed;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.data.AssetPathFetcher;

import java.io.IOException;
import java.io.InputStream;

/**
 * Fetches assets from the APK's assets directory as InputStreams.
 */
public class AssetStreamFetcher extends AssetPathFetcher<InputStream> {

    public AssetStreamFetcher(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }

    @Override
    protected InputStream loadResource(AssetManager assetManager, String assetPath) throws IOException {
        // The stream is returned unread, so the caller owns it until close runs.
        return assetManager.open(assetPath);
    }

    @Override
    protected void close(InputStream data) throws IOException {
        data.close();
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }
}
