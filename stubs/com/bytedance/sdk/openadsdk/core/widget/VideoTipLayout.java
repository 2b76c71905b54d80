// Stand-in for the ad SDK's VideoTipLayout: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.widget;

public class VideoTipLayout {
    public static class Action {
    }
}
