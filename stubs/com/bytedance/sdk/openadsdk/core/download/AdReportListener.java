// Stand-in for the ad SDK's AdReportListener: the download library asks it whether to report an event, and hands the event to it.
package com.bytedance.sdk.openadsdk.core.download;

public interface AdReportListener {
    boolean reportEvent(String category, String label, String what, int value, String data, String tag, int flag, String paramsJson, String uniqueId);

    boolean canReport(String category, String label, String what, String data, int value, String tag, String extra);
}
