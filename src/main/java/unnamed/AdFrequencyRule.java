package unnamed;

/** How often an ad may be requested: at most {@code limit} times (0 or less = no limit). */
public class AdFrequencyRule {
    public int limit;
    public int count;

    public boolean isExceeded() {
        return limit > 0 && count >= limit;
    }
}
