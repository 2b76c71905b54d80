// Stand-in for the ad SDK's ugeno SkipReminder component: a plain view component that keeps what the controller sets.
package com.bytedance.sdk.openadsdk.core.ugeno.component.skip;

import android.content.Context;
import android.view.View;

import com.bytedance.adsdk.ugeno.render.ViewComponent;

public class SkipReminder extends ViewComponent<View> {
    public SkipReminder(Context context) {
        super(context);
    }
    private boolean visibleFlag;
    public void setVisibleFlag(boolean p0) { this.visibleFlag = p0; }
}
