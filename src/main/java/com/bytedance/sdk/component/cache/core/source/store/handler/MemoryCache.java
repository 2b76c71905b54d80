/*
 * An EventCache table that keeps only the entries StatsReporter.isStateTwoKindThree accepts;
 * storage and reads come from EventCache.
 */
package com.bytedance.sdk.component.cache.core.source.store.handler;

import android.content.Context;

import com.bytedance.sdk.component.cache.EventCache;
import com.bytedance.sdk.component.cache.log.StatsReporter;
import com.bytedance.sdk.component.cache.policy.RetryPolicy;
import com.bytedance.sdk.component.eventlog.model.AdConfig;
import com.bytedance.sdk.component.eventlog.model.CacheEntry;

/** The url event table: the events its filter twin accepts, kept in the event table. */
public class MemoryCache extends EventCache {

    /**
     * Passes its arguments to EventCache unchanged and in the same order.
     */
    public MemoryCache(Context context, RetryPolicy policy, AdConfig config) {
        super(context, policy, config);
    }

    @Override
    public boolean accepts(CacheEntry entry) {
        // Differs from DiskCache only in this test.
        return StatsReporter.isStateTwoKindThree(entry);
    }
}
