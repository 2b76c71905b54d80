/*
 * Keeps cached event entries in a database table whose name comes from the AdConfig item, reads
 * them back as JSON records and removes them in batches of keys. queryEvents is the read path: it
 * clamps a quota-derived row limit, decrypts flagged payloads, turns each row into a
 * JsonCacheRecord and collects the ids of rows with empty payloads in staleKeys. After it closes
 * the cursor, those ids go to reportEmptyKeys. delete, markDeleted and reportEmptyKeys each build
 * raw SQL from a decoded prefix, the table name and buildInClause over the keys, then run it
 * through DbProxy. delete and reportEmptyKeys then also call removeKeys. removeItems runs
 * markDeleted before an age-and-priority deletion in deleteOlderThan.
 */
package com.bytedance.sdk.component.cache;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.shield.strings.codec.StringDecoder;
import com.bytedance.sdk.component.cache.policy.RetryPolicy;
import com.bytedance.sdk.component.cache.core.model.record.JsonCacheRecord;
import com.bytedance.sdk.component.cache.loader.CacheLoader;
import com.bytedance.sdk.component.cache.loader.CacheQuota;
import com.bytedance.sdk.component.cache.log.StateReporter;
import com.bytedance.sdk.component.cache.log.StatsReporter;
import com.bytedance.sdk.component.cache.log.TrackLogger;
import com.bytedance.sdk.component.ei.storage.DbProxy;
import com.bytedance.sdk.component.eventlog.model.AdConfig;
import com.bytedance.sdk.component.eventlog.model.CacheEntry;
import com.bytedance.sdk.component.event.config.CacheItem;
import com.bytedance.sdk.component.events.model.CipherKit;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import protector.runtime.strings.codec.table.StringCipher;
import protector.runtime.text.builder.StringBuilderUtil;

import org.json.JSONObject;

public class CacheStore extends EntryCache {
    private final Context appContext;

    /**
     * Supplies the table name and the cipher, and is passed along with every DbProxy,
     * StatsReporter and TrackLogger call.
     */
    public AdConfig environment;
    /**
     * Holds RetryPolicy.createDefault() when the constructor receives null, so the superclass and
     * this field get the same fallback.
     */
    private RetryPolicy config;
    /**
     * Filled by queryEvents with the ids of rows whose payload is empty; it is cleared when a
     * query starts and again after the ids have been reported.
     */
    public List<String> staleKeys = new ArrayList<String>();

    public CacheStore(Context context, RetryPolicy retryPolicy, AdConfig environment) {
        super(context, environment, retryPolicy == null ? RetryPolicy.createDefault() : retryPolicy);
        appContext = context;
        config = retryPolicy;
        this.environment = environment;
        if(retryPolicy == null) config = RetryPolicy.createDefault();
    }

    private void deleteOlderThan(int priority, long timeMs) {
        // The cutoff is an absolute time: with timeMs = 604,800,000 (seven days), it is the
        // current time minus seven days in milliseconds.
        long cutoff = System.currentTimeMillis() - timeMs;
        String where = StringCipher.decode(new byte[]{}, 159);
        // Both values go in as strings, cutoff first and then priority, matching the order of
        // placeholders in the decoded where clause.
        String[] args = new String[]{"" + cutoff, "" + priority};
        DbProxy.delete(getContext(), getTableName(), where, args, environment);
    }

    @Override
    public boolean accepts(CacheEntry item) {
        return StatsReporter.isRetryingKindTwo(item);
    }

    public void removeItems(List<CacheEntry> items, int priority, long timeMs) {
        // Null or empty input returns before any database work.
        if (items == null || items.size() == 0) return;
        try {
            // markDeleted runs first; if it throws, the exception is swallowed and deleteOlderThan
            // is skipped as well.
            markDeleted(items);
            deleteOlderThan(priority, timeMs);
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns whatever DbProxy.execRawSql returns for the statement built over the keys. The key
     * count is reported together with the loader's IO count, and then the keys are passed to
     * removeKeys.
     */
    public String reportEmptyKeys(List<String> keys) {
        getTableName();
        keys.size();
        String sql = new StringBuilder(StringCipher.decode(new byte[]{}, 104)).append(getTableName())
                .append(StringDecoder.decodeString(new byte[]{}, 76))
                .append(buildInClause(StringCipher.decode(new byte[]{}, 105), keys, 1000, true))
                .toString();
        String result = DbProxy.execRawSql(getContext(), sql, environment);
        StateReporter.reportCount(CacheLoader.stats.getIoCount(), keys.size(), environment);
        removeKeys(keys);
        return result;
    }

    private static String firstNonEmpty(String a, String b) {
        // TextUtils.isEmpty treats both null and "" as empty, so b is returned in either case.
        if (!TextUtils.isEmpty(a)) return a;
        return b;
    }

    public static String buildKeyClause(String key) {
        // The result is a decoded prefix, then the key, then a decoded suffix appended by
        // StringBuilderUtil.
        StringBuilder builder = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 66)).append(key);
        return StringBuilderUtil.appendToString(new byte[]{}, 82, builder);
    }

