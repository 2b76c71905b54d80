/*
 * Keeps templates in three places that are read and written together: rows behind a content
 * provider, a twenty-entry in-memory LRU keyed by template id, and an id-to-CacheEntry index that
 * points to file copies handled by AdCacheStore. getTemplate and getTemplatesByKey try memory
 * first, getAll always queries, and every record built from a row is pushed into the LRU.
 * saveTemplate inserts or updates the row and refreshes memory. Unless told otherwise, it also
 * moves the index and file cache from the old path to the new one. Removal runs the reverse order:
 * evict from memory, delete the row, then drop the file copy and index entry. The LRU is guarded
 * by a single lock, while the index is a concurrent map created lazily on first need.
 */
package com.bytedance.sdk.openadsdk.core.nativeexpress.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.LruCache;

import com.bytedance.sdk.component.adexpress.template.model.CacheEntry;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.cache2.AdCacheStore;
import com.bytedance.sdk.openadsdk.core.multipro.provider.ProviderClient;
import com.stringdecoder.runtime.primary.StringDecoder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class TemplateCacheManager {

    /**
     * Entry limit for the LRU; it is read once when the instance's cache is built, so changing it
     * later does not resize an existing cache.
     */
    public static int maxCacheSize = 20;
    /**
     * Every entry weighs 1 through sizeOf, so the LruCache limit is a count: with maxCacheSize 20,
     * the 21st distinct id put evicts the least recently used one.
     */
    private final LruCache<String, TemplateRecord> memoryCache = new LruCache<String, TemplateRecord>(maxCacheSize) {
        @Override
        protected int sizeOf(String key, TemplateRecord value) {
            return weight(key, value);
        }

        protected int weight(String key, TemplateRecord record) {
            return 1;
        }
    };
    /**
     * Guards every read and write of memoryCache in this class; entryIndex and the provider calls
     * are not covered by it.
     */
    private final Object lock = new Object();
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built object to
     * other threads.
     */
    private volatile static TemplateCacheManager instance;
    /**
     * Maps template id to the CacheEntry (cache path, id, parent id) used to find and delete file
     * copies. It stays null until getAll's first run or a file-syncing saveTemplate creates it.
     */
    private volatile ConcurrentHashMap<String, CacheEntry> entryIndex;
    /**
     * Set to true by the first getAll and never cleared here, so only that first call seeds
     * entryIndex.
     */
    private AtomicBoolean queryRunning = new AtomicBoolean(false);

    private TemplateCacheManager() {
    }

    /**
     * Removes one id from the LRU; empty ids and an already empty cache return early without
     * taking the lock.
     */
    private void evictFromMemory(String tplId) {
        if (TextUtils.isEmpty(tplId)) {
            return;
        }
        if (memoryCache.size() <= 0) {
            return;
        }
        synchronized (lock) {
            memoryCache.remove(tplId);
        }
    }

    /**
     * Double-checked locking: the unlocked check avoids synchronizing once the instance exists,
     * and the locked re-check stops two threads from both constructing it.
     */
    public static TemplateCacheManager getInstance() {
        if (instance == null) {
            synchronized (TemplateCacheManager.class) {
                if (instance == null) {
                    instance = new TemplateCacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * Reads every provider row into a new list and loads each record into the LRU, so with more
     * than 20 rows only the last ones read stay in memory. On any error it logs and returns the
     * records gathered so far, and the cursor is closed in every case.
     */
    public List<TemplateRecord> getAll() {
        // Reads the flag before setting it, so isSwitch is false only for the first call, and that
        // call alone fills entryIndex.
        boolean isSwitch = queryRunning.get();
        queryRunning.set(true);
        List<TemplateRecord> templateRecords = new ArrayList<>();
        android.database.Cursor cursor = ProviderClient.query(SdkContext.getContext(),
                StringDecoder.decodeString(new byte[]{}, 22),
                (String[]) null,
                (String) null,
                (String[]) null,
                (String) null,
                null,
                null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // Column indices are looked up again for every row; a missing column yields
                    // -1.
                    int idIndex = cursor.getColumnIndex(stringdecoder.runtime.secondary.text.core.StringDecoder.decodeString(new byte[]{}, 16));
                    int parentIdIndex = cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 169));
                    int contentIndex = cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 70));
                    int versionIndex = cursor.getColumnIndex(stringdecoder.runtime.secondary.text.core.StringDecoder.decodeString(new byte[]{}, 106));
                    int insertTimeIndex = cursor.getColumnIndex(stringdecoder.runtime.secondary.text.core.StringDecoder.decodeString(new byte[]{}, 62));
                    // A row missing any required column is skipped; in a do-while, continue jumps
                    // to the moveToNext condition, so the loop still advances.
                    if (idIndex == -1 || parentIdIndex == -1 || contentIndex == -1 || insertTimeIndex == -1 || versionIndex == -1) {
                        continue;
                    }
                    // The cache path column is optional; without it the record and its index entry
                    // carry a null path.
                    int cachePath = cursor.getColumnIndex(stringdecoder.runtime.secondary.text.core.StringDecoder.decodeString(new byte[]{}, 65));
                    String cachePathStr = null;
                    if (cachePath != -1) {
                        cachePathStr = cursor.getString(cachePath);
                    }
                    String id = cursor.getString(idIndex);
                    String parentId = cursor.getString(parentIdIndex);
                    String content = cursor.getString(contentIndex);
                    String version = cursor.getString(versionIndex);
                    Long insertTime = cursor.getLong(insertTimeIndex);
                    TemplateRecord template = new TemplateRecord()
                            .setId(id)
                            .setParentId(parentId)
                            .setContent(content)
                            .setVersion(version)
                            .setCachePath(cachePathStr)
                            .setInsertTime(insertTime);

                    templateRecords.add(template);
                    synchronized (lock) {
                        memoryCache.put(id, template);
                    }
                    if (!isSwitch) {
                        if (entryIndex == null) {
                            entryIndex = new ConcurrentHashMap<>();
                        }
                        // Index entries are keyed by id and keep the row's cache path and parent
                        // id so removeTemplate can later delete the file copy.
                        if (id != null && !entryIndex.contains(id)) {
                            CacheEntry entry = new CacheEntry(cachePathStr, id, parentId);
                            entryIndex.put(id, entry);
                        }
                    }
                } while (cursor.moveToNext());
            }
        } catch (Throwable throwable) {
            Logger2.error(stringdecoder.runtime.secondary.text.core.StringDecoder.decodeString(new byte[]{}, 255), StringDecoder.decodeString(new byte[]{}, 129), throwable);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return templateRecords;
    }

    /**
     * Returns the provider table name as a new String on every call.
     */
    public static String getTableName() {
        StringBuilder tableName = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 29));
        return tableName.toString();
    }

    /**
     * 查询数据, tplType精确匹配
     */
    public TemplateRecord getTemplate(String tplId, String tplType) {
        // Returns null for an empty id. A memory hit whose parent id differs from tplType evicts
        // the entry keyed by tplType and returns null without querying. A miss queries the
        // provider with tplId and tplType as the two selection arguments.
        if (TextUtils.isEmpty(tplId)) {
            return null;
        }

        TemplateRecord cacheValue;
        synchronized (lock) {
            cacheValue = memoryCache.get(tplId);
        }
        if (cacheValue != null) {
            // TextUtils.equals treats two nulls as equal, so a null tplType matches a cached
            // record whose parent id is null.
            if (TextUtils.equals(tplType, cacheValue.getParentId())) {
                return cacheValue;
            } else { //查询的tpl id 和 父节点id 不一致, null 新数据进行覆盖更新
                evictFromMemory(tplType);
                return null;
            }
        }
        Cursor cursor = ProviderClient.query(SdkContext.getContext(),
                stringdecoder.runtime.secondary.text.core.StringDecoder.decodeString(new byte[]{}, 150),
                (String[]) null,
                StringDecoder.decodeString(new byte[]{}, 81),
                new String[]{tplId, tplType},
                (String) null,
                null,
                null);
        // No cursor is reported as a miss.
        if (cursor == null) {
            return null;
        }
        TemplateRecord found = null;
        try {
            if (cursor.moveToFirst()) {
                // Each matching row is cached in memory; if several rows match, the last one read
                // is returned.
                do {
                    int idIndex = cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 70));
                    int tplTypeIndex = cursor.getColumnIndex(stringdecoder.runtime.secondary.text.core.StringDecoder.decodeString(new byte[]{}, 131));
                    int contentIndex = cursor.getColumnIndex(stringdecoder.runtime.secondary.text.core.StringDecoder.decodeString(new byte[]{}, 235));
                    int versionIndex = cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 218));
                    int insertTimeIndex = cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 253));
                    if (idIndex == -1 || tplTypeIndex == -1 || contentIndex == -1 || insertTimeIndex == -1 || versionIndex == -1) {
                        continue;
                    }

                    int cachePath = cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 198));
                    String id = cursor.getString(idIndex);
                    String parentId = cursor.getString(tplTypeIndex);
                    String content = cursor.getString(contentIndex);
                    String version = cursor.getString(versionIndex);
                    String cachePathStr = null;
                    if (cachePath != -1) {
                        cachePathStr = cursor.getString(cachePath);
                    }
                    Long insertTime = cursor.getLong(insertTimeIndex);
                    TemplateRecord template = new TemplateRecord()
                            .setId(id)
                            .setParentId(parentId)
                            .setVersion(version)
                            .setContent(content)
                            .setCachePath(cachePathStr)
                            .setInsertTime(insertTime);

                    synchronized (lock) {
                        memoryCache.put(id, template);
                    }
                    found = template;
                } while (cursor.moveToNext());
            }
        } catch (Throwable throwable) {
            // Any error while reading rows returns null, even if a record was already found; the
            // finally block still closes the cursor.
            Logger2.error(StringDecoder.decodeString(new byte[]{}, 160), StringDecoder.decodeString(new byte[]{}, 114), throwable);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return found;
    }

    /**
     * 删除数据
     */
    public void removeTemplate(String tplId) {
        // Drops the file copy and index entry for one id, leaving memory and the provider row
        // untouched. Without an index entry it does nothing, so ids never indexed by getAll or
        // saveTemplate have no file deleted here. Any exception is swallowed.
        try {
            if (entryIndex == null || entryIndex.isEmpty()) {
                // 不存在快速索引直接返回
                return;
            }
            CacheEntry entry = entryIndex.get(tplId);

            if (entry == null) {
                return;
            }// 查询缓存位置信息，删除本地文件缓存
            String path = entry.getKey();

            if (TextUtils.isEmpty(path)) {
                // 文件不存在直接删除索引
            } else {
                AdCacheStore.getInstance().delete(path, tplId, true);
            }
            entryIndex.remove(tplId);
        } catch (Throwable t) {
        }
    }

    /**
     * Inserts or updates the row for the record's id, then caches the record in memory; a null
     * record or empty id is ignored. Unless ignoreFileCacheSyncOpt is true, it also indexes the
     * record and moves the file cache from the row's previous path to the new one.
     */
    public void saveTemplate(TemplateRecord template, boolean ignoreFileCacheSyncOpt) {
        if (template == null) {
            return;
        } else if (TextUtils.isEmpty(template.getId())) {
            return;
        }
        // 查询库数据
        Cursor cursor = ProviderClient.query(SdkContext.getContext(),
                StringDecoder.decodeString(new byte[]{}, 194),
                (String[]) null,
                stringdecoder.runtime.secondary.text.core.StringDecoder.decodeString(new byte[]{}, 122),
                new String[]{template.getId()},

                null,
                null,
                null);
        // The pre-query decides between update and insert: any existing row with this id means
        // update, and a null cursor counts as insert.
        boolean isUpdate = cursor != null && cursor.getCount() > 0;

        String cachePath = null;
        try {
            if (isUpdate && cursor.moveToFirst()) {
                // The previous cache path is read before the row is overwritten so its file copy
                // can be deleted afterwards; a failure here leaves it null.
                cachePath = cursor.getString(cursor.getColumnIndex(stringdecoder.runtime.secondary.text.core.StringDecoder.decodeString(new byte[]{}, 22)));
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Throwable ignore) {
        }


        // 封装更新数据对象
        ContentValues values = new ContentValues();
        values.put(stringdecoder.runtime.secondary.text.core.StringDecoder.decodeString(new byte[]{}, 195), template.getId());
        values.put(stringdecoder.runtime.secondary.text.core.StringDecoder.decodeString(new byte[]{}, 26), template.getParentId());
        values.put(stringdecoder.runtime.secondary.text.core.StringDecoder.decodeString(new byte[]{}, 95), template.getContent());
        values.put(StringDecoder.decodeString(new byte[]{}, 216), template.getInsertTime());
        values.put(stringdecoder.runtime.secondary.text.core.StringDecoder.decodeString(new byte[]{}, 248), template.getCachePath());
        values.put(StringDecoder.decodeString(new byte[]{}, 144), template.getVersion());
        // The id is both a stored value and the update's selection argument, so an update rewrites
        // all six columns of that one row.
        if (isUpdate) {
            ProviderClient.update(SdkContext.getContext(),
                    StringDecoder.decodeString(new byte[]{}, 198),
                    values,
                    stringdecoder.runtime.secondary.text.core.StringDecoder.decodeString(new byte[]{}, 191),
                    new String[]{template.getId()});
        } else {
            ProviderClient.insert(SdkContext.getContext(),
                    stringdecoder.runtime.secondary.text.core.StringDecoder.decodeString(new byte[]{}, 184),
                    values);
        }
        // Memory is refreshed even when file syncing is skipped, so a following getTemplate with a
        // matching parent id gets the new record without a query.
        synchronized (lock) {
            memoryCache.put(template.getId(), template);
        }
        if (!ignoreFileCacheSyncOpt) {
            try {
                if (entryIndex == null) {
                    entryIndex = new ConcurrentHashMap<>();
                }
                // 封装本地数据对象存储
                CacheEntry entry = new CacheEntry(
                        template.getCachePath(),
                        template.getId(),
                        template.getParentId());

                entryIndex.put(template.getId(), entry);

                // The old path's copy is deleted before the new path is registered, so a save that
                // changes the path does not leave the previous file entry behind. Exceptions in
                // this block are swallowed after the row and memory are already written.
                if (cachePath != null) {
                        AdCacheStore.getInstance().delete(cachePath, entry.getId(), true);
                }
                AdCacheStore.getInstance().update(template.getCachePath(), entry, true);
            } catch (Throwable t) {
            }
        }
    }

    /**
     * Returns null, not an empty set, for an empty key. Ids already in the LRU reuse the cached
     * record. Other rows are built and cached only when the first looked-up value column holds a
     * non-empty string, so rows without it are left out. Errors are logged, and the records
     * gathered so far are returned.
     */
    public Set<TemplateRecord> getTemplatesByKey(String tplType) {
        if (TextUtils.isEmpty(tplType)) {
            return null;
        }
        Set<TemplateRecord> records = new HashSet<>();
        Cursor cursor = ProviderClient.query(SdkContext.getContext(),
                StringDecoder.decodeString(new byte[]{}, 152),
                (String[]) null,
                StringDecoder.decodeString(new byte[]{}, 153),
                new String[]{tplType},
                (String) null,
                null,
                null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    int idIndex = cursor.getColumnIndex(stringdecoder.runtime.secondary.text.core.StringDecoder.decodeString(new byte[]{}, 61));
                    // Rows without an id column or with an empty id are skipped.
                    if (idIndex != -1) {
                        String id = cursor.getString(idIndex);
                        if (!TextUtils.isEmpty(id)) {
                            TemplateRecord template;
                            synchronized (lock) {
                                template = memoryCache.get(id);
                            }
                            if (template != null) {
                                records.add(template);
                            } else {
                                int contentIndex = cursor.getColumnIndex(stringdecoder.runtime.secondary.text.core.StringDecoder.decodeString(new byte[]{}, 68));
                                template = new TemplateRecord();
                                if (contentIndex != -1) {
                                    String content = cursor.getString(contentIndex);
                                    if (!TextUtils.isEmpty(content)) {
                                        template.setVersion(content)
                                                .setId(id)
                                                .setCachePath(tplType);
                                        int cachePathIndex = cursor.getColumnIndex(stringdecoder.runtime.secondary.text.core.StringDecoder.decodeString(new byte[]{}, 225));
                                        int parentIdIndex = cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 160));
                                        int insertTimeIndex = cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 128));
                                        if (cachePathIndex != -1) {
                                            template.setParentId(cursor.getString(cachePathIndex));
                                        }
                                        if (parentIdIndex != -1) {
                                            template.setContent(cursor.getString(parentIdIndex));
                                        }
                                        if (insertTimeIndex != -1) {
                                            template.setInsertTime(cursor.getLong(insertTimeIndex));
                                        }
                                        records.add(template);
                                        synchronized (lock) {
                                            memoryCache.put(id, template);
                                        }
                                    }
                                }
                            }
                        }
                    }

                } while (cursor.moveToNext());
            }
        } catch (Throwable throwable) {
            Logger2.error(StringDecoder.decodeString(new byte[]{}, 164), StringDecoder.decodeString(new byte[]{}, 66), throwable);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return records;
    }

    /**
     * 删除模版, 清理缓存.
     *
     * @param tplIds 模版列表
     */
    public void removeTemplates(Set<String> tplIds) {
        // Removes each id from all three stores in order: the LRU, then the provider row, then the
        // file copy and index entry through removeTemplate. A null or empty set returns at once.
        if (tplIds == null || tplIds.isEmpty()) {
            return;
        }
        String[] strings = tplIds.toArray(new String[tplIds.size()]);
        if (strings.length > 0) {
            for (int i = 0; i < strings.length; i++) {
                evictFromMemory(strings[i]);
                ProviderClient.delete(SdkContext.getContext(),
                        StringDecoder.decodeString(new byte[]{}, 1),
                        stringdecoder.runtime.secondary.text.core.StringDecoder.decodeString(new byte[]{}, 56),
                        new String[]{strings[i]});
                removeTemplate(strings[i]);
            }
        }
    }

}
