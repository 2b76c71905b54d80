// Stand-in for the ad SDK's ClickEventHandler: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.video.monitor;

public class ClickEventHandler {
    public static class ViewClickListener {
    }
}
