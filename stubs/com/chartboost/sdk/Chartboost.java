// Stand-in for the Chartboost SDK: the version only.
package com.chartboost.sdk;

public class Chartboost {
    public static String getSDKVersion() {
        return "chartboost-standin-1.0";
    }
}
