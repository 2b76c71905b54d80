/*
 * Holds SDK-wide state in static fields and hands it out through getters to other classes. The
 * static initializer creates the log config and session. init stores the application context,
 * start time and an AppInfoCollector; SdkInitializer calls it before its other startup work. Until
 * then the context and transport are null and the start time is 0.
 */
package com.bytedance.core.init;

import android.annotation.SuppressLint;
import android.content.Context;

import com.bytedance.info.AppInfoCollector;
import com.bytedance.info.LogConfig;
import com.bytedance.info.PrefsStore;

import java.util.concurrent.ConcurrentHashMap;

import app.strings.decode.table.impl.StringDecoder;

public final class SdkRuntime {

    /**
     * Null until init; getEventHelper builds its PrefsStore from it.
     */
    private static Context appContext;

    private static LogConfig config;

    private static boolean debug;

    @SuppressLint("StaticFieldLeak")
    private static AppInfoCollector transport;

    private static SessionManager session;

    private static String tag = StringDecoder.decode(new byte[]{}, 164);
    private static volatile int state;

    private static volatile String mAppId;

    private static volatile ConcurrentHashMap<Integer, String> eventCache;

    private static PrefsStore helper;

    /**
     * Wall-clock milliseconds taken at init; 0 before that.
     */
    private static long startTime;


    static {
        // These defaults exist from class load, so getConfig and getSession return non-null values
        // even before init.
        debug = false;
        config = new LogConfig();
        session = new SessionManager();
        helper = null;
    }

    public static int getState() {
        return state;
    }

    public static LogConfig getConfig() {
        return config;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static String getAppId() {
        return mAppId;
    }

    public static PrefsStore getEventHelper() {
        // Creates the PrefsStore lazily on first call; the lock covers only the assignment, and
        // the store is built with whatever appContext holds at that moment.
        if (helper == null) {
            synchronized (SdkRuntime.class) {
                helper = new PrefsStore(appContext);
            }
        }
        return helper;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static SessionManager getSession() {
        return session;
    }

    public static String getTag() {
        return tag;
    }

    public static ConcurrentHashMap<Integer, String> getEventCache() {
        return eventCache;
    }

    public static AppInfoCollector getTransport() {
        return transport;
    }

    public static long getStartTime() {
        return startTime;
    }

    public static void init(Context ctx, AppConfig config) {
        // Each call overwrites the context and start time and builds a new AppInfoCollector from
        // the given config.
        startTime = System.currentTimeMillis();
        appContext = ctx;
        transport = new AppInfoCollector(ctx, config);
    }
}
