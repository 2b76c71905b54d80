/*
 * Narrows a BaseFilter over CacheEntry to one category of entries. The constructor forwards the
 * retry policy, URL queue and config with a name from TextDecoder, and accept admits an entry only
 * when StatsReporter.isRetryingKindTwo returns true.
 */
package com.bytedance.sdk.component.ei.filter;

import com.bytedance.sdk.component.cache.policy.RetryPolicy;
import com.bytedance.sdk.component.cache.log.StatsReporter;
import com.bytedance.sdk.component.eventlog.model.AdConfig;
import com.bytedance.sdk.component.eventlog.model.CacheEntry;
import com.stringguard.runtime.text.TextDecoder;

import java.util.Queue;

public class ImageFilter extends BaseFilter<CacheEntry> {

    public ImageFilter(RetryPolicy retryPolicy, Queue<String> downUrlQueue,
            AdConfig adConfig) {
        super(retryPolicy, downUrlQueue, TextDecoder.decode(new byte[]{}, 74), adConfig);
    }

    @Override
    public boolean accept(CacheEntry data) {
        return StatsReporter.isRetryingKindTwo(data);
    }
}
