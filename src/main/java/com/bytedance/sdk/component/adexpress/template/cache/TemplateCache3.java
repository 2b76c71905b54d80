/*
 * Keeps template records in a database table and mirrors them in a size-capped LruCache keyed by
 * template name, plus a name-to-CacheEntry map that is kept in step with a separate entry store.
 * Reads look in the cache first and fall back to queries whose rows are turned into TemplateInfo
 * objects and written back into the cache. save() upserts one record and refreshes the cache and,
 * unless told not to, the entry map and store; deleteAll() removes names from the cache, the table
 * and the entry store in that order. Every public operation returns early when DatabaseHolder has
 * no database.
 */
package com.bytedance.sdk.component.adexpress.template.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.LruCache;

import com.bytedance.sdk.component.adexpress.core.holder.DatabaseHolder;
import com.bytedance.sdk.component.adexpress.template.model.CacheEntry;
import com.bytedance.sdk.component.adexpress.template.model.TemplateInfo;
import com.bytedance.sdk.component.utils.Logger2;
import com.guard.strings.codec.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import shield.strings.codec.runtime.core.TextDecoder;

public class TemplateCache3 {

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a reference to a
     * half-built object.
     */
    private static volatile TemplateCache3 instance;
    
    /**
     * Every get, put and remove on the LruCache in this class is done while holding this lock.
     */
    private final Object lock = new Object();
    
    /**
     * Stays null until getAll or save first creates it, which is why removeEntry checks for null
     * before using it.
     */
    private volatile ConcurrentHashMap<String, CacheEntry> entries;
    
    /**
     * Read only when the cache field is initialized, so changing it after the singleton exists
     * does not resize that cache.
     */
    public static int MAX_CACHE_SIZE = 2000;

    /**
     * The first getAll call finds this false and fills the entry map; every later call finds it
     * true and leaves the map alone.
     */
    private AtomicBoolean loadingAll = new AtomicBoolean(false);
    
    // 每个条目计为 1，最多缓存 MAX_CACHE_SIZE 条
    private LruCache<String, TemplateInfo> cache = new LruCache<String, TemplateInfo>(MAX_CACHE_SIZE) {
        // Each template counts as 1, so the capacity is a count of entries: with 2000, putting a
        // 2001st distinct name evicts the least recently used one.
        @Override
        protected int sizeOf(String key, TemplateInfo value) {
            return 1;
        }
    };
    
    /**
     * Records each name at the moment it is put into the cache; the removal paths in this class do
     * not touch it.
     */
    private Set<String> cachedNames = Collections.synchronizedSet(new HashSet<String>());

    private TemplateCache3() {}

    private void removeFromCache(String templateName) {
        // Empty names and an empty cache return at once, so nothing is locked for a removal that
        // cannot find anything.
        if(TextUtils.isEmpty(templateName)){
            return;
        }
        if(cache != null && cache.size() > 0){
            synchronized (lock) {
                cache.remove(templateName);
            }
        }
    }


