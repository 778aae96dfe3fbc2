/*
 * Three HashMaps keyed by Style, filled through the put methods and read directly by code in the
 * package. A later put for the same style replaces the earlier value, and a style that was never
 * put is simply absent.
 */
package unnamed;

import com.im.fox.ad.style.Style;

import java.util.HashMap;
import java.util.Map;

/**
 * Per-style settings of a placement: configured name, unit id and priority.
 */
public class StyleConfigMap {
    final Map<Style, String> names = new HashMap<>();
    final Map<Style, String> unitIds = new HashMap<>();
    final Map<Style, Integer> priorities = new HashMap<>();

    public void putName(Style style, String name) {
        names.put(style, name);
    }

    public void putUnitId(Style style, String unitId) {
        unitIds.put(style, unitId);
    }

    public void putPriority(Style style, int priority) {
        priorities.put(style, priority);
    }
}
