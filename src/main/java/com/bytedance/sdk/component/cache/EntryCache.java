/*
 * Buffers cache entries in memory and writes them to a database table through DbProxy after a
 * delay. It also counts, reads and filters them back under a retry policy. save() appends an
 * accepted entry to vf_4 and posts flushRunnable only once per batch. The runnable, under the same
 * lock, copies and clears the buffer, then inserts the copy outside the lock. Subclasses supply
 * the table name, the settings, the accepts filter and the delete and query methods.
 */
package com.bytedance.sdk.component.cache;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.component.cache.log.StatsReporter;
import com.bytedance.sdk.component.cache.log.TrackLogger;
import com.bytedance.sdk.component.cache.policy.RetryPolicy;
import com.bytedance.sdk.component.ei.cache.CacheResult;
import com.bytedance.sdk.component.ei.storage.DbProxy;
import com.bytedance.sdk.component.eventlog.model.AdConfig;
import com.bytedance.sdk.component.eventlog.model.CacheConfig;
import com.bytedance.sdk.component.eventlog.model.CacheEntry;
import com.guard.literal.codec.StringCipher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import protect.strings.builder.support.BuilderDecoder;
import protect.strings.text.decode.core.TextDecoder;

public abstract class EntryCache {
    private RetryPolicy retryPolicy;
    private final Context context;
    private AdConfig config;
    /**
     * Entries saved but not yet written. save and the flush touch this list only while holding
     * this object's lock.
     */
    public final List<CacheEntry> vf_4 = new ArrayList<>();
    /**
     * True from the moment a flush is posted until the runnable takes the buffer, so a burst of
     * saves posts a single flush.
     */
    private boolean flushScheduled = false;
    private final Runnable flushRunnable = new Runnable() {

        @Override // java.lang.Runnable
        public void run() {
            List<CacheEntry> list;
            // Copying and clearing under the lock lets save keep adding while the slower insert
            // runs outside it. An entry saved after the copy waits for the next flush.
            synchronized (EntryCache.this) {
                if (!EntryCache.this.vf_4.isEmpty()) {
                    list = new ArrayList<>(EntryCache.this.vf_4);
                    EntryCache.this.vf_4.clear();
                    EntryCache.this.flushScheduled = false;
                } else {
                    // An empty buffer still clears the flag, so the next save can post a fresh
                    // flush.
                    EntryCache.this.flushScheduled = false;
                    return;
                }
            }
            EntryCache.this.insert(list);
        }
    };

    /**
     * Posts the flush on the settings' looper, or else the main looper, after the batch policy's
     * delay, or else with no delay. It is only called from the synchronized save, which keeps the
     * flag check and the flag set together.
     */
    private void scheduleFlush() {
        if (!this.flushScheduled) {
            CacheConfig settings = getSettings().getCacheConfig();
            Looper looper = settings != null && settings.getLooper() != null ? settings.getLooper() : Looper.getMainLooper();
            AdConfig.BatchPolicy batch = settings != null ? settings.getBatchPolicy() : null;
            // A delay of 0 still runs the flush later on the looper's queue, never inside save.
            new Handler(looper).postDelayed(this.flushRunnable, batch != null ? batch.getFlushDelay() : 0);
            this.flushScheduled = true;
        }
    }

    public abstract String getTableName();

    public abstract AdConfig getSettings();

    public abstract boolean accepts(CacheEntry entry);

    public abstract String delete(List<CacheEntry> entries);

    public abstract List<CacheEntry> queryEvents(int limit, String where, int retryCount, boolean immediate);

    public abstract List<CacheEntry> queryEventsFor(String where, int retryCount, boolean immediate);

    public EntryCache(Context context, AdConfig config, RetryPolicy retryPolicy) {
        this.context = context;
        this.config = config;
        this.retryPolicy = retryPolicy;
    }

    public Context getContext() {
        return this.context;
    }

