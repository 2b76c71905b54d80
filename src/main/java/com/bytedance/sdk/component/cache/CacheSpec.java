/*
 * An EventCache table whose name comes from the environment's cache item, and which accepts only
 * the entries that StatsReporter.isReady passes. Two static helpers build a string by placing
 * their argument between a fixed prefix and a fixed suffix.
 */
package com.bytedance.sdk.component.cache;

import android.content.Context;

import com.bytedance.sdk.component.cache.log.StatsReporter;
import com.bytedance.sdk.component.cache.policy.RetryPolicy;
import com.bytedance.sdk.component.event.config.CacheItem;
import com.bytedance.sdk.component.eventlog.model.AdConfig;
import com.bytedance.sdk.component.eventlog.model.CacheEntry;

import protect.strings.text.decode.core.TextDecoder;

public class CacheSpec extends EventCache {
    public static String m(String str) {
        StringBuilder builder = new StringBuilder(TextDecoder.decode(new byte[]{}, 55));
        builder.append(str);
        return protect.strings.builder.support.BuilderDecoder.appendAndBuild(new byte[]{}, 198, builder);
    }

    public CacheSpec(Context context, RetryPolicy retryPolicy, AdConfig config) {
        super(context, retryPolicy, config);
    }

    @Override
    public String getTableName() {
        // With no cache item set, the table name is null.
        CacheItem item = environment.getItem();
        if (item != null) {
            return item.getTableName();
        }
        return null;
    }

    @Override
    public boolean accepts(CacheEntry entry) {
        // StatsReporter.isReady alone decides whether an entry belongs to this table.
        return StatsReporter.isReady(entry);
    }

    @Override
    public byte getEventType() {
        return 0;
    }

    @Override
    public byte scheduleFlush() {
        return 1;
    }

    /**
     * Same pattern as m: the sql text is placed between a prefix from TextDecoder and a suffix
     * added by BuilderDecoder.
     */
    public static String buildIndexKey(String sql) {
        StringBuilder builder = new StringBuilder(TextDecoder.decode(new byte[]{}, 191));
        builder.append(sql);
        return protect.strings.builder.support.BuilderDecoder.appendAndBuild(new byte[]{}, 126, builder);
    }
}
