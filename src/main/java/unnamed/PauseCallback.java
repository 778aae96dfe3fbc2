package unnamed;

/** Marker type of a pause listener carried by ads and timers. */
public interface PauseCallback {
}
