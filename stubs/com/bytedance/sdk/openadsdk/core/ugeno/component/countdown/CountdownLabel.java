// Stand-in for the ad SDK's ugeno CountdownLabel component: a plain view component that keeps what the controller sets.
package com.bytedance.sdk.openadsdk.core.ugeno.component.countdown;

import android.content.Context;
import android.view.View;

import com.bytedance.adsdk.ugeno.render.ViewComponent;

public class CountdownLabel extends ViewComponent<View> {
    public CountdownLabel(Context context) {
        super(context);
    }
    public void setProgress(int p0, int p1, int p2) {}
}