    public static TemplateCache3 getInstance() {
        // The first check avoids taking the class lock once the instance exists, and the second
        // stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (TemplateCache3.class) {
                if (instance == null) {
                    instance = new TemplateCache3();
                }
            }
        }
        return instance;
    }

    public void removeEntry(String templateName) {
        try {
            // Returns quietly when the map was never created or is empty, since there is then no
            // CacheEntry to delete from the store.
            if (entries == null || entries.isEmpty()) {
                return;
            }
            CacheEntry entry = entries.get(templateName);
            if (entry == null) {
                return;
            }
            String dataUrl = entry.getKey();
            if (!TextUtils.isEmpty(dataUrl)) {
                if (DatabaseHolder.getInstance().getEntryStore() != null) {
                    // The store record is deleted by the entry's key together with the template
                    // name, and the map entry is then removed even when the key was empty.
                    DatabaseHolder.getInstance().getEntryStore().delete(dataUrl, templateName);
                }
            }
            entries.remove(templateName);
        } catch (Throwable e) {
        }
    }

    /*
     * 根据 key 查找
     */
    public Set<TemplateInfo> queryByKey(String key) {
        // Returns null, not an empty set, when the key is empty or there is no database, so
        // callers can tell a lookup that never ran from one that found no rows.
        if (TextUtils.isEmpty(key) || DatabaseHolder.getInstance().getDatabase() == null) {
            return null;
        }
        Set<TemplateInfo> templateModels = new HashSet<>();
        // The key is the only selection argument, and null columns asks for every column of the
        // matching rows.
        Cursor cursor =
                DatabaseHolder.getInstance().getDatabase().query(TextDecoder.decodeString(new byte[]{}, 242), null, TextDecoder.decodeString(new byte[]{}, 228), new String[] { key },
                        null, null, null);

        if (cursor != null) {
            try {
                if(cursor.moveToFirst()) {
                    do {
                        String templateNames = cursor.getString(cursor.getColumnIndex(TextDecoder.decodeString(new byte[]{}, 181)));
                         if (TextUtils.isEmpty(templateNames)) {
                            // Inside a do-while, continue jumps to the moveToNext test, so only
                            // this row is skipped and the loop goes on.
                            continue;
                        }
                        TemplateInfo existingModel;
                        synchronized (lock) {
                            existingModel = cache.get(templateNames);
                        }
                        // On a cache hit the cached object is reused and this row's other columns
                        // are not read at all.
                        if (existingModel != null) {
                            templateModels.add(existingModel);
                            continue;
                        }

                        String id = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 68)));
                        String dataUrl = cursor.getString(cursor.getColumnIndex(TextDecoder.decodeString(new byte[]{}, 65)));
                        String templateVersion = cursor.getString(cursor.getColumnIndex(TextDecoder.decodeString(new byte[]{}, 42)));
                        String md5 = cursor.getString(cursor.getColumnIndex(TextDecoder.decodeString(new byte[]{}, 240)));
                        Long updateTime = cursor.getLong(cursor.getColumnIndex(TextDecoder.decodeString(new byte[]{}, 64)));


                        // The key is taken from the argument, not from the row, because the rows
                        // were selected by it.
                        TemplateInfo templateInfo = new TemplateInfo()
                                .setKey(key)
                                .setName(templateNames)
                                .setId(id)
                                .setDataUrl(dataUrl)
                                .setVersion(templateVersion)
                                .setMd5(md5)
                                .setUpdateTime(updateTime);
                        templateModels.add(templateInfo);
                        synchronized (lock) {
                            cache.put(templateNames, templateInfo);
                        }
                        cachedNames.add(templateNames);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {

            } finally {
                cursor.close();
            }
        }
        return templateModels;
    }

    public static String getTableName() {
        return new StringBuilder(TextDecoder.decodeString(new byte[]{}, 247)).toString();
    }

    /*
     * 根据 templateName 查找，出错时返回 null
     */
    public TemplateInfo getByName(String templateName) {
        if (TextUtils.isEmpty(templateName) || DatabaseHolder.getInstance().getDatabase() == null) {
            return null;
        }
        TemplateInfo result;
        synchronized (lock) {
            // The cache is checked before the database is opened, so a cached name costs no query.
            result = cache.get(String.valueOf(templateName));
        }
        if (result != null) {
            return result;
        }
        Cursor cursor =
                DatabaseHolder.getInstance().getDatabase().query(TextDecoder.decodeString(new byte[]{}, 123), null, TextDecoder.decodeString(new byte[]{}, 198), new String[] { templateName },
                        null, null, null);

        // If several rows match, each one is cached, but only the last row's TemplateInfo is
        // returned.
        if(cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        String key = cursor.getString(cursor.getColumnIndex(TextDecoder.decodeString(new byte[]{}, 213)));
                        String name = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 165)));
                        String id = cursor.getString(cursor.getColumnIndex(TextDecoder.decodeString(new byte[]{}, 202)));
                        String dataUrl = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 85)));
                        String templateVersion = cursor.getString(cursor.getColumnIndex(TextDecoder.decodeString(new byte[]{}, 127)));
                        String md5 = cursor.getString(cursor.getColumnIndex(TextDecoder.decodeString(new byte[]{110, 80, 109, 74, 57, 53, 98, 72, 117, 119, 61, 61, 10}, 173)));
                        Long updateTime = cursor.getLong(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 167)));
                        result = new TemplateInfo()
                                .setKey(key)
                                .setName(name)
                                .setId(id)
                                .setDataUrl(dataUrl)
                                .setVersion(templateVersion)
                                .setMd5(md5)
                                .setUpdateTime(updateTime);
                        synchronized (lock) {
                            // The object is cached under the row's name column, not under the
                            // argument passed in.
                            cache.put(name, result);
                        }
                        cachedNames.add(name);
                    } while (cursor.moveToNext());
                }
            } catch (Throwable e) {
                // An error returns null even if earlier rows were read, while the cache puts
                // already made for those rows are kept.
                result = null;
                Logger2.error(StringDecoder.decodeString(new byte[]{}, 158), StringDecoder.decodeString(new byte[]{}, 217), e);
            } finally {
                cursor.close();
            }
        }
        return result;
    }

    /*
     * 查找数据库中所有数据
     */
    public List<TemplateInfo> getAll() {
        // With no database this returns null instead of an empty list.
        if (DatabaseHolder.getInstance().getDatabase() == null) {
            return null;
        }
        // The flag is read before it is set, so only a call that finds it false builds CacheEntry
        // objects.
        boolean isEntryCache = loadingAll.get();
        loadingAll.set(true);

        List<TemplateInfo> list = new ArrayList<>();
        Cursor cursor = DatabaseHolder.getInstance().getDatabase().query(TextDecoder.decodeString(new byte[]{}, 67), null, null, null, null, null, null);


        if (cursor != null) {
            try {
                // A fresh cursor sits before the first row, so moveToNext alone walks every row in
                // the table.
                while (cursor.moveToNext()) {
                    String key = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 120)));
                    String tag = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 24)));
                    String id = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 39)));
                    String dataUrl = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 41)));
                    String templateVersion = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 42)));
                    String md5 = cursor.getString(cursor.getColumnIndex(TextDecoder.decodeString(new byte[]{}, 167)));
                    Long updateTime = cursor.getLong(cursor.getColumnIndex(TextDecoder.decodeString(new byte[]{53, 53, 102, 120, 110, 101, 71, 54, 57, 121, 104, 104, 89, 68, 99, 61, 10}, 217)));
                    list.add(new TemplateInfo()
                            .setKey(key)
                            .setName(tag)
                            .setId(id)
                            .setDataUrl(dataUrl)
                            .setVersion(templateVersion)
                            .setMd5(md5)
                            .setUpdateTime(updateTime));
                    synchronized (lock) {
                        // Caches the object just appended, so the cache and the returned list hold
                        // the same instance.
                        cache.put(tag, list.get(list.size() - 1));
                    }
                    cachedNames.add(tag);
                    if (!isEntryCache && DatabaseHolder.getInstance().getEntryStore() != null) {
                        if (entries == null) {
                            entries = new ConcurrentHashMap<>();
                        }
                        // Names already in the map are not overwritten, and rows without a name
                        // are left out of the map.
                        if (tag != null && !entries.containsKey(tag)) {
                            entries.put(tag, new CacheEntry(key, tag, id));
                        }
                    }
                }

            } catch (Throwable e) {
                Logger2.error(TextDecoder.decodeString(new byte[]{}, 171), StringDecoder.decodeString(new byte[]{}, 45), e);
            } finally {
                cursor.close();
            }
        }
        // On an error the list holds the rows converted before it happened.
        return list;
    }

    /**
     * 保存模板信息到数据库
     *
     * @param templateInfo 待保存的模板信息对象，如果已经存在则更新，否则插入
     * @param isAllInitOp  为 true 时不更新条目存储
     */
    public void save(TemplateInfo templateInfo, boolean isAllInitOp) {
        boolean isExist = false;
        String expireKey = null;
        if (templateInfo == null || DatabaseHolder.getInstance().getDatabase() == null) {
            return;
        }
        if (TextUtils.isEmpty(templateInfo.getName())) {
            return;
        }
        Cursor cursor =
                DatabaseHolder.getInstance().getDatabase()
                        .query(StringDecoder.decodeString(new byte[]{}, 29), null, TextDecoder.decodeString(new byte[]{}, 136), new String[] { templateInfo.getName() },
                                null, null, null);
        // Any matching row means the record already exists, and the write below becomes an update
        // instead of an insert.
        if (cursor != null && cursor.getCount() > 0) {
            isExist = true;
        }
        try {
            if(cursor != null && cursor.moveToFirst()) {
                // The stored key of the existing row is read before it is overwritten, so the
                // store record filed under that old key can be deleted later.
                expireKey = cursor.getString(cursor.getColumnIndex(TextDecoder.decodeString(new byte[]{}, 188)));
            }
            cursor.close();
        }catch (Throwable t){
        }

        ContentValues values = new ContentValues();
        values.put(StringDecoder.decodeString(new byte[]{}, 144), templateInfo.getKey());
        values.put(StringDecoder.decodeString(new byte[]{}, 96), templateInfo.getName());
        values.put(TextDecoder.decodeString(new byte[]{}, 12), templateInfo.getId());
        values.put(StringDecoder.decodeString(new byte[]{}, 107), templateInfo.getDataUrl());
        values.put(StringDecoder.decodeString(new byte[]{}, 200), templateInfo.getVersion());
        values.put(StringDecoder.decodeString(new byte[]{}, 122), templateInfo.getMd5());
        values.put(TextDecoder.decodeString(new byte[]{}, 248), templateInfo.getUpdateTime());
        // Updating by name replaces every row with that name, while inserting adds a single new
        // row.
        if(isExist) {
            DatabaseHolder.getInstance().getDatabase().update(TextDecoder.decodeString(new byte[]{}, 125), values, TextDecoder.decodeString(new byte[]{}, 250), new String[] { templateInfo.getName() });
        } else {
            DatabaseHolder.getInstance().getDatabase().insert(TextDecoder.decodeString(new byte[]{}, 4), values);
        }
        // The cache is refreshed with the caller's object whatever the database call returned.
        synchronized (lock) {
            cache.put(templateInfo.getName(), templateInfo);
        }
        cachedNames.add(templateInfo.getName());
        // When isAllInitOp is true the entry map and the entry store are left unchanged.
        if (!isAllInitOp) {
            try {
                if (DatabaseHolder.getInstance().getEntryStore() != null) {
                    if (entries == null) {
                        entries = new ConcurrentHashMap<>();
                    }
                    CacheEntry model = new CacheEntry(templateInfo.getKey(), templateInfo.getName(), templateInfo.getId());
                    entries.put(templateInfo.getName(), model);
                    // The record under the old key is deleted before the new key is written, so a
                    // template whose key changed from A to B stops being listed under A.
                    if(expireKey != null){
                        DatabaseHolder.getInstance().getEntryStore().delete(expireKey, model.getName());
                    }
                    DatabaseHolder.getInstance().getEntryStore().update(templateInfo.getKey(), model);
                }
            } catch (Throwable e) {
            }
        }
    }


    /*
     *  批量删除数据
     */
    public void deleteAll(Set<String> dirtyNameSet) {
        // A null or empty set does nothing, and the database is not checked at all in that case.
        if(dirtyNameSet != null && !dirtyNameSet.isEmpty()) {
            if (DatabaseHolder.getInstance().getDatabase() == null) {
                return;
            }
            // Copying the names to an array first means the loop does not iterate over the
            // caller's set while it works.
            String[] dirtyNames = dirtyNameSet.toArray(new String[dirtyNameSet.size()]);

            if (dirtyNames.length > 0) {
                for (int i = 0; i < dirtyNames.length; i++) {
                    // Each name is removed from the cache, then from the table, then from the
                    // entry map and store, so a later getByName has to query and finds no row.
                    removeFromCache(dirtyNames[i]);
                    DatabaseHolder.getInstance().getDatabase().delete(StringDecoder.decodeString(new byte[]{}, 113), TextDecoder.decodeString(new byte[]{}, 173), new String[] { dirtyNames[i] });
                    removeEntry(dirtyNames[i]);
                }
            }
        }
    }
}
