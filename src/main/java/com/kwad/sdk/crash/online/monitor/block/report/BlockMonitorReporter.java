/*
 * Reporter for block-monitor events that passes the caller's context and integer argument,
 * together with a fixed name and report type, to BaseReporter's constructor.
 */
package com.kwad.sdk.crash.online.monitor.block.report;

import android.content.Context;

import androidx.annotation.Nullable;

import com.guard.strings.core.StringDecoder;
import com.kwad.sdk.core.report.BaseReporter;

import app.runtime.strings.codec.impl.StringResolver;

public final class BlockMonitorReporter extends BaseReporter {
    /**
     * Static, so it is resolved once and shared by every instance.
     */
    private static String reportType = StringResolver.resolve(new byte[]{}, 118);

    public BlockMonitorReporter(@Nullable Context context, int i2) {
        super(context, StringDecoder.decodeString(new byte[]{}, 181), i2, reportType);
    }
}
