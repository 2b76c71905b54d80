// Stand-in for the ad SDK's RenderListener: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.listener;

import android.view.View;

public interface RenderListener {
    default void onRenderFail(int p0) {}
    default void onRenderSuccess(View p0) {}
}
