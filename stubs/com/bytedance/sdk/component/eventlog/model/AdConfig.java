/* Stand-in for the ad SDK event log's session settings that the host hands in: its context, upload settings, retry policies
   of each event table, database, cipher and codec, and the session's switches. */
package com.bytedance.sdk.component.eventlog.model;

import android.content.Context;

import com.bytedance.sdk.component.cache.policy.RetryPolicy;
import com.bytedance.sdk.component.event.config.CacheItem;
import com.bytedance.sdk.component.events.model.CipherKit;
import com.bytedance.sdk.component.storage.api.ConfigHolder;

public interface AdConfig {
    /** How many events go in one upload. */
    interface BatchPolicy {
        int getBatchSize();

        /** How long events wait to be batched before a flush, in ms. */
        long getFlushDelay();
    }

    /** The names of the event tables. */
    interface DbConfig {
        String getPrimaryTableName();

        String getSecondaryTableName();
    }

    Context getContext();

    CacheConfig getCacheConfig();

    String getSessionId();

    String getSlotId();

    BatchPolicy getBatchPolicy();

    DbConfig getDbConfig();

    CacheItem getItem();

    CacheItem getDatabaseProvider();

    void setCacheItem(CacheItem item);

    CipherKit getCipher();

    ConfigHolder getCodec();

    Object getCallback();

    Object getReportValue();

    RetryPolicy getDefaultPolicy();

    RetryPolicy getScriptPolicy();

    RetryPolicy getStreamPolicy();

    RetryPolicy getUrlPolicy();

    RetryPolicy getVideoPolicy();

    boolean isMultiProcess();

    boolean isSuspended();

    boolean isCacheEnabled();

    boolean isReportEnabled();

    boolean isTimingEnabled();

    void setEnabled(boolean enabled);
}
