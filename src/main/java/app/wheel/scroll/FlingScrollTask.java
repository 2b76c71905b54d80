/*
 * Each run moves the wheel by a hundredth of the speed and then lowers the speed by 20 toward
 * zero. Starting at 250, it scrolls 2 pixels, then the speed becomes 230, and so on. Once the
 * speed reaches 10, below 20, the run calls oO0Ooo instead.
 */
package app.wheel.scroll;

import com.contrarywind.view.WheelView;

/**
 * One step of a wheel fling, run every few milliseconds: scrolls the wheel by the current speed,
 * which slows down each step until it is spent and the scroll is stopped.
 */
public final class FlingScrollTask implements Runnable {
    private final WheelView wheelView;
    private float velocity;

    public FlingScrollTask(WheelView wheelView, float velocityY) {
        this.wheelView = wheelView;
        this.velocity = velocityY;
    }

    @Override
    public void run() {
        if (Math.abs(velocity) < 20f) {
            wheelView.oO0Ooo();
            return;
        }
        // Truncation to int means a speed below 100 in size gives a dy of 0, so the wheel stays
        // still while the speed keeps running down.
        final int dy = (int) (velocity / 100f);
        // Posted to the wheel, so the scroll runs after this step returns. A negative speed gives
        // a positive dy and scrolls the other way.
        wheelView.post(() -> wheelView.scrollBy(0, -dy));
        velocity -= Math.signum(velocity) * 20f;
    }
}
