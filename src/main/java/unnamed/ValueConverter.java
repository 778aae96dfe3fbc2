package unnamed;

import java.util.Date;

/** Converts property values to JSON values. */
public final class ValueConverter {
    public static Object toJsonValue(Date date) {
        return date.getTime();
    }
}
