/*
 * Combines two cache sources behind one CacheSource: a filter-backed queue source and a
 * multi-handler source, both built from the same config. It also keeps a queue of recently
 * returned entry names, which is passed to the queue source's filters. Writes go to the queue
 * source only when StatsReporter rejects the entry or the dispatcher is unavailable, and to the
 * multi-handler source for every non-null entry. Reads try the queue source first, then fall back
 * to or merge with the multi-handler source, dropping names already in the recent queue; every
 * name returned is then added to that queue. An entry stays out of later fetch results until a
 * loadBatch call containing it removes its name again.
 */
package com.bytedance.sdk.component.ei.cache;

import android.text.TextUtils;

import com.OOoO.ooO.oo.oO;
import com.bytedance.sdk.component.ei.dispatch.Dispatcher2;
import com.bytedance.sdk.component.cache.log.StatsReporter;
import com.bytedance.sdk.component.cache.log.TrackLogger;
import com.bytedance.sdk.component.eventlog.model.AdConfig;
import com.bytedance.sdk.component.eventlog.model.CacheEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

/**
 * 综合缓存类，作为CacheSource的复合实现，它组合了队列缓存和多源缓存，提供了统一的接口来处理缓存操作。
 */
public class CompositeCache implements CacheSource {

    /**
     * 存储最近使用的缓存项名的队列，用于跟踪最新的数据条目。
     */
    private final Queue<String> recentNames = new ConcurrentLinkedQueue<>();

    /**
     * 缓存配置，设置合适的cache
     */
    private AdConfig config;

    /**
     * 缓存策略，如是否启用特定优化
     */
    private Dispatcher2 policy;

    /**
     * 实际执行缓存操作的队列源。
     */
    private final CacheSource queueChain;

    /**
     * 多源缓存实例，管理多个后端存储的缓存操作
     */
    private final MultiSourceLoader handlerChain;

    /**
     * 构造函数，初始化CompositeCache实例。
     *
     * @param config 包含缓存配置信息的对象。
     * @param policy 缓存策略。
     */
    public CompositeCache(AdConfig config, Dispatcher2 policy) {
        this.config = config;
        this.policy = policy;
        // The recent-name queue is passed on to every filter the queue source builds, so it is
        // shared with them.
        this.queueChain = new QueueSourceLoader(recentNames, config);
        this.handlerChain = new MultiSourceLoader(this.config);
    }

    /**
     * 缓存一条新的数据条目。
     * 不满足上报条件或策略不可用时写入队列缓存；条目非空时写入多源缓存。
     *
     * @param entry 要缓存的数据条目。
     */
    @Override
    public synchronized void cacheItem(CacheEntry entry) {
        // The queue source takes the entry when shouldReport returns false or the dispatcher is
        // unavailable; a null entry can reach it here, since only the branch below checks for
        // null.
        if (!StatsReporter.shouldReport(entry, config) || !policy.isAvailable()) {
            queueChain.cacheItem(entry);
        }
        // This check does not depend on the branch above, so an entry written to the queue source
        // is also written to the multi-handler source.
        if(entry != null){
            handlerChain.cacheItem(entry);
        }
    }

    /**
     * 批量加载数据到缓存。
     * 先从最近名称队列移除条目，再依次交给队列缓存和多源缓存，返回多源缓存的结果。
     *
     * @param type  操作类型。
     * @param items 要加载的数据列表。
     * @param size  批处理大小。
     * @return 加载结果。
     */
    @Override
    public synchronized CacheResult loadBatch(int type, List<CacheEntry> items, int size) {
        CacheResult cacheResult = null;
        try {
            // Removes one occurrence of each batch name from the recent queue so fetchItems can
            // return that entry again; a failure here, such as a null list, is logged and the
            // loading steps still run.
            for (CacheEntry item : items) {
                recentNames.remove(item.getName());
            }
        } catch (Throwable e) {
            // This failure result is overwritten by the steps below and is never what the method
            // returns.
            cacheResult = new CacheResult();
            cacheResult.setSuccess(false);
            cacheResult.setMessage(oO.oO0Ooo(new byte[]{}, 123) + e.getMessage());
            TrackLogger.logError(e.getMessage(), config);
        }
        try {
            // The queue source's result is always replaced by the next step's.
            cacheResult = queueChain.loadBatch(type, items, size);
        } catch (Throwable e) {
            cacheResult = new CacheResult();
            cacheResult.setSuccess(false);
            cacheResult.setMessage(oO0Ooo.oO0Ooo(new byte[]{}, 228) + e.getMessage());
            TrackLogger.logError(e.getMessage(), config);
        }
        try {
            // This step decides the return value, including null when no handler is enabled; it
            // catches Exception only, so an Error from a handler propagates, unlike in the two
            // steps above.
            cacheResult = handlerChain.loadBatch(type, items, size);
        }catch (Exception e) {
            cacheResult = new CacheResult();
            cacheResult.setSuccess(false);
            cacheResult.setMessage(oO0Ooo.oO0Ooo(new byte[]{}, 143) + e.getMessage());
            TrackLogger.logError(e.getMessage(), config);
        }
        return cacheResult;
    }

