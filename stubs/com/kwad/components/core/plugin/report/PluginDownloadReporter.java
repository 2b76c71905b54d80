// stand-in for the ad SDK's PluginDownloadReporter: only the members its callers use
package com.kwad.components.core.plugin.report;

public class PluginDownloadReporter {
    public static void reportDownloadFailure(String a0, long a1, Object a2, String a3, Object a4) {
    }
    public static void reportDownloadStart(String a0, long a1, String a2) {
    }
    public static void reportDownloadSuccess(String a0, long a1, long a2, String a3) {
    }
}
