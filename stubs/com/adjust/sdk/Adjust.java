// Stand-in for the Adjust SDK: keeps the config, the resumed state and the tracked events where a run
// can read them. Nothing is sent; attribution reaches the app only when a run calls the config's
// OnAttributionChangedListener.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.List;

public class Adjust {
    public static AdjustConfig config;
    public static boolean resumed;
    public static final List<AdjustEvent> events = new ArrayList<>();

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void onPause() {
        resumed = false;
    }

    public static void onResume() {
        resumed = true;
    }

    public static void trackEvent(AdjustEvent event) {
        events.add(event);
    }
}
