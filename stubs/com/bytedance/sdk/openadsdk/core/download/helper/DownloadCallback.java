// Stand-in for the ad SDK's DownloadCallback (plug-in side): names the action listener a plug-in registers for download actions.
package com.bytedance.sdk.openadsdk.core.download.helper;

public class DownloadCallback {
    public interface ActionListener extends com.bytedance.sdk.openadsdk.core.download.helper.listener.ActionListener {
    }
}
