// Stand-in for the ad SDK's UgenoLoadListener: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.view;

import android.view.View;
import com.bytedance.adsdk.ugeno.render.ViewComponent;

public class UgenoLoadListener {
    public void onFailure(int p0, String p1) {}
    public void onSuccess(ViewComponent<View> p0) {}
}
