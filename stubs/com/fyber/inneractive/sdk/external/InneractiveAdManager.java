// Stand-in for the Fyber (Inneractive) SDK: the version only.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager {
    public static String getVersion() {
        return "inneractive-standin-1.0";
    }
}
