// Stand-in for the ad SDK's ugeno SkipButton component: a plain view component that keeps what the controller sets.
package com.bytedance.sdk.openadsdk.core.ugeno.component.skip;

import android.content.Context;
import android.view.View;

import com.bytedance.adsdk.ugeno.render.ViewComponent;

public class SkipButton extends ViewComponent<View> {
    public SkipButton(Context context) {
        super(context);
    }
    public Object updateSkip(int p0, int p1) { return null; }
}
