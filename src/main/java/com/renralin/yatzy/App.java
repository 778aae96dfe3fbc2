/*
 * Sets up the application process. attachBaseContext wraps the base context twice, first with
 * ContextWrapperFactory and then with the locale wrapper. onCreate then starts the SDK facade,
 * builds the service registry with its alarm scheduler, starts Adjust only when the settings
 * enable it, and finally starts the ad session manager.
 */
package com.renralin.yatzy;

import android.app.Application;
import android.content.Context;

import unnamed.AdSessionManager;
import unnamed.AdjustTracker;
import unnamed.AlarmScheduler;
import unnamed.AnalyticsConfig;
import unnamed.ContextWrapperFactory;
import unnamed.LocaleManager;
import unnamed.SdkManagerFacade;
import unnamed.ServiceRegistry;

/**
 * The application: joins the tracking pipeline, attribution and the ad-session volume at start.
 */
public class App extends Application {

    private AlarmScheduler alarmScheduler;

    @Override
    protected void attachBaseContext(Context base) {
        // The locale wrapper is applied last, so it is the outermost layer around the factory's
        // wrapping.
        super.attachBaseContext(LocaleManager.getInstance().wrapContext(ContextWrapperFactory.wrapContext(base)));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SdkManagerFacade.initialize(null, this);
        ServiceRegistry registry = ServiceRegistry.create(this);
        alarmScheduler = new AlarmScheduler(registry.getContainer());
        // Adjust starts only when the settings contain an Adjust section; see
        // AnalyticsConfig.isAdjustEnabled.
        if (AnalyticsConfig.isAdjustEnabled()) {
            AdjustTracker.getInstance().init(this);
        }
        AdSessionManager.getInstance().init(this);
    }
}
