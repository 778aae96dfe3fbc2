/*
 * A thread-safe map of device settings with typed getters; a getter returns null, false or the
 * default when the value is missing or of another type. forEach hands each Boolean, Number, String
 * or Date value to the matching Visitor overload.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Typed property bag of device settings.
 */
public class AdSize {
    private final Map<String, Object> values = new HashMap<>();

    /**
     * put and get lock the instance, so every typed getter gets one consistent read.
     */
    public synchronized void put(String key, Object value) {
        values.put(key, value);
    }

    public synchronized Object get(String key) {
        return values.get(key);
    }

    public int getInt(String key, int defaultValue) {
        Object value = get(key);
        // Any Number counts: a stored 3.9 becomes 3 and a Long above Integer.MAX_VALUE wraps,
        // since intValue narrows.
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public boolean isString(String key) {
        return get(key) instanceof String;
    }

    public boolean isNumber(String key) {
        return get(key) instanceof Number;
    }

    public boolean isBoolean(String key) {
        return get(key) instanceof Boolean;
    }

    public boolean isDate(String key) {
        return get(key) instanceof Date;
    }

    public String getString(String key) {
        Object value = get(key);
        return value instanceof String ? (String) value : null;
    }

    public Number getNumber(String key) {
        Object value = get(key);
        return value instanceof Number ? (Number) value : null;
    }

    public boolean getBoolean(String key) {
        // false when the key is missing or holds a value that is not a Boolean.
        return Boolean.TRUE.equals(get(key));
    }

    public Date getDate(String key) {
        Object value = get(key);
        return value instanceof Date ? (Date) value : null;
    }

    public void forEach(Visitor visitor) {
        // Copies under the lock, then visits without it, so a visitor can call put or get without
        // blocking and later changes do not affect the current walk.
        Map<String, Object> copy;
        synchronized (this) {
            copy = new HashMap<>(values);
        }
        for (Map.Entry<String, Object> e : copy.entrySet()) {
            Object value = e.getValue();
            // The type checks pick the overload; values of other types, and nulls, reach no visit
            // call.
            if (value instanceof Boolean) {
                visitor.visit(e.getKey(), (Boolean) value);
            } else if (value instanceof Number) {
                visitor.visit(e.getKey(), (Number) value);
            } else if (value instanceof String) {
                visitor.visit(e.getKey(), (String) value);
            } else if (value instanceof Date) {
                visitor.visit(e.getKey(), (Date) value);
            }
        }
    }

    public interface Visitor {
        void visit(String key, Boolean value);

        void visit(String key, Number value);

        void visit(String key, String value);

        void visit(String key, Date value);
    }
}
