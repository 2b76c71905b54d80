/* Stand-in for the ad SDK event log's session contract: its settings and worker, switches, and the ways events go in. */
package com.bytedance.sdk.component.event.api;

import com.bytedance.sdk.component.event.config.CacheItem;
import com.bytedance.sdk.component.eventlog.model.AdConfig;
import com.bytedance.sdk.component.eventlog.model.CacheConfig;
import com.bytedance.sdk.component.eventlog.model.CacheEntry;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

public interface Session {
    AdConfig getConfig();

    CacheConfig getSettings();

    LoadListener getListener();

    void setCacheItem(CacheItem item);

    void setEnabled(boolean enabled);

    void start();

    void pause();

    void submit(CacheEntry entry);

    void submitEvents(String tag, List<String> list, boolean isAd, Map<String, String> extra, JSONObject json);

    void submitFile(String path);
}
