/*
 * Keeps per-style counters of ad requests, shows and clicks in one process-wide instance. Each
 * record method adds one to its map through a shared synchronized helper.
 */
package unnamed;

import com.im.fox.ad.style.Style;

import java.util.HashMap;
import java.util.Map;

/** Counts ad requests, shows and clicks per style. */
public class AdController2 {
    private static final AdController2 INSTANCE = new AdController2();
    private final Tracker tracker = new Tracker();

    public static AdController2 getInstance() {
        return INSTANCE;
    }

    public Tracker getTracker() {
        return tracker;
    }

    public static class Tracker {
        /**
         * Keyed by Style; a style that was never recorded has no entry, not a zero.
         */
        final Map<Style, Integer> shows = new HashMap<>();
        final Map<Style, Integer> clicks = new HashMap<>();
        final Map<Style, Integer> requests = new HashMap<>();

        public void recordShow(Style style, AdRequest3 request) {
            count(shows, style);
        }

        public void recordClick(Style style, AdRequest3 request) {
            count(clicks, style);
        }

        public void recordRequest(Style style, AdRequest3 request) {
            count(requests, style);
        }

        /**
         * Synchronized on the Tracker, so all three maps share one lock. merge puts 1 for a new
         * style and adds 1 after that: three shows of unity leave 3.
         */
        private synchronized void count(Map<Style, Integer> counter, Style style) {
            counter.merge(style, 1, Integer::sum);
        }
    }
}
