/*
 * Counts down from five seconds in one-second ticks and writes the whole seconds left as its text.
 * It calls the listener just before the timer starts and again once it ends. start() always
 * cancels a running timer first, so calling it twice restarts the count rather than running two
 * timers. stop() cancels without calling onFinishCount.
 */
package com.app.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

/** The splash's skip countdown: shows the seconds left and tells its listener when it starts and ends. */
public class CountdownView extends TextView {
    /** Both steps are optional: the splash passes a listener that overrides neither. */
    public interface CountdownListener {
        default void onStartCount() {
        }

        default void onFinishCount() {
        }
    }

    private long timeLength = 5000L;
    private CountDownTimer timer;
    private CountdownListener listener;

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountDownTimerListener(CountdownListener listener) {
        this.listener = listener;
    }

    public void start() {
        stop();
        if (listener != null) {
            listener.onStartCount();
        }
        timer = new CountDownTimer(timeLength, 1000L) {
            @Override
            public void onTick(long left) {
                // Rounds up so the text never shows a lower number early: 4200 ms left gives (4200
                // + 999) / 1000 = 5.
                setText(String.valueOf((left + 999L) / 1000L));
            }

            @Override
            public void onFinish() {
                setText("0");
                if (listener != null) {
                    listener.onFinishCount();
                }
            }
        }.start();
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
