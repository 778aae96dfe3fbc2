/*
 * Keeps one in-memory Profile for the process and calls every registered listener whenever
 * setProfile runs, even when the new value is null or the same object. The field is volatile and
 * each getter copies it to a local first, so the null check and the read see the same Profile; a
 * missing profile or field comes back as an empty string.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the current attribution profile in memory and tells its listeners when it changes.
 */
public class ProfileManager {
    private static ProfileManager instance;
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private volatile Profile profile;

    private ProfileManager() {
    }

    /**
     * The context is unused; the first call creates the shared instance under the class lock.
     */
    public static synchronized ProfileManager getInstance(Context context) {
        if (instance == null) {
            instance = new ProfileManager();
        }
        return instance;
    }

    public Profile getProfile() {
        return profile;
    }

    public String getProfileId() {
        Profile p = profile;
        return p == null || p.getId() == null ? "" : p.getId();
    }

    public String getProfileName() {
        Profile p = profile;
        return p == null || p.getName() == null ? "" : p.getName();
    }

    public String getProfileType() {
        Profile p = profile;
        return p == null || p.getType() == null ? "" : p.getType();
    }

    public String getProfileChannel() {
        Profile p = profile;
        return p == null || p.getChannel() == null ? "" : p.getChannel();
    }

    /**
     * With notifyNow the listener is called at once on the caller's thread; the copy-on-write list
     * lets setProfile iterate while listeners are added.
     */
    public void register(Listener listener, boolean notifyNow) {
        listeners.add(listener);
        if (notifyNow) {
            listener.onProfileChanged(this);
        }
    }

    public boolean isInitialized() {
        return profile != null;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
        for (Listener listener : listeners) {
            listener.onProfileChanged(this);
        }
    }

    public interface Listener {
        void onProfileChanged(ProfileManager manager);
    }
}
