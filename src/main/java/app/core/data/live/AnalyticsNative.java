package app.core.data.live;

import android.support.util.I6573;

import java.util.Map;

import kotlin.jvm.JvmStatic;

public final class AnalyticsNative {
    public static final AnalyticsNative INSTANCE;

    static  {
        I6573.classes3Init0(1197);
        INSTANCE = new AnalyticsNative();
    }

    private AnalyticsNative() {}

    @JvmStatic
    public static final native void oO0OO(String name, Map<String, String> params);
    public native void O000(String screen);
    public native void oO0Ooo(int level);
    public native void oo0ooOoo(int priority);
    public native void ooOo0oo0(int mode);
    public native void ooooo000(String name, Map<String, String> params);}
