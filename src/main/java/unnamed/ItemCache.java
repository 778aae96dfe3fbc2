/*
 * Process-wide map from ad id to the latest CachedAd; get and save are synchronized on the
 * instance, so threads can share it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** In-memory cache of ad records by ad id. */
public class ItemCache {
    private static final ItemCache INSTANCE = new ItemCache();
    private final Map<Integer, CachedAd> items = new HashMap<>();

    public static ItemCache getInstance() {
        return INSTANCE;
    }

    public synchronized CachedAd get(int adId) {
        return items.get(adId);
    }

    public synchronized void save(CachedAd ad) {
        // Saving a record for an id already present replaces the older record.
        items.put(ad.adId, ad);
    }
}
