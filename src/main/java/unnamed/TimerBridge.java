/*
 * Each method asks ServiceRegistry for a new TrackingEvent with one fixed name, fills it and
 * finishes it at once, so every call yields exactly one finished event. The TimerHost and
 * PauseCallback arguments are ignored, which makes the pause, resume and refresh variants record
 * identical events.
 */
package unnamed;

import java.util.Map;

/** Turns RequestTimer's marks into finished tracking events. */
final class TimerBridge {
    private static TrackingEvent event() {
        // ServiceRegistry.create must have run first; before that getInstance returns null and
        // this call throws.
        return ServiceRegistry.getInstance().getEvent(DebugLog.decode(""));
    }

    private static void record(Map<String, Object> fields) {
        TrackingEvent event = event();
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            event.put(e.getKey(), e.getValue());
        }
        event.finish();
    }

    /**
     * A negative type and a null reason leave their fields out: stopSession passes -1, so its
     * event holds only the elapsed time and the reason name.
     */
    private static void timed(long elapsed, int type, ResumeCallback reason) {
        TrackingEvent event = event();
        event.put(DebugLog.decode(""), elapsed);
        if (type >= 0) event.put(DebugLog.decode(""), type);
        if (reason != null) event.put(DebugLog.decode(""), reason.name());
        event.finish();
    }

    static void logSession(TimerHost host, Map<String, Object> fields) {
        record(fields);
    }

    static void logEvent(TimerHost host, Map<String, Object> fields) {
        record(fields);
    }

    static void markStart(TimerHost host) {
        event().finish();
    }

    static void markStop(TimerHost host) {
        event().finish();
    }

    static void markPause(TimerHost host, long elapsed, PauseCallback callback) {
        timed(elapsed, -1, null);
    }

    static void notifyPause(TimerHost host, long elapsed, PauseCallback callback) {
        timed(elapsed, -1, null);
    }

    static void notifyResume(TimerHost host, long elapsed, PauseCallback callback) {
        timed(elapsed, -1, null);
    }

    static void notifyRefresh(TimerHost host, long elapsed, PauseCallback callback) {
        timed(elapsed, -1, null);
    }

    static void stopSession(TimerHost host, long elapsed, ResumeCallback callback) {
        timed(elapsed, -1, callback);
    }

    static void sendEvent(TimerHost host, long elapsed, int type, ResumeCallback callback) {
        timed(elapsed, type, callback);
    }
}
