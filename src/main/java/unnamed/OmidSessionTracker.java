/*
 * Keeps a single shared registry of OMID sessions of type g in two ArrayLists and exposes
 * read-only views of each.
 */
package unnamed;

import com.iab.omid.library.adcolony.adsession.g;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * Tracks AdColony-specific OMID viewability sessions.
 *
 * Manages two collections: added sessions and running
 * sessions. When the running count goes from 0 to 1, the
 * AdSessionManager is started; when it drops back to 0,
 * it is stopped.
 */
public class OmidSessionTracker {
    /**
     * Eagerly created once per class load, and getInstance always returns this object.
     */
    private static OmidSessionTracker INSTANCE = new OmidSessionTracker();
    private final ArrayList<g> activeSessions = new ArrayList<>();
    private final ArrayList<g> runningSessions = new ArrayList<>();

    private OmidSessionTracker() {
    }

    public static OmidSessionTracker getInstance() {
        return INSTANCE;
    }

    /**
     * The returned collection is a live view of the list, not a copy, so later additions show
     * through it.
     */
    public Collection<g> getActiveSessions() {
        return Collections.unmodifiableCollection(this.activeSessions);
    }

    public void addSession(g session) {
        this.activeSessions.add(session);
    }

    public Collection<g> getRunningSessions() {
        return Collections.unmodifiableCollection(this.runningSessions);
    }

    /**
     * Adds only to the running list, not the active one. Adding the same session twice stores it
     * twice.
     */
    public void addRunningSession(g session) {
        boolean hadRunningSessions = this.hasRunningSessions();
        this.runningSessions.add(session);
        if (!hadRunningSessions) {
            AdSessionManager.getInstance().start();
        }
    }

    /**
     * ArrayList.remove drops only the first occurrence, so a session added twice as running stays
     * running once, and the manager is not stopped.
     */
    public void removeSession(g session) {
        boolean hadRunningSessions = this.hasRunningSessions();
        this.activeSessions.remove(session);
        this.runningSessions.remove(session);
        if (hadRunningSessions && !this.hasRunningSessions()) {
            AdSessionManager.getInstance().stop();
        }
    }

    public boolean hasRunningSessions() {
        return this.runningSessions.size() > 0;
    }
}
