/*
 * Drives a countdown on a set of UI components from config JSON and timing values supplied from
 * outside. The constructor reads durations, a minimum watch time and a rule that can switch the
 * variable-duration mode off. setTiming, setSkipState, bindDelegate and setComponents then supply
 * the state that each refresh reads. start posts a message to a WeakHandler on the main looper,
 * and each handled message re-posts itself every 200 ms and repaints from the current fields until
 * clearPending empties the queue.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.countdown;

import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.guard.strings.codec.StringDecoder;
import com.bytedance.adsdk.ugeno.animation.ViewTreeBuilder;
import com.bytedance.adsdk.ugeno.render.ViewComponent;
import com.bytedance.sdk.component.utils.WeakHandler;
import com.bytedance.sdk.openadsdk.core.ugeno.component.countdown.CountdownBar;
import com.bytedance.sdk.openadsdk.core.ugeno.component.countdown.CountdownLabel;
import com.bytedance.sdk.openadsdk.core.ugeno.component.countdown.CountdownTimer;
import com.bytedance.sdk.openadsdk.core.ugeno.component.skip.SkipButton;
import com.bytedance.sdk.openadsdk.core.ugeno.component.skip.SkipReminder;

import shield.strings.runtime.codec.text.TextDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class CountdownController implements WeakHandler.MessageCallback {

    public final WeakHandler handler;

    private ViewComponent countdownComponent;
    private ViewComponent reminderComponent;
    private ViewComponent timerComponent;
    private ViewComponent progressComponent;
    private ViewComponent skipComponent;

    /**
     * Countdown length used when the variable-duration mode is off.
     */
    private int maxDuration;
    /**
     * Countdown length used while enabled is true.
     */
    private int totalDuration;
    private int initialProgress;
    private int currentProgress;
    private int delay;
    private int interval;
    private int skipOffset;
    private int skipMode;
    private int minWatchTime;

    private ViewTreeBuilder listener;
    private ViewComponent targetComponent;
    /**
     * True only when the countdown config's flag equals 1 and no rule JSON sets the hide flag.
     */
    private boolean enabled;

    public CountdownController(JSONObject jsonObject) {
        handler = new WeakHandler(Looper.getMainLooper(), this);
        if (jsonObject != null) {
            JSONObject countdownJson = jsonObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 139));
            JSONObject skipJson = jsonObject.optJSONObject(TextDecoder.decode(new byte[]{}, 169));
            String rule = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 3), "");
            if (countdownJson != null) {
                JSONObject durations = countdownJson.optJSONObject(TextDecoder.decode(new byte[]{}, 107));
                if (durations != null) {
                    this.maxDuration = durations.optInt(TextDecoder.decode(new byte[]{}, 126));
                }
                int isVarDuration = countdownJson.optInt(StringDecoder.decodeString(new byte[]{}, 236), 0);
                int varDuration = countdownJson.optInt(StringDecoder.decodeString(new byte[]{}, 209), 0);
                // Any flag value other than 1 leaves enabled false and totalDuration at 0.
                if (isVarDuration == 1) {
                    this.totalDuration = varDuration;
                    this.enabled = true;
                }
            }
            if (skipJson != null) {
                // When the first skip key holds 8, that 8 becomes the minimum watch time. Any
                // other value falls back to a second key, which defaults to 0.
                if (skipJson.optInt(StringDecoder.decodeString(new byte[]{}, 10), 0) == 8) {
                    this.minWatchTime = skipJson.optInt(StringDecoder.decodeString(new byte[]{}, 10), 0);
                } else {
                    this.minWatchTime = skipJson.optInt(StringDecoder.decodeString(new byte[]{}, 202), 0);
                }
            }
            // Runs after the countdown block, so a true hide flag overrides enabled = true. Rule
            // text that fails to parse is ignored and leaves enabled unchanged.
            if (!TextUtils.isEmpty(rule)) {
                try {
                    JSONObject ruleJson = new JSONObject(rule);
                    boolean hideCountdown = ruleJson.optBoolean(StringDecoder.decodeString(new byte[]{}, 207), false);
                    if (hideCountdown) {
                        this.enabled = false;
                    }
                } catch (JSONException e) {
                }
            }
        }
    }

    /**
     * Recomputes display values from stored fields only and never advances progress itself. The
     * numbers change only when setTiming is called again.
     */
    private void refreshCountdown() {
        int count;
        int realDur;
        if (enabled) {
            realDur = currentProgress;
            count = totalDuration;
        } else {
            realDur = initialProgress;
            count = maxDuration;
        }
        if (listener != null && targetComponent != null) {
            listener.applyProperty(targetComponent, StringDecoder.decodeString(new byte[]{}, 235), realDur);
        }

        // Example: count 30, realDur 10 and delay 2 give passedTime 12 and remaining 18. With
        // minWatchTime 15, skip stays off until passedTime reaches 15, or turns on at once if
        // remaining hits 0.
        int passedTime = realDur + delay;
        // Clamped so a run past count shows 0 rather than a negative value.
        int remaining = Math.max(0, count - passedTime);
        boolean skipEnable = (passedTime >= minWatchTime || remaining == 0);
        // Each component is updated only if it has the expected subtype; null or other types are
        // skipped.
        if (countdownComponent instanceof CountdownLabel) {
            countdownComponent.setVisibilityInParent(0);
            ((CountdownLabel) countdownComponent).setProgress(remaining, passedTime, interval);
        }
        if (reminderComponent instanceof SkipReminder) {
            ((SkipReminder) reminderComponent).setVisibleFlag(skipEnable);
        }
        if (timerComponent instanceof CountdownTimer) {
            ((CountdownTimer) timerComponent).updateTiming(count, passedTime, remaining, skipEnable);
        }
        if (progressComponent instanceof CountdownBar) {
            ((CountdownBar) progressComponent).updateBar(remaining, passedTime, interval);
        }
        if (timerComponent instanceof CountdownTimer) {
            ((CountdownTimer) timerComponent).updateTiming(count, passedTime, remaining, skipEnable);
        }

        if (skipComponent instanceof SkipButton) {
            ((SkipButton) skipComponent).updateSkip(this.skipOffset, this.skipMode);
        }
    }

    /**
     * progressComponent is not checked, so a controller with only a progress bar never starts.
     */
    private boolean hasComponents() {
        return countdownComponent != null || reminderComponent != null || timerComponent != null || skipComponent != null;
    }

    /**
     * Removes every pending callback and message on this handler, which ends the refresh loop.
     */
    public void clearPending() {
        handler.removeCallbacksAndMessages(null);
    }

    public void bindDelegate(ViewTreeBuilder listener, ViewComponent targetComponent) {
        this.listener = listener;
        this.targetComponent = targetComponent;
    }

    public void setComponents(ViewComponent countdownComponent, ViewComponent reminderComponent, ViewComponent timerComponent, ViewComponent progressComponent, ViewComponent skipComponent) {
        this.countdownComponent = countdownComponent;
        this.reminderComponent = reminderComponent;
        this.timerComponent = timerComponent;
        this.progressComponent = progressComponent;
        this.skipComponent = skipComponent;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 100) {
            // Re-posted before the refresh, so the loop continues until clearPending. Each start
            // call adds its own message, so repeated calls run parallel chains.
            handler.sendEmptyMessageDelayed(100, 200L);
            refreshCountdown();
        }
    }

    /**
     * Posts only when at least one of the four checked components is set.
     */
    public void start() {
        if (hasComponents()) {
            handler.sendEmptyMessage(100);
        }
    }

    /**
     * The first argument feeds initialProgress, used when enabled is false. The second feeds
     * currentProgress, used when enabled is true.
     */
    public void setTiming(int count, int progress, int delay, int interval) {
        this.initialProgress = count;
        this.currentProgress = progress;
        this.delay = delay;
        this.interval = interval;
    }

    public void setSkipState(int offset, int mode) {
        this.skipOffset = offset;
        this.skipMode = mode;
    }
}
