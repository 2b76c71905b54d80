// Stand-in for the ad SDK's DrawPager: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.draw;

public class DrawPager {
    public static interface PageListener {
    }
}
