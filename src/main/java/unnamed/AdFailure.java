package unnamed;

/** A failed load or show, as reported to the adapter listener. */
public class AdFailure {
    private final String message;

    public AdFailure(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
