// Stand-in for the AppLovin SDK: the version only.
package com.applovin.sdk;

public class AppLovinSdk {
    public static String VERSION = "applovin-standin-1.0";
}