    public static String buildKeyPrefix(String key) {
        // Built the same way as buildKeyClause, but with different decoded pieces around the key.
        String s = new StringBuilder(StringCipher.decode(new byte[]{}, 161)).append(key).toString();
        return StringBuilderUtil.appendToString(new byte[]{}, 154, new StringBuilder(s));
    }

    @Override
    public String delete(List<CacheEntry> entries) {
        // Null or empty input returns a fixed decoded string and does not touch the database.
        if (entries == null || entries.size() == 0) {
            return StringDecoder.decodeString(new byte[]{}, 253);
        }

        LinkedList<String> keys = new LinkedList<String>();
        // Keys keep the order of the entries, so buildInClause splits them into batches in that
        // same order.
        for (CacheEntry e : entries) keys.add(e.getKey());

        StatsReporter.reportBatchDetails(entries, environment, getTableName());

        String sql =
                new StringBuilder(StringCipher.decode(new byte[]{}, 210))
                        .append(getTableName())
                        .append(StringCipher.decode(new byte[]{}, 76))
                        .append(buildInClause(StringCipher.decode(new byte[]{}, 53), keys, 1000, true))
                        .toString();

        // The raw SQL result is returned to the caller after the keys are handed to removeKeys.
        String result = DbProxy.execRawSql(getContext(), sql, environment);
        removeKeys(keys);
        return result;
    }

    @Override
    public AdConfig getSettings() { return environment; }

    private void markDeleted(List<CacheEntry> items) {
        LinkedList<String> keys = new LinkedList<String>();
        for (CacheEntry e : items) keys.add(e.getKey());

        String sql = new StringBuilder()
                .append(StringCipher.decode(new byte[]{}, 69))
                .append(getTableName())
                .append(StringDecoder.decodeString(new byte[]{}, 84))
                .append(buildInClause(StringCipher.decode(new byte[]{}, 14), keys, 1000, true))
                .toString();

        // The result of the statement is discarded, and unlike delete this method does not call
        // removeKeys.
        DbProxy.execRawSql(getContext(), sql, environment);
    }

    @Override
    public String getTableName() {
        CacheItem typeCfg = environment.getItem();
        // Returns null when the environment has no item, and that null then reaches every SQL
        // builder and DbProxy call in this class.
        return typeCfg != null ? typeCfg.getTableName() : null;
    }

    // Builds a condition over the keys, split into batches of at most 1000 keys each.
    private static String buildInClause(String column, List<?> keys, int maxBatch, boolean isIncludeMode) {
        // isIncludeMode chooses both the column operator and the connector placed between batches;
        // every caller here passes true.
        String operator = isIncludeMode ?
                StringDecoder.decodeString(new byte[]{}, 225) :
                StringCipher.decode(new byte[]{}, 144);
        String logicalConnector = isIncludeMode ?
                StringCipher.decode(new byte[]{}, 178) :
                StringCipher.decode(new byte[]{}, 62);
        // Batches are capped at 1000 keys even when a larger maxBatch is given. maxBatch must be
        // at least 1, because batchSize is used as a divisor below.
        int batchSize = Math.min(maxBatch, 1000);

        int totalKeys = keys.size();
        // This rounds up: 2500 keys in batches of 1000 give 2500 % 1000 = 500, so 2 + 1 = 3
        // batches, covering [0,1000), [1000,2000) and [2000,2500).
        int chunkCount = (totalKeys % batchSize == 0) ? (totalKeys / batchSize) : (totalKeys / batchSize + 1);

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < chunkCount; i++) {
            int start = i * batchSize;
            int end = Math.min(start + batchSize, totalKeys);
            String joined = firstNonEmpty(TextUtils.join(StringDecoder.decodeString(new byte[]{}, 163), keys.subList(start, end)), "");

            // The connector goes only between batches, never before the first one.
            if (i != 0) sb.append(logicalConnector);
            sb.append(column);
            sb.append(operator);
            StringBuilderUtil.appendString(new byte[]{}, 98, sb, joined);
            sb.append(StringCipher.decode(new byte[]{}, 154));
        }

