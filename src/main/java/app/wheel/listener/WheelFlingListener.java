/*
 * Turns a fling gesture on a WheelView into repeated scroll steps driven by the vertical velocity,
 * and returns true so the gesture counts as handled.
 */
package app.wheel.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.wheel.scroll.FlingScrollTask;

import com.contrarywind.view.WheelView;

import java.util.concurrent.TimeUnit;

public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {

    public final WheelView wheelView;

    public WheelFlingListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        wheelView.oO0Ooo();
        // The task starts at once and then runs again 5 ms after each run ends, until it is
        // cancelled or throws. The future is stored on the view.
        wheelView.oOOOo0Oo = wheelView.oOOoo0OO.scheduleWithFixedDelay(new FlingScrollTask(wheelView, velocityY), 0, 5, TimeUnit.MILLISECONDS);
        return true;
    }
}
