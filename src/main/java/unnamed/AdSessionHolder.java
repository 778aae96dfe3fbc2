/*
 * Holds an optional AdSession that cancel forwards to, and builds a placement id from a stored
 * preference string plus a decoded suffix.
 */
package unnamed;

public class AdSessionHolder {
    AdSession session;

    public void cancel() {
        AdSession session = this.session;
        if (session != null) {
            session.cancel();
        }
    }

    public String getPlacementId() {
        ServiceRegistry registry = ServiceRegistry.getInstance();
        // A missing preference yields the "" default, so the result is then just the decoded
        // suffix.
        return registry.getContainer().getPreferences().getString(TextDecoder.decode(""), "") + TextDecoder.decode("");
    }
}
