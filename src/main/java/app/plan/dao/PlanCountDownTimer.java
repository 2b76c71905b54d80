/*
 * Countdown timer that passes each tick and the finish to the listener held by a
 * CountdownObserver, and skips a call whenever no listener is set.
 */
package app.plan.dao;

import android.os.CountDownTimer;

public final class PlanCountDownTimer extends CountDownTimer {

    public final CountdownObserver callback;

    public PlanCountDownTimer(long millisInFuture, long countDownInterval,
                              CountdownObserver callback) {
        super(millisInFuture, countDownInterval);
        this.callback = callback;
    }

    @Override
    public void onFinish() {
        // At finish a tick of 0 is sent before onFinish, so listeners see zero remaining before
        // the finish call.
        if (callback.listener != null) {
            callback.listener.onTick(0L);
        }
        if (callback.listener != null) {
            callback.listener.onFinish();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (callback.listener != null) {
            callback.listener.onTick(millisUntilFinished);
        }
    }
}
