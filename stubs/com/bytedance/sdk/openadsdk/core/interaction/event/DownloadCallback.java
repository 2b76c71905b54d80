// Stand-in for the ad SDK's DownloadCallback: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.interaction.event;

public class DownloadCallback extends com.bytedance.sdk.openadsdk.core.download.callback.DownloadCallback {
    public Object reset() { return null; }
    public Object track(TrackEvent p0) { return null; }
}
