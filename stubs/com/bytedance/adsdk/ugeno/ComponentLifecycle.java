// Stand-in for the ugeno template engine's component lifecycle (SDK internal): what a component's host view reports to it.
package com.bytedance.adsdk.ugeno;

import android.graphics.Canvas;

import com.bytedance.adsdk.ugeno.animation.NodeData;
import com.bytedance.adsdk.ugeno.animation.RippleStyle;

public interface ComponentLifecycle {
    void onLayoutChanged(int w, int h, int oldW, int oldH);
    void onBind();
    void onLayoutAttach();
    void onBindCheck();
    void onVisibilityChanged(boolean shown);
    void onDetach();
    void onDraw(Canvas canvas);
    void onDrawItem(Canvas canvas, RippleStyle rippleStyle);
    int[] onMeasure(int widthSpec, int heightSpec);
    void onLayout(int l, int t, int r, int b);
    void handleEvent(NodeData nodeData);
}
