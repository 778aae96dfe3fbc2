package unnamed;

import android.content.Context;

import com.melbelio.im.ad.StringDecoder;

public class AdLoadController implements AdRequestTask2.LoadCallback {
    private AdRequest3 adRequest;
    private AdLoadListener listener;

    private ItemCache getAdConfig() {
        return ItemCache.getInstance();
    }

    public AdLoadController setListener(AdLoadListener adLoadListener) {
        this.listener = adLoadListener;
        return this;
    }

    private void startRequest() {
        AdRequestTask2 adRequestTask2 = new AdRequestTask2(this.adRequest.getContext());
        adRequestTask2.setAdId(this.adRequest.getAdId());
        adRequestTask2.setCallback(this);
        adRequestTask2.start();
    }

    private CachedAd findCachedAd(int adId) {
        return getAdConfig().get(adId);
    }

    public void load(AdRequest3 adRequest) {
        this.adRequest = adRequest;
        Context context = adRequest.getContext();
        int cacheDuration = adRequest.getCacheDuration();
        CachedAd findCachedAd = null;
        int adId = adRequest.getAdId();
        if (cacheDuration > 0) {
            findCachedAd = findCachedAd(adId);
            AdFrequencyRule rule = adRequest.getFrequencyRule();
            if (rule != null && rule.isExceeded()) {
                notifyError(ResumeCallback.FREQUENCY_LIMITED);
                return;
            }
        }
        if (findCachedAd == null || findCachedAd.isValid()) {
            if (findCachedAd != null) {
                Logger2.info(StringDecoder.decode("") + findCachedAd);
                notifyLoaded(findCachedAd);
                // Refresh a stale cached ad in the background when online.
                if (!findCachedAd.isFresh(cacheDuration) && NetworkUtils.isNetworkAvailable(context)) {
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
        if (NetworkUtils.isNetworkAvailable(context)) {
            startRequest();
            return;
        }
        notifyError(ResumeCallback.INVALID_CACHE);
    }

    @Override
    public void onAdResult(CachedAd cachedAd, String str) {
        if (cachedAd == null) {
            notifyError(ResumeCallback.NO_RESULT);
            Logger2.error(StringDecoder.decode("") + ResumeCallback.NO_RESULT);
        } else if (cachedAd.isEmpty()) {
            notifyError(ResumeCallback.EMPTY_RESULT);
            Logger2.error(StringDecoder.decode("") + ResumeCallback.EMPTY_RESULT);
        } else {
            getAdConfig().save(cachedAd);
            notifyLoaded(cachedAd);
        }
    }

    private void notifyError(ResumeCallback resumeCallback) {
        AdLoadListener adLoadListener = this.listener;
        if (adLoadListener != null) {
            adLoadListener.onError(resumeCallback);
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
