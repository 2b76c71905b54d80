// Stand-in for the ad SDK's ugeno CountdownBar component: a plain view component that keeps what the controller sets.
package com.bytedance.sdk.openadsdk.core.ugeno.component.countdown;

import android.content.Context;
import android.view.View;

import com.bytedance.adsdk.ugeno.render.ViewComponent;

public class CountdownBar extends ViewComponent<View> {
    public CountdownBar(Context context) {
        super(context);
    }
    public Object updateBar(int p0, int p1, int p2) { return null; }
}
