// Stand-in for the ugeno template engine's frame component (SDK internal).
package com.bytedance.adsdk.ugeno.widget.frame;

import android.content.Context;

import com.bytedance.adsdk.ugeno.widget.framelayout.BaseFrameWidget;

public class FrameWidget extends BaseFrameWidget {
    public FrameWidget(Context context) {
        super(context);
    }

    @Override
    public UGFrameLayout createView() {
        UGFrameLayout layout = new UGFrameLayout(context);
        layout.setComponent(this);
        return layout;
    }
}
