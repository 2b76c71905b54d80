/*
 * Narrows a BaseFilter over CacheEntry to one category of entries. The constructor forwards the
 * retry policy, URL queue and config with a name from StringDecoder, and accept keeps an entry
 * only when StatsReporter.isReadyKindTwo reports true for it.
 */
package com.bytedance.sdk.component.ei.filter;

import java.util.Queue;

import strprotect.runtime.bytes.codec.base.StringDecoder;
import com.bytedance.sdk.component.cache.policy.RetryPolicy;
import com.bytedance.sdk.component.cache.log.StatsReporter;
import com.bytedance.sdk.component.eventlog.model.AdConfig;
import com.bytedance.sdk.component.eventlog.model.CacheEntry;

public class XmlFilter extends BaseFilter<CacheEntry> {

    public XmlFilter(RetryPolicy retryPolicy, Queue<String> downUrlQueue, AdConfig adConfig) {
        super(retryPolicy, downUrlQueue, StringDecoder.decode(new byte[]{}, 96), adConfig);
    }

    @Override
    public boolean accept(CacheEntry data) {
        return StatsReporter.isReadyKindTwo(data);
    }
}
