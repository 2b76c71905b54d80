// stand-in for the ad SDK's PluginLoadReporter: only the members its callers use
package com.kwad.components.core.plugin.report;

public class PluginLoadReporter {
    public static void reportCanceled(String a0, long a1, String a2) {
    }
    public static void reportClassLoadStart(String a0, long a1) {
    }
    public static void reportFailure(String a0, long a1, int a2, String a3, String a4) {
    }
    public static void reportInitStart(String a0, long a1) {
    }
    public static void reportLoadStart(String a0, long a1, String a2) {
    }
    public static void reportLoadSuccess(String a0, long a1, String a2) {
    }
    public static void reportLocalPluginUsed(String a0, long a1, int a2) {
    }
    public static void reportReady(String a0, long a1, int a2) {
    }
}
