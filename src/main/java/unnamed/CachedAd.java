package unnamed;

import com.melbelio.im.ad.StringDecoder;

import org.json.JSONObject;

/** An ad record from the server with the time it was received. */
public class CachedAd {
    final int adId;
    final JSONObject data;
    final long savedAt;
    // lifetime in seconds from savedAt, read from the record; 0 or less = no expiry
    final long expiry;

    public CachedAd(int adId, JSONObject data, long savedAt) {
        this.adId = adId;
        this.data = data;
        this.savedAt = savedAt;
        this.expiry = data == null ? 0 : data.optLong(StringDecoder.decode(""));
    }

    public boolean isEmpty() {
        return data == null || data.length() == 0;
    }

    /** Received less than {@code cacheDuration} seconds ago. */
    public boolean isFresh(int cacheDuration) {
        return System.currentTimeMillis() - savedAt < cacheDuration * 1000L;
    }

    public boolean isValid() {
        return !isEmpty() && (expiry <= 0 || System.currentTimeMillis() - savedAt < expiry * 1000L);
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + adId + StringDecoder.decode("") + data;
    }
}
