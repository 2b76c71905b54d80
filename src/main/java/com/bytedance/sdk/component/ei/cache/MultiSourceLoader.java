/*
 * Fans cache operations out over an ordered list of up to six EntryCache handlers, each created in
 * the constructor only when CacheQuota enables its kind for the config. Writes go to every handler
 * in turn. loadBatch, both lookups and containsItem walk the list in order and stop at the first
 * success, non-empty list or hit. So the construction order (spec, disk, store, event, typed,
 * memory) decides which handler answers first.
 */
package com.bytedance.sdk.component.ei.cache;

import android.content.Context;

import com.bytedance.sdk.component.cache.policy.RetryPolicy;
import com.bytedance.sdk.component.cache.loader.CacheLoader;
import com.bytedance.sdk.component.cache.loader.CacheQuota;
import com.bytedance.sdk.component.cache.log.StateReporter;
import com.bytedance.sdk.component.cache.CacheSpec;
import com.bytedance.sdk.component.cache.CacheStore;
import com.bytedance.sdk.component.cache.core.source.store.handler.DiskCache;
import com.bytedance.sdk.component.cache.EntryCache;
import com.bytedance.sdk.component.cache.EventCache;
import com.bytedance.sdk.component.cache.core.source.store.handler.MemoryCache;
import com.bytedance.sdk.component.cache.TypedEventCache;
import com.bytedance.sdk.component.eventlog.model.AdConfig;
import com.bytedance.sdk.component.eventlog.model.CacheEntry;
import com.bytedance.sdk.component.utils.Logger2;

import java.util.ArrayList;
import java.util.List;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

/**
 * 类 {@code MultiSourceLoader} 实现了缓存加载器的逻辑，它可以从多个缓存源加载数据。
 * 此类封装了对不同缓存来源的访问方法，包括规格、磁盘、存储、事件和内存缓存。
 */
public class MultiSourceLoader implements CacheSource {

    /**
     * Each handler field stays null when its kind is disabled; the methods use only the handlers
     * list.
     */
    private CacheStore cacheStore;
    private DiskCache diskCache;
    private CacheSpec cacheSpec;
    private EventCache eventCache;
    private TypedEventCache typedCache;
    private MemoryCache memoryCache;

    private AdConfig config;
    /**
     * 缓存处理器列表，这些处理器根据不同的来源管理缓存项。
     */
    private List<EntryCache> handlers = new ArrayList<>();
    /**
     * Policies given to each handler at construction; null for disabled kinds.
     */
    private RetryPolicy storePolicy;
    private RetryPolicy memoryPolicy;
    private RetryPolicy specPolicy;
    private RetryPolicy sourcePolicy;
    private RetryPolicy typedPolicy;
    private RetryPolicy eventPolicy;

    /**
     * 构造函数，初始化了缓存加载器和各个缓存源的实例。
     *
     * @param config 缓存配置信息，用于创建缓存源实例。
     */
    public MultiSourceLoader(AdConfig config) {
        this.config = config;
        // config must be non-null; its context is shared by every handler.
        Context context = this.config.getContext();

        if (CacheQuota.isVideoEnabled(config)) {
            specPolicy = this.config.getVideoPolicy();
            cacheSpec = new CacheSpec(context, specPolicy, this.config);
            handlers.add(cacheSpec);
        }
        if (CacheQuota.isScriptEnabled(config)) {
            // The disk handler falls back to the default policy when no script policy is set,
            // while the store and event handlers always use the default policy.
            if (this.config.getScriptPolicy() != null) {
                sourcePolicy = this.config.getScriptPolicy();
            } else {
                sourcePolicy = this.config.getDefaultPolicy();
            }
            diskCache = new DiskCache(context, sourcePolicy, this.config);
            handlers.add(diskCache);
        }
        if (CacheQuota.isImageEnabled(config)) {
            storePolicy = this.config.getDefaultPolicy();
            cacheStore = new CacheStore(context, storePolicy, this.config);
            handlers.add(cacheStore);
        }
        if (CacheQuota.isXmlEnabled(config)) {
            eventPolicy = this.config.getDefaultPolicy();
            eventCache = new EventCache(context, eventPolicy, this.config);
            handlers.add(eventCache);
        }
        if (CacheQuota.isStreamEnabled(config)) {
            typedPolicy = this.config.getStreamPolicy();
            typedCache = new TypedEventCache(context, typedPolicy, this.config);
            handlers.add(typedCache);
        }
        if (CacheQuota.isUrlEnabled(config)) {
            memoryPolicy = this.config.getUrlPolicy();
            memoryCache = new MemoryCache(context, memoryPolicy, this.config);
            handlers.add(memoryCache);
        }
    }

