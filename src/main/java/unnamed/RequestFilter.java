/*
 * Predicate that decides whether an EventBuilder is accepted.
 */
package unnamed;

public interface RequestFilter {
    boolean accept(EventBuilder builder);
}
