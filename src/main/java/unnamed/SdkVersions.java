/*
 * Collects version strings of the ad network SDKs built into the app. Each method starts from a
 * decoded default and tries to replace it, either with a value read from the SDK or with a decoded
 * constant. Any Throwable is swallowed, so an SDK missing at runtime gives the default instead of
 * a crash. Two methods first check with Class.forName that a class exists before they use a fixed
 * decoded version.
 */
package unnamed;

import com.anythink.core.api.ATSDK;
import com.applovin.sdk.AppLovinSdk;
import com.chartboost.sdk.Chartboost;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.inmobi.sdk.InMobiSdk;
import com.melbelio.im.ad.AdStrings;
import com.unity3d.ads.UnityAds;

public class SdkVersions {
    public static String getCheckedVersionA()
    {
        String version = AdStrings.decode("");
        try {
            // Class.forName throws ClassNotFoundException when the class is absent; the catch then
            // leaves the default in place.
            Class.forName(AdStrings.decode(""));
            version = AdStrings.decode("");
        }
        catch (Throwable ignored) {

        }

        return version;
    }

    public static String getVersionB()
    {
        String version = AdStrings.decode("");
        try {
            // No SDK is touched here; the result is always the decoded constant.
            version = AdStrings.decode("");
        }
        catch (Throwable ignored) {

        }
        return version;
    }

    public static String getAppLovinVersion()
    {
        String version = AdStrings.decode("");
        try {
            version = AppLovinSdk.VERSION;
        }
        catch (Throwable ignored) {

        }
        return version;
    }

    public static String getChartboostVersion()
    {
        String version = AdStrings.decode("");
        try {
            version = Chartboost.getSDKVersion();
        }
        catch (Throwable ignored) {

        }

        return version;
    }

    public static String getVersionE()
    {
        String version = AdStrings.decode("");
        try {
            version = AdStrings.decode("");
        }
        catch (Throwable ignored) {

        }
        return version;
    }

    public static String getInneractiveVersion()
    {
        String version = AdStrings.decode("");

        try {
            version = InneractiveAdManager.getVersion();
        }
        catch (Throwable ignored) {

        }

        return version;
    }

    public static String getInMobiVersion()
    {
        String version = AdStrings.decode("");

        try {
            version = InMobiSdk.getVersion();
        }
        catch (Throwable ignored) {

        }

        return version;
    }

    public static String getVersionH()
    {
        String version = AdStrings.decode("");
        try {
            version = AdStrings.decode("");
        }
        catch (Throwable ignored) {

        }

        return version;
    }

    public static String getCheckedVersionB()
    {
        String version = AdStrings.decode("");

        try {
            // Same presence check as getCheckedVersionA, but for a different decoded class name.
            Class.forName(AdStrings.decode(""));
            version = AdStrings.decode("");
        }
        catch (Throwable ignored) {

        }

        return version;
    }

    public static String getAtSdkVersion()
    {
        String version = AdStrings.decode("");
        try {
            version = ATSDK.a();
        }
        catch (Throwable ignored) {

        }

        return version;
    }

    public static String getUnityAdsVersion()
    {
        String version = AdStrings.decode("");
        try {
            version = UnityAds.getVersion();
        }
        catch (Throwable ignored) {

        }
        return version;

    }

    public static String getVersionL()
    {
        String version = AdStrings.decode("");
        try {
            version = AdStrings.decode("");
        }
        catch (Throwable ignored) {

        }

        return version;
    }

}
