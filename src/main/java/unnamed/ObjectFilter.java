/*
 * Predicate that decides whether a possibly null object matches.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ObjectFilter {

  boolean matches(@Nullable Object val);
}
