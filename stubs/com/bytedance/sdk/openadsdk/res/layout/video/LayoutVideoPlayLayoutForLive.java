// Stand-in for the ad SDK's LayoutVideoPlayLayoutForLive: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.res.layout.video;

import android.content.Context;

public class LayoutVideoPlayLayoutForLive {
    public LayoutVideoPlayLayoutForLive(Context p0) {}
}
