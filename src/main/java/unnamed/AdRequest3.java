package unnamed;

import android.content.Context;

/** One ad-record request of the game: which ad, where it shows, how long its record may be cached. */
public class AdRequest3 {
    public Context context;
    public int adId;
    public int cacheDuration; // seconds
    public AdFrequencyRule frequencyRule;
    public int slotId;
    public int placementType;
    public int groupId;
    public int requestIndex;

    public Context getContext() {
        return context;
    }

    public int getAdId() {
        return adId;
    }

    public int getCacheDuration() {
        return cacheDuration;
    }

    public AdFrequencyRule getFrequencyRule() {
        return frequencyRule;
    }

    public int getSlotId() {
        return slotId;
    }

    public int getPlacementType() {
        return placementType;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getRequestIndex() {
        return requestIndex;
    }
}
