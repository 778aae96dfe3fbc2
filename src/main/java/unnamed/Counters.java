/*
 * Read-only access to start and end times, a count, elapsed time, state and flags.
 */
package unnamed;

public interface Counters {
    long getStartMillis();

    long getEndMillis();

    int getCount();

    long getElapsed();

    int getState();

    int getFlags();
}
