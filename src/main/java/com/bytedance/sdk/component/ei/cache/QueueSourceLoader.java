/*
 * Wraps an ordered list of BaseFilter handlers, built from the same CacheQuota checks and
 * RetryPolicy choices as MultiSourceLoader, so both sources hold matching kinds in matching order.
 * Each filter receives the recent-name queue passed in by the creator. Writes go to every filter,
 * while loadBatch, the list-based lookup and containsItem stop at the first success, non-empty
 * list or hit.
 */
package com.bytedance.sdk.component.ei.cache;

import com.bytedance.sdk.component.cache.policy.RetryPolicy;
import com.bytedance.sdk.component.cache.loader.CacheQuota;
import com.bytedance.sdk.component.ei.filter.BaseFilter;
import com.bytedance.sdk.component.ei.filter.ImageFilter;
import com.bytedance.sdk.component.ei.filter.ScriptFilter;
import com.bytedance.sdk.component.ei.filter.StreamFilter;
import com.bytedance.sdk.component.ei.filter.UrlFilter;
import com.bytedance.sdk.component.ei.filter.VideoFilter;
import com.bytedance.sdk.component.ei.filter.XmlFilter;
import com.bytedance.sdk.component.eventlog.model.AdConfig;
import com.bytedance.sdk.component.eventlog.model.CacheEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

public class QueueSourceLoader implements CacheSource {

    /**
     * 缓存处理器列表，这些处理器根据不同的来源管理缓存项。
     */
    private List<BaseFilter> handlers = new ArrayList<>();

    /**
     * 构造函数，初始化缓存加载器并根据配置创建相应的缓存处理器。
     *
     * @param recentNameList 最近使用的缓存名称列表，用于缓存处理器内部逻辑。
     * @param config         包含缓存配置信息的对象。
     */
    public QueueSourceLoader(Queue<String> recentNameList, AdConfig config) {

        //Video Filter
        if (CacheQuota.isVideoEnabled(config)) {
            // Filters are added in the order video, script, image, xml, stream, url, which decides
            // which filter answers first.
            handlers.add(new VideoFilter(config.getVideoPolicy(), recentNameList, config));
        }

        //Js Filter
        if (CacheQuota.isScriptEnabled(config)) {
            RetryPolicy jsPolicy;
            // The script filter falls back to the default policy when no script policy is
            // configured.
            if (config.getScriptPolicy() != null) {
                jsPolicy = config.getScriptPolicy();
            } else {
                jsPolicy = config.getDefaultPolicy();
            }
            handlers.add(new ScriptFilter(jsPolicy, recentNameList, config));
        }

        //Img Filter
        if (CacheQuota.isImageEnabled(config)) {
            handlers.add(new ImageFilter(config.getDefaultPolicy(), recentNameList, config));
        }

        //Xml Filter
        if (CacheQuota.isXmlEnabled(config)) {
            handlers.add(new XmlFilter(config.getDefaultPolicy(), recentNameList, config));
        }

        //Stream Filter
        if (CacheQuota.isStreamEnabled(config)) {
            handlers.add(new StreamFilter(config.getStreamPolicy(), recentNameList, config));
        }

        //Url Filter
        if (CacheQuota.isUrlEnabled(config)) {
            handlers.add(new UrlFilter(config.getUrlPolicy(), recentNameList, config));
        }
    }

    /**
     * 缓存一项数据，将数据条目加入到所有启用的缓存处理器。
     *
     * @param entry 要缓存的数据条目。
     */
    @Override
    public void cacheItem(CacheEntry entry) {
        // There is no null check here, unlike MultiSourceLoader, so a null entry is passed to
        // every filter.
        for (BaseFilter handler : handlers) {
            handler.save(entry);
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
        // The first successful result wins; if none succeeds, the last failed result is returned,
        // and null when no filter is enabled.
        for (BaseFilter handler : handlers) {
            cacheResult = handler.loadBatch(type, items, size);
            if (cacheResult.isSuccess()) {
                break;
            }
        }
        return cacheResult;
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
        // True at the first filter that reports the item; false when no filter is enabled.
        for (BaseFilter handler : handlers) {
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

    @Override
    public List<CacheEntry> fetchItems(int type, CacheEntry entry, boolean needDetail, List<String> recentNameList) {
        List<CacheEntry> cacheEntries = null;
        // CompositeCache calls this with a null name list; the fixed string argument goes to every
        // filter unchanged, and null is returned when all filters come back empty.
        for (BaseFilter handler : handlers) {
            cacheEntries = handler.fetchItems(type, entry, needDetail, recentNameList,
                    oO0Ooo.oO0Ooo(new byte[]{}, 101));
            if (cacheEntries != null && cacheEntries.size() != 0) {
                return cacheEntries;
            }
        }
        return null;
    }

}
