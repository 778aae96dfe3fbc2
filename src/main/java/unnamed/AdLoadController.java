/*
 * Loads one ad for an AdRequest3, either serving a CachedAd from the shared ItemCache or starting
 * an AdRequestTask2 whose result comes back through onAdResult. Call setListener before load. Each
 * notify helper delivers to the listener once and then clears it, so a single load reports at most
 * one outcome. A background refresh after a cached hit therefore only updates the cache and
 * notifies no one.
 */
package unnamed;

import android.content.Context;

import com.melbelio.im.ad.StringDecoder;

public class AdLoadController implements AdRequestTask2.LoadCallback {
    private AdRequest3 adRequest;
    private AdLoadListener listener;

    private ItemCache getCache() {
        return ItemCache.getInstance();
    }

    public AdLoadController setListener(AdLoadListener adLoadListener) {
        this.listener = adLoadListener;
        return this;
    }

    private void startRequest() {
        AdRequestTask2 task = new AdRequestTask2(this.adRequest.getContext());
        task.setAdId(this.adRequest.getAdId());
        task.setCallback(this);
        task.start();
    }

    private CachedAd findCachedAd(int adId) {
        return getCache().get(adId);
    }

    public void load(AdRequest3 adRequest) {
        this.adRequest = adRequest;
        Context context = adRequest.getContext();
        int cacheDuration = adRequest.getCacheDuration();
        CachedAd cachedAd = null;
        int adId = adRequest.getAdId();
        // The cache and the frequency rule are checked only when the request asks for caching.
        // With a duration of zero or less, cachedAd stays null and the method goes to the network
        // or reports NO_NETWORK.
        if (cacheDuration > 0) {
            cachedAd = findCachedAd(adId);
            AdFrequencyRule rule = adRequest.getFrequencyRule();
            if (rule != null && rule.isExceeded()) {
                notifyError(ResumeCallback.FREQUENCY_LIMITED);
                return;
            }
        }
        // A null or valid cached ad enters this block. Only a non-null, invalid one falls through
        // to the refetch below.
        if (cachedAd == null || cachedAd.isValid()) {
            if (cachedAd != null) {
                Logger2.info(StringDecoder.decode("") + cachedAd);
                notifyLoaded(cachedAd);
                // Refresh a stale cached ad in the background when online.
                if (!cachedAd.isFresh(cacheDuration) && NetworkUtils.isNetworkAvailable(context)) {
                    // notifyLoaded has already cleared the listener, so this request's result is
                    // only saved to the cache.
                    startRequest();
                    return;
                }
                return;
            } else if (NetworkUtils.isNetworkAvailable(context)) {
                startRequest();
                return;
            } else {
                notifyError(ResumeCallback.NO_NETWORK);
                Logger2.error(StringDecoder.decode(""), StringDecoder.decode("") + adId + StringDecoder.decode(""));
                return;
            }
        }
        // The cached ad is invalid: refetch when online, otherwise report INVALID_CACHE.
        if (NetworkUtils.isNetworkAvailable(context)) {
            startRequest();
            return;
        }
        notifyError(ResumeCallback.INVALID_CACHE);
    }

    @Override
    public void onAdResult(CachedAd cachedAd, String message) {
        if (cachedAd == null) {
            notifyError(ResumeCallback.NO_RESULT);
            Logger2.error(StringDecoder.decode("") + ResumeCallback.NO_RESULT);
        } else if (cachedAd.isEmpty()) {
            notifyError(ResumeCallback.EMPTY_RESULT);
            Logger2.error(StringDecoder.decode("") + ResumeCallback.EMPTY_RESULT);
        } else {
            // Saving before notifying lets a later load within the cache duration reuse this ad.
            getCache().save(cachedAd);
            notifyLoaded(cachedAd);
        }
    }

    private void notifyError(ResumeCallback reason) {
        AdLoadListener adLoadListener = this.listener;
        if (adLoadListener != null) {
            adLoadListener.onError(reason);
            // Clearing the listener makes every later notify call on this controller a no-op.
            this.listener = null;
        }
    }

    private void notifyLoaded(CachedAd cachedAd) {
        AdLoadListener adLoadListener = this.listener;
        if (adLoadListener != null) {
            adLoadListener.onLoaded(cachedAd);
            this.listener = null;
        }
    }
}
