// stand-in for the ad SDK's Logger2: only the members its callers use
package com.kwad.sdk.core.log;

public class Logger2 {
    public static void d(String a0, String a1) {
    }
    public static void debug(String a0, String a1) {
    }
    public static void e(String a0, String a1) {
    }
    public static void e(String a0, String a1, Throwable a2) {
    }
    public static void i(String a0, String a1) {
    }
    public static void printStackTrace(Throwable a0) {
    }
    public static void printStackTraceOnly(Throwable a0) {
    }
    public static void w(String a0, String a1) {
    }
}
