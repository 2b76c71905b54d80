// Stand-in for the ad SDK's countdown view: a TextView that counts down in seconds.
package com.qapp.appunion.sdk.newapi;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

public class VigameCountDownView extends TextView {
    public interface ooOo0oo0_2 {
        void onStartCount();

        void onFinishCount();
    }

    private long timeLength;
    private CountDownTimer timer;
    private ooOo0oo0_2 listener;

    public VigameCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTimeLength(long millis) {
        this.timeLength = millis;
        setText(String.valueOf(millis / 1000));
    }

    public void setEndText(String text) {
        setText(text);
    }

    public void setCountDownTimerListener(ooOo0oo0_2 listener) {
        this.listener = listener;
    }

    /** Counts down what is left of the time once the given milliseconds have already played. */
    public void start(long elapsed) {
        stop();
        if (listener != null) {
            listener.onStartCount();
        }
        timer = new CountDownTimer(Math.max(0, timeLength - elapsed), 1000) {
            @Override
            public void onTick(long left) {
                timeLength = left;
                setText(String.valueOf(left / 1000));
            }

            @Override
            public void onFinish() {
                timeLength = 0;
                if (listener != null) {
                    listener.onFinishCount();
                }
            }
        }.start();
    }

    /** Stops counting and keeps the time left for the next start. */
    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
