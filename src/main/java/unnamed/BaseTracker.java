package unnamed;

import android.content.Context;

/**
 * Base of the attribution trackers: records the reported attribution as the install's profile.
 */
public abstract class BaseTracker {
    protected Context context;

    public void init(Context context) {
        this.context = context;
    }

    /** Flags are the match kinds in order; the profile type is the 1-based position of the first set flag, else 0. */
    protected void reportAttribution(boolean f1, boolean f2, boolean f3, boolean f4, boolean f5, boolean f6, boolean f7, boolean f8,
                                     String campaign, String network, String s3, String s4, String creativeName, String creativeId,
                                     String adgroupName, String adgroupId, String s9, String clickLabel) {
        boolean[] flags = {f1, f2, f3, f4, f5, f6, f7, f8};
        int type = 0;
        for (int i = 0; i < flags.length; i++) {
            if (flags[i]) {
                type = i + 1;
                break;
            }
        }
        ProfileManager.getInstance(context).setProfile(new Profile(adgroupId, campaign, String.valueOf(type), network));
    }
}
