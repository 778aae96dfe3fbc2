/*
 * Reports whether the wrapped AdView is ready, logging and answering false when it was constructed
 * with null.
 */
package unnamed;

import com.melbelio.im.ad.AdStrings;

public class AdReadyChecker {
    private AdView ad ;

    public AdReadyChecker(AdView ad) {
        this.ad = ad;
    }

    public boolean isAdReady() {
        if (ad != null) {
            return this.ad.isReady();
        }
        else {
            Logger.log(AdStrings.decode(""), AdStrings.decode(""));
            return false;
        }
    }
}
