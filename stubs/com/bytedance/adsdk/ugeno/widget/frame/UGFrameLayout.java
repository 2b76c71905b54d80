// Stand-in for the ugeno template engine's frame layout (SDK internal): a FrameLayout that reports to its component.
package com.bytedance.adsdk.ugeno.widget.frame;

import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.adsdk.ugeno.ComponentLifecycle;

public class UGFrameLayout extends FrameLayout {
    private ComponentLifecycle lifecycle;

    public UGFrameLayout(Context context) {
        super(context);
    }

    public void setComponent(ComponentLifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (lifecycle != null) {
            lifecycle.onLayoutChanged(w, h, oldw, oldh);
        }
    }
}
