/*
 * Fires the configured action once when a reported time reaches a threshold from params, read
 * either as a percentage of a total time or as an absolute value. The triggered flag blocks repeat
 * firing until a call reports a time of 0 or less.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.progress;

import android.content.Context;

import com.guard.strings.codec.StringDecoder;
import com.bytedance.adsdk.ugeno.action.handler.ActionHandler;
import com.bytedance.adsdk.ugeno.util.NumberUtils;

import app.guard.strings.codec.impl.StringCipher;

public class ThresholdTrigger extends ActionHandler {

    /**
     * Set after firing; cleared only by a call whose time is 0 or less.
     */
    private boolean triggered;

    public ThresholdTrigger(Context context) {
        super(context);
    }

    @Override
    public boolean handleEvent(Object... args) {
        if (params == null || params.isEmpty()) {
            return false;
        }
        // -1 marks a missing or non-Integer argument, for both time and totalTime.
        int time = -1;
        if (args.length > 0 && args[0] instanceof Integer) {
            time = (Integer) args[0];
        }
        int totalTime = -1;
        if (args.length > 1 && args[1] instanceof Integer) {
            totalTime = (int) args[1];
        }
        // Clearing happens before the threshold check, so the same call can fire again at once
        // when the bound is 0 or below.
        if (time <= 0) triggered = false;
        if (params.containsKey(StringDecoder.decodeString(new byte[]{}, 55))) {
            // 阈值按 totalTime 的百分比计算
            float threshold = NumberUtils.parseFloat(params.get(StringCipher.decodeString(new byte[]{}, 151)), -1.0F);
            // Example: threshold 50 with totalTime 30 gives a bound of 15, so time 15 fires and 14
            // does not. A totalTime of -1 makes the bound negative, so any time of 0 or more
            // fires; an unparsable threshold gives -1 and never fires.
            if (threshold >= 0 && time >= (threshold / 100) * totalTime && !triggered) {
                triggered = true;
                if (callback != null) {
                    callback.onAction(renderNode, viewId, config.getActionData());
                }
            }
        } else {
            // An unparsable value yields -1, which every time satisfies, so the action fires on
            // the first call after each reset.
            if (time >= NumberUtils.parseInt(params.get(StringCipher.decodeString(new byte[]{}, 184)), -1) && !triggered) {
                triggered = true;
                if (callback != null) {
                    callback.onAction(renderNode, viewId, config.getActionData());
                }
            }
        }

        // Returns true whenever params are non-empty, whether or not the action fired.
        return true;
    }
}
