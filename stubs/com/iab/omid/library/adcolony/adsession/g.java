// Stand-in for the IAB OMID SDK (AdColony build): an ad session; k() gives its volume sink, whose a(float)
// keeps the last volume.
package com.iab.omid.library.adcolony.adsession;

public class g {
    private final Volume volume = new Volume();

    public Volume k() {
        return volume;
    }

    public static final class Volume {
        public float last;

        public void a(float value) {
            last = value;
        }
    }
}
