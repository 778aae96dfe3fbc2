/*
 * Glide Key that identifies an image by a URL, given either as a string or as a URL object,
 * together with request headers. Equality and the hash use both the raw URL text and the headers.
 * The disk cache digest uses only the URL text. A percent-encoded form of the URL is built lazily
 * and cached for toUrl.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.util.Preconditions;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Map;

/**
 * Cache key for URL-based image loading via Glide.
 *
 * Combines the URL with HTTP headers to form
 * a unique cache identifier.
 */
public class UrlCacheKey implements Key {
    /**
     * Uri.encode leaves these characters as they are, so URL structure survives while other
     * characters are escaped, for example "a b" becomes "a%20b".
     */
    private static final String ALLOWED_URI_CHARS = "@#&=*+-_.,:!?()/~'%;$";
    private final Headers headers;
    @Nullable
    private final URL url;
    @Nullable
    private final String stringUrl;
    @Nullable
    private String cachedEncodedUrl;
    @Nullable
    private URL cachedUrl;
    /**
     * Filled on first use from the raw cache key in Key.CHARSET.
     */
    @Nullable
    private volatile byte[] cachedKeyBytes;
    private int cachedHash;

    public UrlCacheKey(URL url) {
        this(url, Headers.DEFAULT);
    }

    public UrlCacheKey(String url) {
        this(url, Headers.DEFAULT);
    }

    public UrlCacheKey(URL url, Headers headers) {
        this.url = Preconditions.checkNotNull(url);
        this.stringUrl = null;
        this.headers = Preconditions.checkNotNull(headers);
    }

    public UrlCacheKey(String url, Headers headers) {
        this.url = null;
        this.stringUrl = Preconditions.checkNotNull(url);
        this.headers = Preconditions.checkNotNull(headers);
    }

    /**
     * Only the URL text goes into the digest, so two keys that differ only in headers share one
     * disk cache entry.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(this.getCacheKeyBytes());
    }

    private byte[] getCacheKeyBytes() {
        if (this.cachedKeyBytes == null) {
            this.cachedKeyBytes = this.getCacheKey().getBytes(Key.CHARSET);
        }

        return this.cachedKeyBytes;
    }

    /**
     * The string form is preferred, and the URL object's text is used when none is set. The
     * encoded result is cached after the first non-empty encoding.
     */
    private String getEncodedUrl() {
        if (TextUtils.isEmpty(this.cachedEncodedUrl)) {
            String toEncode = this.stringUrl;
            if (TextUtils.isEmpty(toEncode)) {
                toEncode = Preconditions.checkNotNull(this.url).toString();
            }
            this.cachedEncodedUrl = Uri.encode(toEncode, ALLOWED_URI_CHARS);
        }
        return this.cachedEncodedUrl;
    }

    /**
     * Throws MalformedURLException when the encoded text is not a valid URL. The URL is cached
     * only after it has been built successfully.
     */
    private URL getUrl() throws MalformedURLException {
        if (this.cachedUrl == null) {
            this.cachedUrl = new URL(getEncodedUrl());
        }
        return this.cachedUrl;
    }

    /**
     * Returns the raw, unencoded text, which is the same value used for equality, hashing and the
     * disk cache digest.
     */
    public String getCacheKey() {
        return this.stringUrl != null ? this.stringUrl : Preconditions.checkNotNull(this.url).toString();
    }

    public Map<String, String> getHeaders() {
        return this.headers.getHeaders();
    }

    public URL toUrl() throws MalformedURLException {
        return this.getUrl();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof UrlCacheKey)) {
            return false;
        }
        UrlCacheKey other = (UrlCacheKey) o;
        return this.getCacheKey().equals(other.getCacheKey()) && this.headers.equals(other.headers);
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed. The result is 31 times the key's hash plus the headers'
        // hash.
        if (this.cachedHash == 0) {
            this.cachedHash = this.getCacheKey().hashCode();
            this.cachedHash = 31 * this.cachedHash + this.headers.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public String toString() {
        return this.getCacheKey();
    }
}
