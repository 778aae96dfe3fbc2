package unnamed;

/** A cancellable ad session. */
public interface AdSession {
    void cancel();
}
