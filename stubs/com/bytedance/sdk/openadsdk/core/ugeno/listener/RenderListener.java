// Stand-in for the ad SDK's RenderListener: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.listener;

import android.view.View;

public interface RenderListener {
    default Object onRenderFail(int p0) { return null; }
    default Object onRenderSuccess(View p0) { return null; }
}
