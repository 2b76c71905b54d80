// Stand-in for the ad SDK's DownloadCallback (click handler side): track() makes the given TrackEvent the one told of each download step.
package com.bytedance.sdk.openadsdk.core.interaction.event;

public class DownloadCallback extends com.bytedance.sdk.openadsdk.core.download.callback.DownloadCallback {
    public Object reset() { return null; }
    public Object track(TrackEvent p0) { setListener(p0); return null; }
}
