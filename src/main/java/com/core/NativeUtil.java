/*
 * Non-instantiable holder of static native string helpers and setup calls, with a one-method
 * Callback2 interface for a completion notice and a private field of that type.
 */
package com.core;

import android.support.util.I6573;

public final class NativeUtil {

    private static Callback2 callback;

    static {
        I6573.classes4Init0(101);
    }

    /**
     * Private constructor, so the class is used only through its static methods.
     */
    private NativeUtil() {
    }

    public static native String EnCNDvTuNJ(String value);

    public static native String MQjpJj();

    public static native void TnuWkU();

    public static native String XlLXjractCguISu(String value);

    public static native void lpVxzATsGczp();

    public static native String oO0Ooo(String value);

    public static native void ooOo0oo0(Callback2 callback);

    /**
     * Has a single method, so it can be supplied as a lambda.
     */
    public interface Callback2 {
        void onDone();
    }
}
