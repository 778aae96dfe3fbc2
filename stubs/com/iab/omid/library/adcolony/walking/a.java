// Stand-in for the IAB OMID SDK (AdColony build): the tree walker singleton; a() starts, b() stops.
package com.iab.omid.library.adcolony.walking;

public class a {
    private static final a INSTANCE = new a();
    public boolean running;

    public static a h() {
        return INSTANCE;
    }

    public void a() {
        running = true;
    }

    public void b() {
        running = false;
    }
}
