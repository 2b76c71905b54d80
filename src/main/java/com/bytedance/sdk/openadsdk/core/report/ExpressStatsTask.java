/*
 * A named background task that, for one ad context, sends a stats callback under the given event
 * tag. run computes an elapsed time in seconds and hands itself and that value to
 * ExpressStatsPayload, which fills in the callback parameters.
 */
package com.bytedance.sdk.openadsdk.core.report;

import com.obfuscation.strings.runtime.StringDecoder;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.openadsdk.core.config.AdContext;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;

import java.util.Map;

public final class ExpressStatsTask extends NamedRunnable {
    public final AdContext adContext;
    public final String eventTag;
    public final Map extras;

    public ExpressStatsTask(String name, AdContext adContext, String eventTag, Map extras) {
        super(name);
        this.adContext = adContext;
        this.eventTag = eventTag;
        this.extras = extras;
    }

    @Override
    public void run() {
        // Without an ad context nothing is sent.
        if (adContext == null) {
            return;
        }
        // Current time in whole seconds minus the value from getAdScore. Integer division
        // truncates: 12345678 ms becomes 12345 s before the subtraction. A negative result is
        // clamped to 0 by the payload.
        float elapsedSeconds = Double.valueOf(System.currentTimeMillis() / 1000L
                - AdUtils2.getAdScore((com.bytedance.sdk.openadsdk.core.config.AdModel) adContext)).floatValue();
        EventReporter.sendCallback((com.bytedance.sdk.openadsdk.core.config.AdModel) adContext, eventTag, StringDecoder.decodeString(new byte[]{},23), new ExpressStatsPayload(this, elapsedSeconds));
    }
}
