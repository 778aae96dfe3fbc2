package unnamed;

/** Marker of an object whose request times are tracked. */
public interface TimerHost {
}
