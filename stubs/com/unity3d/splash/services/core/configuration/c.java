// Stand-in for the Unity Ads (splash) SDK: an empty configuration interface.
package com.unity3d.splash.services.core.configuration;

public interface c {
}