    /**
     * 获取与给定数据关联的项。
     * 先从队列缓存获取，如果没有结果则从多源缓存查询；队列缓存有结果且类型需要时，再合并多源缓存的结果。
     *
     * @param type       操作类型。
     * @param itemName   数据项名称。
     * @param needDetail 是否需要详细信息。
     * @param jsonStr 未使用。
     * @return 数据项列表。
     */
    @Override
    public synchronized List<CacheEntry> fetchItems(int type, CacheEntry itemName, boolean needDetail, String jsonStr) {
        List<CacheEntry> queueCacheEntry = queueChain.fetchItems(type, itemName, needDetail, (List<String>) null);
        if (queueCacheEntry != null && queueCacheEntry.size() != 0) {
            int size = queueCacheEntry.size();
            // Only special-code types merge in multi-handler results; other types return the queue
            // entries unchanged.
            if (StatsReporter.isSpecialCode(type)) {
                // The first queue entry is the query key and the queue result's size is the count.
                List<CacheEntry> handlerEntries = handlerChain.findFirstNonEmpty(queueCacheEntry.get(0), size, type,
                        needDetail);
                if (handlerEntries != null && handlerEntries.size() != 0) {
                    // Example: queue [A, B], handler [B2, C, D] with B2 named B, recent queue [D]:
                    // the map is {B:B2, C, D}, D is dropped as recent, then A and B overwrite,
                    // leaving A, B, C with B from the queue source.
                    HashMap<String, CacheEntry> entityMap = new HashMap<>();
                    for (CacheEntry entity : handlerEntries) {
                        entityMap.put(entity.getName(), entity);
                    }
                    // A snapshot of the concurrent queue gives a fixed list to compare against.
                    List<String> nameList = new ArrayList<>(recentNames);
                    for (CacheEntry entity : handlerEntries) {
                        for (String name : nameList) {
                            if (TextUtils.equals(entity.getName(), name)) {
                                // 已在最近队列中，删除该数据
                                entityMap.remove(entity.getName());
                                break;
                            }
                        }
                    }
                    // Queue entries are added last, so they win over handler entries of the same
                    // name and are kept even if their names are recent.
                    for (CacheEntry entity : queueCacheEntry) {
                        entityMap.put(entity.getName(), entity);
                    }
                    // The source's own list is cleared and refilled, so it must be mutable; the
                    // result follows HashMap iteration order, not source order.
                    queueCacheEntry.clear();
                    for (String name : entityMap.keySet()) {
                        queueCacheEntry.add(entityMap.get(name));
                    }
                    handlerEntries.clear();
                }
            }
        } else {
            List<String> nameList = new ArrayList<>(recentNames);
            int size = nameList.size();
            queueCacheEntry = handlerChain.fetchItems(type, itemName,
                    needDetail, nameList);
            if (queueCacheEntry != null && queueCacheEntry.size() != 0) {
                queueCacheEntry.size();
                // Entries sharing a name collapse to the last one; then every name in the snapshot
                // is removed, so recent entries are excluded even if the handlers returned them.
                HashMap<String, CacheEntry> entityMap = new HashMap<>();
                for (CacheEntry entity : queueCacheEntry) {
                    entityMap.put(entity.getName(), entity);
                }
                if (size != 0) {
                    for (String name : nameList) {
                        if (entityMap.get(name) != null) {//命中，删除该数据
                            entityMap.remove(name);
                        }
                    }
                }
                queueCacheEntry.clear();
                Set<String> nameSet = entityMap.keySet();
                int hitSize = entityMap.size();
                for (String name : nameSet) {
                    queueCacheEntry.add(entityMap.get(name));
                }
            }
        }
        // Null and empty results both become a new empty list, and nothing is added to the recent
        // queue.
        if (queueCacheEntry == null || queueCacheEntry.isEmpty()) {
            return new ArrayList<>();
        }
        int queueCacheEntrySize = queueCacheEntry.size();
        // Every returned name is appended to the recent queue, which does not dedupe, so the same
        // entries are filtered out of later fetches until loadBatch removes them.
        for (CacheEntry entity : queueCacheEntry) {
            recentNames.offer(entity.getName());
        }
        return queueCacheEntry;
    }

    /**
     * 检查给定数据是否存在于缓存中。
     *
     * @param type     操作类型。
     * @param url      数据URL。
     * @param itemName 数据项名称。
     * @return 如果缓存中存在，返回true；否则返回false。
     */
    @Override
    public synchronized boolean containsItem(int type, String url, CacheEntry itemName) {
        // A hit in the queue source returns at once; the multi-handler source is asked only for
        // special-code types, and each hit logs a warning carrying the url.
        boolean contains = queueChain.containsItem(type, url, itemName);
        if (contains) {
            TrackLogger.logWarningWithTag(oO.oO0Ooo(new byte[]{}, 86), oO.oO0Ooo(new byte[]{}, 17) + url, config);
            return true;
        }
        if (StatsReporter.isSpecialCode(type)) {
            contains = handlerChain.containsItem(type, url, itemName);
            if (contains) {
                TrackLogger.logWarningWithTag(oO0Ooo.oO0Ooo(new byte[]{}, 169),
                        oO0Ooo.oO0Ooo(new byte[]{}, 52) + url, config);
                return true;
            }
        }
        return false;
    }

    @Override
    public List<CacheEntry> fetchItems(int type, CacheEntry itemName, boolean needDetail, List<String> nameList) {
        return null;
    }
}
