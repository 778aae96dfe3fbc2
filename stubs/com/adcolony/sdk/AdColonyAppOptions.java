// Stand-in for the AdColony SDK: app options; keeps the orientation it was given.
package com.adcolony.sdk;

public class AdColonyAppOptions {
    public int appOrientation;

    public AdColonyAppOptions setAppOrientation(int orientation) {
        appOrientation = orientation;
        return this;
    }
}