        String resultSq = sb.toString();
        StringBuilder fallback = StringBuilderUtil.newPairBuilder(column, operator);
        // With no keys, chunkCount is 0 and sb stays empty, so the column, the operator and a
        // decoded tail are returned instead.
        return firstNonEmpty(resultSq, StringBuilderUtil.appendToString(new byte[]{}, 75, fallback));
    }

    /**
     * Stamped onto every JsonCacheRecord that queryEvents creates.
     */
    public byte getPriority() { return 0; }

    /**
     * Stamped onto every JsonCacheRecord that queryEvents creates.
     */
    public byte getLevel() { return 2; }

    @Override
    public List<CacheEntry> queryEvents(int priority, String selection, int priorityMode, boolean immediate) {
        long nReturned = CacheQuota.getLimit(priority, getContext(), environment);
        StringBuilder trace = new StringBuilder();
        trace.append(getTableName());
        StringBuilderUtil.appendLong(new byte[]{}, 66, trace, nReturned);
        TrackLogger.logEntry(StringBuilderUtil.appendIntToString(new byte[]{}, 34, trace, priority), environment);
        // Clamps the quota into 1..100: 250 becomes 100, 40 stays 40, and both 0 and -3 become 1.
        if (nReturned > 0) {
            if (nReturned > 100) nReturned = 100;
        } else {
            nReturned = 1;
        }
        // The selection text is prefixed to the clamped count to form the limit argument; the
        // selection and selection-args arguments of the query are null.
        String limit = StringBuilderUtil.appendLongToString(new byte[]{}, 119, StringBuilderUtil.newBuilder(selection), nReturned);

        List<CacheEntry> output = new ArrayList<CacheEntry>();

        staleKeys.clear();
        Cursor cursor = null;
        try {
            cursor = DbProxy.query(
                    getContext(),
                    getTableName(),
                    new String[]{},
                    null, null, null, null,
                    limit,
                    environment
            );

            if (cursor != null) {
                CipherKit cipher = environment.getCipher();
                while (cursor.moveToNext()) {
                    try {
                        String id = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 151)));
                        String payload = cursor.getString(cursor.getColumnIndex(StringCipher.decode(new byte[]{}, 123)));
                        int encryptedFlag = cursor.getInt(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 202)));
                        int addedPriority = cursor.getInt(cursor.getColumnIndex(StringCipher.decode(new byte[]{}, 185)));

                        // Only rows flagged 1 are decrypted; other rows are used as stored.
                        if (encryptedFlag == 1) payload = cipher.decrypt(payload);
                        // An empty payload, whether stored that way or produced by decryption, is
                        // not returned; its id is queued for reportEmptyKeys instead.
                        if (TextUtils.isEmpty(payload)) {
                            staleKeys.add(id);
                            continue;
                        }

                        // Rows are added while the list holds at most 100 entries; the first row
                        // read after that stops the loop.
                        if (output.size() <= 100) {
                            JSONObject wrapper = new JSONObject(payload);

                            String stats = wrapper.optString(StringCipher.decode(new byte[]{}, 195));
                            // When this nested string is present, it is parsed as JSON, given the
                            // row's added priority and the current time, and written back into the
                            // wrapper as a string.
                            if (!TextUtils.isEmpty(stats)) {
                                JSONObject statsObj = new JSONObject(stats);
                                statsObj.put(StringDecoder.decodeString(new byte[]{}, 207), addedPriority);
                                statsObj.put(StringDecoder.decodeString(new byte[]{}, 28), System.currentTimeMillis());
                                wrapper.put(StringDecoder.decodeString(new byte[]{-85, -49, -110, -6, -118, -64, -96, 106, 21, 29, 78, -93, -118}, 253), statsObj.toString());
                            }

                            JsonCacheRecord e = new JsonCacheRecord(id, wrapper);
                            e.setPriority(getPriority());
                            e.setLevel(getLevel());

                            StatsReporter.attachMetric(wrapper, e, environment, addedPriority);
                            output.add(e);
                        } else {
                            break;
                        }
                    } catch (Throwable t) {
                        // A row that fails to parse or decrypt is logged and skipped, and the loop
                        // goes on to the next row.
                        TrackLogger.logError(t.getMessage(), environment);
                    }
                }
            }
        } finally {
            // This cleanup runs only when a cursor was obtained; any exception in it is swallowed,
            // so the collected entries are still returned.
            if (cursor != null) {
                try {
                    cursor.close();
                    if (!staleKeys.isEmpty()) {
                        reportEmptyKeys(staleKeys);
                        staleKeys.clear();
                    }
                    if (StatsReporter.isSpecialCode(priorityMode) && !immediate) {
                        // Removes the entries just read, plus rows older than 604,800,000 ms (7 ×
                        // 24 × 60 × 60 × 1000, seven days) at priority 5. It runs only for the
                        // special code when immediate is false.
                        removeItems(output, 5, 7 * 24 * 60 * 60 * 1000L);
                    }
                } catch (Exception ignored) {}
            }
        }

        TrackLogger.logEntry(getTableName() + StringCipher.decode(new byte[]{}, 123) + output.size(), environment);
        return output;
    }



    @Override
    public List<CacheEntry> queryEventsFor(String key, int priority, boolean flush) {
        RetryPolicy c = config;
        // A null policy yields an empty list without querying.
        if (c == null) return new ArrayList<CacheEntry>();
        // The arguments are shifted: the policy's max count becomes the quota priority, key
        // becomes the selection prefix, priority becomes priorityMode and flush becomes immediate.
        return queryEvents(c.getMaxCount(), key, priority, flush);
    }
}
