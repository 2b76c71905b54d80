/* Stand-in for the ad SDK event log's session worker contract: start, refresh, pause, and take an event. */
package com.bytedance.sdk.component.event.api;

import com.bytedance.sdk.component.eventlog.model.CacheEntry;

public interface LoadListener {
    void start();

    void refresh();

    void submit(CacheEntry entry);

    default void pause() {
    }
}
