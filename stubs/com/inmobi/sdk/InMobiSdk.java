// Stand-in for the InMobi SDK: the version only.
package com.inmobi.sdk;

public class InMobiSdk {
    public static String getVersion() {
        return "inmobi-standin-1.0";
    }
}
