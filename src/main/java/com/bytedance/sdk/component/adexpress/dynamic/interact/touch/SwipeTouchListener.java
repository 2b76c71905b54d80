/*
 * A touch listener that records where a press goes down and where it is released, and calls the
 * TouchCallback when the release qualifies. Without the clickable flag every release qualifies.
 * With the flag, the straight-line distance between press and release, converted by
 * DisplayUtils.pxToDp, must exceed 10. All events are reported as consumed.
 */
package com.bytedance.sdk.component.adexpress.dynamic.interact.touch;

import android.view.MotionEvent;
import android.view.View;

import com.bytedance.sdk.component.adexpress.AdContext;
import com.bytedance.sdk.component.adexpress.display.DisplayUtils;
import com.bytedance.sdk.component.adexpress.dynamic.interact.TouchCallback;
import com.shield.text.codec.TextDecoder;

import app.guard.strings.codec.runtime.StringDecoder;

public class SwipeTouchListener implements View.OnTouchListener {
    /**
     * Chooses between triggering on any release and requiring a movement.
     */
    private final boolean clickable;
    private float downX;
    private float downY;
    private final TouchCallback listener;
    private final int minDistance = 10;
    private float upX;
    private float upY;

    public SwipeTouchListener(TouchCallback listener, boolean clickable) {
        this.listener = listener;
        this.clickable = clickable;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP. Every other action is ignored but still
        // consumed.
        switch (event.getAction()) {
            case 0:
                this.downX = event.getX();
                this.downY = event.getY();
                StringDecoder.decodeString(new byte[]{}, 171);
                StringDecoder.decodeString(new byte[]{}, 29);
                break;
            case 1:
                this.upX = event.getX();
                this.upY = event.getY();
                StringDecoder.decodeString(new byte[]{}, 207);
                TextDecoder.decodeString(new byte[]{}, 199);
                float distanceY = this.upY;
                // Without the clickable flag any release triggers the callback; otherwise the finger must move more than 10 dp
                if (!this.clickable) {
                    TouchCallback touchCallback = this.listener;
                    // With a null listener the code falls through to the distance check, which
                    // also needs a listener, so nothing is triggered.
                    if (touchCallback != null) {
                        touchCallback.onTriggered();
                        return true;
                    }
                }
                float currentUpX = this.upX;
                float deltaX = currentUpX - this.downX;
                float deltaY = distanceY - this.downY;
                // Euclidean distance in pixels: moving from (0, 0) to (30, 40) gives 50.
                float distance = (float) Math.sqrt((deltaY * deltaY) + (deltaX * deltaX));
                TextDecoder.decodeString(new byte[]{}, 80);
                float paramDistance = DisplayUtils.pxToDp(AdContext.getContext(), Math.abs(distance));
                TextDecoder.decodeString(new byte[]{}, 9);
                TextDecoder.decodeString(new byte[]{}, 29);
                TextDecoder.decodeString(new byte[]{}, 194);
                // The converted distance must be strictly greater than 10. A value of exactly 10
                // does not trigger.
                if (paramDistance > 10.0f && this.listener != null) {
                    this.listener.onTriggered();
                    break;
                }
                break;
        }
        // Returning true consumes every event, so the view's own click or long-press handling does
        // not see these touches.
        return true;
    }
}
