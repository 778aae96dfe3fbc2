/*
 * Mutable set of settings for one ad load: contexts, style config, label, retry and count limits,
 * timing, listener and style preferences. Fields are public and are assigned directly.
 * maxConcurrent is the only value that gets checked.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.im.fox.ad.style.Style;

import java.util.Set;

public class AdLoadOptions {
    public Context appContext;
    public Activity hostActivity;
    public StyleConfigMap adConfig;
    public String label;
    public int maxRetries;
    public AdEventListener listener;
    public int retryCount;
    public int priority;
    public long createdAt;
    public long expiresAt;
    public boolean verbose;
    public boolean autoLoad;
    public int count;
    public int maxLoads;
    /**
     * Starts at -1 rather than 0.
     */
    public int sourceId = -1;
    public Set<Style> fallbackStyles;
    public Set<Style> preferredStyles;
    public int maxConcurrent;

    public AdLoadOptions() {
        maxConcurrent = 1;
    }

    public void setMaxConcurrent(int maxConcurrent) {
        // Values below 1 are ignored and keep the current value; larger values are capped at 3, so
        // 5 becomes 3 and 2 stays 2.
        if (maxConcurrent < 1) return;
        this.maxConcurrent = Math.min(3, maxConcurrent);
    }

    /**
     * Returns this so the call can be chained.
     */
    public AdLoadOptions withCount(int count) {
        this.count = count;
        return this;
    }

    public void setExpiresAt(long l) {
        expiresAt = l;
    }

    public void setCreatedAt(long l) {
        createdAt = l;
    }
}
