// Stand-in for the Unity Ads (splash) SDK: device log; exceptions go to the Android log.
package com.unity3d.splash.services.core.log;

import android.util.Log;

public class DeviceLog {
    private static final String TAG = "DeviceLog";

    public static void exception(String message, Exception e) {
        Log.e(TAG, message, e);
    }
}
