// Stand-in for the ad SDK's ugeno CountdownTimer component: a plain view component that keeps what the controller sets.
package com.bytedance.sdk.openadsdk.core.ugeno.component.countdown;

import android.content.Context;
import android.view.View;

import com.bytedance.adsdk.ugeno.render.ViewComponent;

public class CountdownTimer extends ViewComponent<View> {
    public CountdownTimer(Context context) {
        super(context);
    }
    public Object updateTiming(int p0, int p1, int p2, boolean p3) { return null; }
}
