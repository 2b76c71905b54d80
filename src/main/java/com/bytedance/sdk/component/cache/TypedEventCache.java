/*
 * Subclass of EventCache that reads the secondary table configured in AdConfig, accepts entries
 * that StatsReporter reports as retrying, and tags records with event type 3. It keeps the same
 * flush value of 1 and inherits all reading, purging and cleanup logic.
 */
package com.bytedance.sdk.component.cache;

import android.content.Context;

import com.bytedance.sdk.component.cache.policy.RetryPolicy;
import com.bytedance.sdk.component.cache.log.StatsReporter;
import com.bytedance.sdk.component.eventlog.model.AdConfig;
import com.bytedance.sdk.component.eventlog.model.CacheEntry;
import protect.runtime.concat.builder.StringBuilderUtil;
import protect.runtime.strings.decode.table.TextDecoder;

public class TypedEventCache extends EventCache {
    public TypedEventCache(Context context, RetryPolicy provider, AdConfig environment) {
        super(context, provider, environment);
    }

    /**
     * Wraps rootDir between two fixed text pieces.
     */
    public static String wrapKey(String rootDir) {
        StringBuilder builder = new StringBuilder(TextDecoder.decode(new byte[]{}, 24)).append(rootDir);
        return StringBuilderUtil.finishToString(new byte[]{}, 255, builder);
    }

    /**
     * Wraps action between two fixed text pieces.
     */
    public static String wrapName(String action) {
        StringBuilder builder = new StringBuilder(TextDecoder.decode(new byte[]{}, 144)).append(action);
        return StringBuilderUtil.finishToString(new byte[]{}, 160, builder);
    }

    /**
     * Moves every inherited query and delete onto the secondary table.
     */
    @Override
    public String getTableName() {
        return environment.getDbConfig().getSecondaryTableName();
    }

    /**
     * Takes entries for which StatsReporter.isRetrying is true, where the parent uses
     * isReadyKindTwo.
     */
    @Override
    public boolean accepts(CacheEntry entry) {
        return StatsReporter.isRetrying(entry);
    }

    @Override
    public byte getEventType() {
        return 3;
    }

    @Override
    public byte scheduleFlush() {
        return 1;
    }
}
