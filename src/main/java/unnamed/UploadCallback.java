/*
 * Reports an upload's outcome for the AdConfigItem list that was sent, with a message on failure.
 */
package unnamed;

import java.util.List;

public interface UploadCallback {
    void onUploadSucceeded(List<AdConfigItem> items);

    void onUploadFailed(List<AdConfigItem> items, String message);
}
