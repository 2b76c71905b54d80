/*
 * onCreate initializes AdManager2 with this application before calling super.onCreate, so the ad
 * manager is ready before BaseApplication runs its own start-up. getRouterProvider always returns
 * the one tracker created with the instance, whose onInit does nothing and whose name is this
 * class's TAG.
 */
package com.host;

import ads.banner.manager.AdManager2;
import app.base.lifecycle.AppLifecycleTracker;
import app.base.lifecycle.BaseApplication;

/**
 * The app's Application, named in the manifest: the concrete BaseApplication, whose lifecycle
 * methods are sealed natives. It hands BaseApplication its lifecycle tracker, and the ad glue its
 * application and top activity.
 */
public class HostApp extends BaseApplication {
    public static final String TAG = "HostApp";

    private final AppLifecycleTracker tracker = new AppLifecycleTracker(this) {
        @Override
        public void onInit() {
        }

        @Override
        public String getTrackerName() {
            return TAG;
        }
    };

    @Override
    public void onCreate() {
        AdManager2.getInstance().init(this);
        super.onCreate();
    }

    @Override
    public AppLifecycleTracker getRouterProvider() {
        return tracker;
    }
}
