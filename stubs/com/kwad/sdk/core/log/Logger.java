// stand-in for the ad SDK's Logger: only the members its callers use
package com.kwad.sdk.core.log;

public class Logger {
    public static void d(String a0, String a1) {
    }
    public static void e(String a0, String a1) {
    }
    public static void printStackTrace(Throwable a0) {
    }
    public static void printStackTraceOnly(Throwable a0) {
    }
    public static void setReporter(Object a0) {
    }
    public static void setReporter(com.kwad.components.offline.obiwan.LogReporter a0) {
    }
    public static void w(String a0, Throwable a1) {
    }
}
