// Stand-in for the ugeno template engine's click gesture helper (SDK internal): a press released within the touch slop is a click.
package com.bytedance.adsdk.ugeno.event.interaction;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.bytedance.adsdk.ugeno.animation.ExpressionListener;
import com.bytedance.adsdk.ugeno.animation.NodeData;
import com.bytedance.adsdk.ugeno.render.ViewComponent;

public class ClickGestureHelper {
    private final int slop;
    private final NodeData node;
    private float downX;
    private float downY;

    public ClickGestureHelper(Context context, NodeData node) {
        this.slop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.node = node;
    }

    public boolean onTouch(ExpressionListener listener, ViewComponent view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                    listener.onEvent(node, view, view);
                }
                return true;
            default:
                return true;
        }
    }
}
