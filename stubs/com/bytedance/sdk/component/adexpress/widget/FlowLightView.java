// Stand-in for the ad SDK's flowing-light strip drawn over a button: a plain translucent white bar (the light sweep is not drawn).
package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class FlowLightView extends View {
    public FlowLightView(Context context) {
        super(context);
        setBackgroundColor(Color.argb(64, 255, 255, 255));
    }
}