    /**
     * Takes the first column of the first row of a query on the table as the count. A null cursor
     * or any Exception gives 0, and the cursor is closed on every path.
     */
    public int count() {
        Cursor cursor = null;
        int i = 0;
        try {
            cursor = DbProxy.query(getContext(), getTableName(), new String[]{}, null, null, null, null, null, this.config);
            if (cursor != null) {
                cursor.moveToFirst();
                i = cursor.getInt(0);
            }
        } catch (Exception e) {
            // a failed query leaves the count at 0
        } catch (Throwable th) {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                }
            }
            throw th;
        }
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Exception e) {
            }
        }
        return i;
    }

    /**
     * Returns null unless a retry policy exists, the entry is non-null, the type is a special code
     * and accepts passes the entry. It then asks for up to max minus existing rows: a max of 50
     * with 20 existing queries 30, and 50 or more existing returns null.
     */
    public List<CacheEntry> query(int type, int existing, CacheEntry entry, boolean needDetail) {
        if (this.retryPolicy == null || entry == null || !StatsReporter.isSpecialCode(type) || !accepts(entry)) {
            return null;
        }
        int maxCount = this.retryPolicy.getMaxCount();
        if (maxCount > existing) {
            return queryEvents(maxCount - existing, TextDecoder.decode(new byte[]{}, 156), type, needDetail);
        }
        return null;
    }

    /**
     * Entries that accepts rejects, or that have null json or an empty key, are dropped without
     * notice.
     */
    public synchronized void save(CacheEntry entry) {
        if (accepts(entry)) {
            if (!(entry.getJson() == null || TextUtils.isEmpty(entry.getKey()))) {
                this.vf_4.add(entry);
                scheduleFlush();
            }
        }
    }

    /**
     * Fails when the list is null, empty or starts with null, or when accepts rejects its first
     * entry; only the first entry is checked. Codes 200, -1 and -3 delete the list and use
     * delete's return value as the message. Any other code, such as 500, keeps the rows and
     * records a fixed text followed by the code. Both of these cases report success.
     */
    public CacheResult buildResult(int i, List<CacheEntry> list) {
        CacheResult cacheResult = new CacheResult();
        if (list == null || list.size() == 0 || list.get(0) == null || !accepts(list.get(0))) {
            cacheResult.setSuccess(false);
        } else {
            if (!(i == 200 || i == -1)) {
                if (i != -3) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(StringCipher.decode(new byte[]{}, 76));
                    sb.append(i);
                    cacheResult.setMessage(sb.toString());
                } else {
                    cacheResult.setMessage(delete(list));
                }
            } else {
                cacheResult.setMessage(delete(list));
            }
            cacheResult.setSuccess(true);
        }
        return cacheResult;
    }

    /**
     * Sets the flush flag from outside the class and returns the value it set.
     */
    public static boolean vf(EntryCache cache, boolean scheduled) {
        cache.flushScheduled = scheduled;
        return scheduled;
    }

    /**
     * Writes the whole list in one DbProxy call, then reports the cache state of each entry.
     */
    public void insert(List<CacheEntry> list) {
        DbProxy.insert(getContext(), getTableName(), list, this.config);
        for (CacheEntry entry : list) {
            StatsReporter.reportCacheState(entry, this.config, TextDecoder.decode(new byte[]{}, 166));
        }
    }

    /**
     * Reads the rows for type, removes those whose keys are in recentNameList, and returns null
     * when the read gave nothing or nothing is left.
     */
    public List<CacheEntry> fetchItems(int type, CacheEntry entry, boolean needDetail, List<String> recentNameList, String str) {
        List<CacheEntry> queryByTable = queryEventsFor(StringCipher.decode(new byte[]{}, 221), type, needDetail);
        if (!excludeKeys(queryByTable, recentNameList)) {
            return null;
        }
        getTableName();
        queryByTable.size();
        return queryByTable;
    }

    /**
     * Removes buffered entries whose non-empty key is in the list, so they are not written at the
     * next flush. A null or empty list does nothing, and an error is logged rather than thrown.
     */
    public void removeKeys(List<String> list) {
        if (list != null && !list.isEmpty()) {
            try {
                Iterator<CacheEntry> it = this.vf_4.iterator();
                while (it.hasNext()) {
                    CacheEntry next = it.next();
                    if (next != null) {
                        String key = next.getKey();
                        if (!TextUtils.isEmpty(key) && list.contains(key)) {
                            it.remove();
                        }
                    }
                }
            } catch (Throwable th) {
                TrackLogger.logDebugWithTag(TextDecoder.decode(new byte[]{}, 51), getTableName() + StringCipher.decode(new byte[]{}, 97) + th.getMessage(), this.config);
            }
        }
    }

    /**
     * Removes from list, in place, the entries whose key is in excludedKeys, and reports whether
     * any remain. Keys [a, b, c] excluding [b] leave [a, c] and return true; a null or empty list
     * returns false.
     */
    private boolean excludeKeys(List<CacheEntry> list, List<String> excludedKeys) {
        if (!(list == null || list.isEmpty() || excludedKeys == null || excludedKeys.isEmpty())) {
            try {
                Iterator<CacheEntry> it = list.iterator();
                while (it.hasNext()) {
                    CacheEntry next = it.next();
                    if (next != null) {
                        String key = next.getKey();
                        if (!TextUtils.isEmpty(key) && excludedKeys.contains(key)) {
                            it.remove();
                        }
                    }
                }
            } catch (Throwable th) {
                TrackLogger.logDebugWithTag(StringCipher.decode(new byte[]{}, 149), TextDecoder.decode(new byte[]{}, 215) + th.getMessage(), this.config);
            }
        }
        if (list == null || list.isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * True when the table holds at least the policy's minimum; 8 rows against a minimum of 10 give
     * false. The counts are logged first.
     */
    public boolean containsItem(int type, String url, CacheEntry entry) {
        if (this.retryPolicy == null) {
            return false;
        }
        int countEntries = count();
        int minCount = this.retryPolicy.getMinCount();
        StringBuilder sb = new StringBuilder(StringCipher.decode(new byte[]{}, 99));
        sb.append(getTableName());
        BuilderDecoder.appendLabelAndValue(new byte[]{}, 13, sb, countEntries);
        BuilderDecoder.appendLabelAndNumber(new byte[]{}, 72, sb, minCount);
        sb.append(StringCipher.decode(new byte[]{}, 228));
        sb.append(StatsReporter.codeToName(type));
        TrackLogger.logDebug(sb.toString(), this.config);
        return countEntries >= minCount;
    }

    /**
     * True when the table has any row. A missing retry policy gives false without counting.
     */
    public boolean hasEntries(String str) {
        if (this.retryPolicy == null) {
            return false;
        }
        int countEntries = count();
        StringBuilder sb = new StringBuilder(StringCipher.decode(new byte[]{}, 242));
        sb.append(getTableName());
        TrackLogger.logDebug(BuilderDecoder.appendAndBuildWith(new byte[]{}, 122, sb, countEntries), this.config);
        if (countEntries > 0) {
            return true;
        }
        return false;
    }
}
