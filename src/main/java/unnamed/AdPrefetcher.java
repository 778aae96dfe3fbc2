/*
 * Preloader for native ads that puts JSON entries into the shared ad queue and sends them out in
 * batches, topping up a short batch with rewarded entries. getDelayMillis tells the caller how
 * long to wait before the next attempt. loadNextBatch sets sending before handing the batch to
 * send.
 */
package unnamed;

import android.content.Context;

import com.im.ad.queue.type.AdType;

import java.util.List;

import org.json.JSONObject;

class AdPrefetcher extends BasePreloader {
    AdPrefetcher(Context context, SessionController controller) {
        super(context, controller);
    }

    void reportJson(JSONObject json) {
        getQueue().addAd(AdType.NATIVE, json);
    }

    public long getDelayMillis() {
        int maxCount = getMaxCount();
        // Returns -1 when the queue holds no native entries.
        if (maxCount <= 0) {
            return -1;
        }
        Counters counters = getCounters();
        long interval = NetworkUtils.isWifiConnected(context) ? counters.getEndMillis() : counters.getElapsed();
        // Example: with 3 native entries queued and a count of 1, the delay is a fixed 5000 ms.
        // Once the count reaches 3, the interval chosen by the Wi-Fi check is used.
        if (counters.getCount() < maxCount) {
            return 5000;
        }
        return interval;
    }

    public boolean loadNextBatch() {
        if (!isEnabled()) {
            return false;
        }
        if (isBusy()) {
            return false;
        }
        Counters counters = getCounters();
        AdQueueManager queue = getQueue();
        int batchSize = counters.getFlags();
        List<AdConfigItem> ads = queue.takeAds(AdType.NATIVE, batchSize);
        // An empty native take clears hasData and sends nothing, so rewarded entries alone never
        // start a batch.
        if (ads.size() == 0) {
            hasData = false;
            return false;
        }
        // Top up a short batch with fallback entries.
        if (ads.size() < batchSize) {
            ads.addAll(queue.takeAds(AdType.REWARDED, batchSize - ads.size()));
        }
        sending = true;
        send(ads);
        return true;
    }

    int getMaxCount() {
        return getQueue().sizeOfType(AdType.NATIVE);
    }
}
