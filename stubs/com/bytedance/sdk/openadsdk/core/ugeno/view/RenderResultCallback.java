// Stand-in for the ad SDK's RenderResultCallback: told whether a ugeno template rendered, with its root component.
package com.bytedance.sdk.openadsdk.core.ugeno.view;

import android.view.View;

import com.bytedance.adsdk.ugeno.render.ViewComponent;

public interface RenderResultCallback {
    void onFailed(int code, String message);

    void onSuccess(ViewComponent<View> root);
}
