/*
 * Receives a result model together with a location string.
 */
package unnamed;

public interface ResultCallback {
    void onResult(String location, ResultData model);
}
