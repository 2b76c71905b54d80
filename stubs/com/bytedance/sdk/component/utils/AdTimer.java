// Stand-in for the ad SDK's progress timer (com.bytedance.sdk.component.utils.AdTimer): counts on the main thread from the
// start value to the duration, one step an interval, and calls its listener back with its own type when it gets there.
package com.bytedance.sdk.component.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class AdTimer {
    public interface OnTimerListener {
        void onTimer(int type);
    }

    private final int type;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnTimerListener listener;
    private float interval = 1f;
    private float duration;
    private int maxValue;
    private int startValue;
    private JSONObject progressStyle;
    private JSONObject startStyle;
    private JSONObject endStyle;
    private int value;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            value++;
            if (value >= duration) {
                running = false;
                if (listener != null) {
                    listener.onTimer(type);
                }
                return;
            }
            handler.postDelayed(this, (long) (interval * 1000));
        }
    };

    public AdTimer(Context context, int type, Object config) {
        this.type = type;
    }

    public void setListener(OnTimerListener listener) {
        this.listener = listener;
    }

    public void setInterval(float seconds) {
        if (seconds > 0) {
            interval = seconds;
        }
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setStartValue(int startValue) {
        this.startValue = startValue;
    }

    public void setProgressStyle(JSONObject style) {
        progressStyle = style;
    }

    public void setStartStyle(JSONObject style) {
        startStyle = style;
    }

    public void setEndStyle(JSONObject style) {
        endStyle = style;
    }

    public void start(int from) {
        value = Math.max(from, startValue);
        running = true;
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, (long) (interval * 1000));
    }

    public void pause(int at) {
        value = at;
        running = false;
        handler.removeCallbacks(tick);
    }
}
