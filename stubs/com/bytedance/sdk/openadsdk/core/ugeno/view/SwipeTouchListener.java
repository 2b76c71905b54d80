// Stand-in for the ad SDK's SwipeTouchListener: tells a tap from a swipe; a move farther than the threshold (in pixels) is a swipe.
package com.bytedance.sdk.openadsdk.core.ugeno.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class SwipeTouchListener implements View.OnTouchListener {
    public interface Callback {
        void onTap();

        void onSwipe();
    }

    private final Callback callback;
    private final int threshold;
    private float downX;
    private float downY;

    public SwipeTouchListener(Context context, Callback callback, int threshold) {
        this.callback = callback;
        this.threshold = threshold;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (callback != null) {
                    float dx = event.getX() - downX;
                    float dy = event.getY() - downY;
                    if (Math.abs(dx) > threshold || Math.abs(dy) > threshold) {
                        callback.onSwipe();
                    } else {
                        callback.onTap();
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
