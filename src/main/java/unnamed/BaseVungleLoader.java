/*
 * Makes sure the Vungle SDK is initialized with the app id before a load runs, and skips the init
 * call when the SDK is already initialized.
 */
package unnamed;

import com.melbelio.im.ad.AdStrings;
import com.vungle.warren.InitCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

/**
 * Vungle network base: initializes the Vungle SDK once before the first load.
 */
public abstract class BaseVungleLoader extends AdCallback {

    @Override
    protected void initialize(final Runnable r) {
        if (Vungle.isInitialized()) {
            r.run();
            return;
        }
        Vungle.init(AppConfig.getAppId(), getContext(), new InitCallback() {
            @Override
            public void onSuccess() {
                r.run();
            }

            @Override
            public void onError(VungleException e) {
                // On init failure the pending runnable never runs; the failure is reported with
                // the SDK's exception code appended.
                notifyLoadFailed(AdStrings.decode("") + e.getExceptionCode());
            }
        });
    }
}