    /**
     * 缓存一项数据，将数据条目加入到所有启用的缓存处理器。
     *
     * @param entry 要缓存的数据条目。
     */
    @Override
    public void cacheItem(CacheEntry entry) {
        if (entry == null) {
            return;
        }
        try {
            // The cache time is stamped once before the loop, so every handler saves the same
            // time.
            entry.setCacheTime(System.currentTimeMillis());
            // The whole loop is inside one try, so a handler that throws stops the rest from
            // saving; the failure is logged and reported with the peak count from
            // CacheLoader.stats.
            for (EntryCache handler : handlers) {
                handler.save(entry);
            }
        } catch (Throwable throwable) {
            Logger2.logThrowable(throwable);
            StateReporter.report(CacheLoader.stats.getPeakCount(),1,config);
        }
    }

    /**
     * 批量加载数据，尝试从每个缓存源加载，直到找到结果或遍历完所有源。
     *
     * @param type  数据类型。
     * @param items 要加载的数据条目列表。
     * @param size  批次大小。
     * @return 缓存加载结果。
     */
    @Override
    public CacheResult loadBatch(int type, List<CacheEntry> items, int size) {
        CacheResult cacheResult = null;
        // Returns the first successful result; if none succeeds, the last handler's failed result,
        // and null when no handler is enabled.
        for (EntryCache handler : handlers) {
            cacheResult = handler.buildResult(type, items);
            if (cacheResult.isSuccess()) {
                break;
            }
        }
        return cacheResult;
    }

    /**
     * 查找与给定数据关联的缓存项列表，它遍历所有可用的缓存处理器，直到找到非空结果或遍历完所有处理器。
     *
     * @param type       数据类型。
     * @param count      需要查找的缓存项数量。
     * @param entry 要查找的数据条目。
     * @param needDetail 是否需要详细信息。
     * @return 关联的缓存项列表，如果没有找到则返回null。
     */
    public List<CacheEntry> findFirstNonEmpty(CacheEntry entry, int count, int type, boolean needDetail) {
        List<CacheEntry> cacheEntries = null;
        for (EntryCache handler : handlers) {
            // The argument order here is type, count, entry, needDetail; the handler's list is
            // returned as is, and CompositeCache clears it after merging.
            cacheEntries = handler.query(type, count, entry, needDetail);
            if (cacheEntries != null && cacheEntries.size() != 0) {
                return cacheEntries;
            }
        }
        return null;
    }

    /**
     * 获取与给定数据关联的缓存项列表，它遍历所有可用的缓存处理器，直到找到非空结果或遍历完所有处理器。
     * 如果所有处理器都返回空结果，则返回null。
     *
     * @param type       数据类型。
     * @param entry 要查找的数据条目。
     * @param needDetail 是否需要详细信息。
     * @param recentNameList 最近使用的缓存项名称列表
     * @return 关联的缓存项列表，如果没有找到则返回null。
     */
    @Override
    public List<CacheEntry> fetchItems(int type, CacheEntry entry, boolean needDetail, List<String> recentNameList) {
        List<CacheEntry> cacheEntries = null;
        for (EntryCache handler : handlers) {
            // Each handler gets the recent-name list (from CompositeCache, a snapshot of its
            // recent queue) plus a fixed string argument; the first non-empty list wins, and null
            // means every handler came back empty.
            cacheEntries = handler.fetchItems(type, entry, needDetail, recentNameList,
                    oO0Ooo.oO0Ooo(new byte[]{}, 58));
            if (cacheEntries != null && cacheEntries.size() != 0) {
                return cacheEntries;
            }
        }
        return null;
    }

    /**
     * 检查指定的缓存项是否存在，它遍历所有可用的缓存处理器来检查是否存在具有相同URL和名称的缓存项。
     *
     * @param type 数据类型。
     * @param url  数据URL。
     * @param name 数据条目名称。
     * @return 如果找到匹配的缓存项，则返回true；否则返回false。
     */
    @Override
    public boolean containsItem(int type, String url, CacheEntry name) {
        // True at the first handler that reports the item; false when none does or none is
        // enabled.
        for (EntryCache handler : handlers) {
            if (handler.containsItem(type, url, name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public List<CacheEntry> fetchItems(int type, CacheEntry itemName, boolean needDetail, String jsonStr) {
        return null;
    }

}
