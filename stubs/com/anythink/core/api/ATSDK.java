// Stand-in for the AnyThink (TopOn) SDK: a() gives the version.
package com.anythink.core.api;

public class ATSDK {
    public static String a() {
        return "anythink-standin-1.0";
    }
}
