/*
 * Callback for named events that carry integer values and a flag, plus a variant that also carries
 * a tag.
 */
package unnamed;

import java.util.List;

public interface EventListener {
    void onEvent(String name, List<Integer> values, boolean flag);

    void onTaggedEvent(String name, List<Integer> values, boolean flag, String tag);
}
