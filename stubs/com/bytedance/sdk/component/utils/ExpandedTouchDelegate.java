// Stand-in for the ad SDK's enlarged touch area (com.bytedance.sdk.component.utils.ExpandedTouchDelegate): touches inside the
// given rectangle go to the view.
package com.bytedance.sdk.component.utils;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

public class ExpandedTouchDelegate extends TouchDelegate {
    public ExpandedTouchDelegate(Rect bounds, View delegateView) {
        super(bounds, delegateView);
    }
}
