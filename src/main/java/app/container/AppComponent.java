/*
 * Declares what a component hands out: the Application, a Context, a ForegroundAware, a Gson, a
 * Handler and its HandlerThread, an AppLifecycleTracker and an ImageRequestManager, plus one
 * method taking an AppLifecycleTracker.
 */
package app.container;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import app.base.lifecycle.AppLifecycleTracker;
import app.base.lifecycle.ForegroundAware;
import app.binding.request.ImageRequestManager;

import com.google.gson.Gson;

public interface AppComponent {

    Application ooOo0oo0();

    Context getContext();

    ForegroundAware getAppStatus();

    Gson oO0OO();

    Handler oO0Ooo();

    HandlerThread ooOo0000();

    AppLifecycleTracker ooooo000();

    ImageRequestManager oo0ooOoo();

    void O000(final AppLifecycleTracker subscriber);
}
