package unnamed;

import com.im.fox.ad.style.Style;
import com.melbelio.im.ad.AdStrings;

/**
 * Calculates expiry times for cached ads based on the ad network.
 *
 * Different networks have different cache lifetimes. This class
 * maps each network to an expiry duration.
 */
public class AdExpiryPolicy {

    public static final String logTag = AdStrings.decode("");

    /**
     * Returns the expiry duration for ads of the given style.
     * @param style
     * @return ad expiry time(duration) in milliseconds
     */
    public static long calculateExpiry(Style style) {
        long expiry = 2700000L;
        if (style.isFbAd()) {
            //facebook
            expiry = 3600000L;
        } else if (style.isUnityAd()) {
            //unity keeps the default expiry
        } else if (style.isApplovin()) {
            //applovin
            expiry = 2592000000L;
        } else if (style.isAdColony()) {
            //adcolony
            expiry = 1080000L;
        } else if (style.isIronsource()) {
            //ironsource
            expiry = 2592000000L;
        } else if (style.isVungle()) {
            //vungle
            expiry = 604800000L;
        } else if (style.isMtg()) {
            //mtg keeps the default expiry
        } else if (style.isTopOn() || style.isMax()) {
            //topon
            expiry = 2592000000L;
        } else if (style.isChartboost()) {
            //chartboost
            expiry = 86400000L;
        }
        Logger.info(logTag, AdStrings.decode("") + style.getName() + AdStrings.decode("")
                + (expiry / 1000) + AdStrings.decode(""));
        return expiry;
    }
}
