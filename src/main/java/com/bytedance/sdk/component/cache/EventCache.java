/*
 * Keeps cached events in a database table and reads, marks and deletes them by id. queryEvents
 * reads up to a capped number of rows, decrypts flagged content, parses it into JSON records and
 * collects ids whose content is empty into the shared staleIds list. Those rows are purged before
 * the method returns. For certain retry codes it also marks the returned rows and drops old rows
 * of one state. Every id-based statement goes through buildInClause, which splits long id lists
 * into batches of at most 1000 values.
 */
package com.bytedance.sdk.component.cache;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.bytedance.sdk.component.cache.policy.RetryPolicy;
import com.bytedance.sdk.component.cache.core.model.record.JsonCacheRecord;
import com.bytedance.sdk.component.cache.loader.CacheLoader;
import com.bytedance.sdk.component.cache.loader.CacheQuota;
import com.bytedance.sdk.component.cache.log.StateReporter;
import com.bytedance.sdk.component.cache.log.StatsReporter;
import com.bytedance.sdk.component.ei.storage.DbProxy;
import com.bytedance.sdk.component.eventlog.model.AdConfig;
import com.bytedance.sdk.component.eventlog.model.CacheEntry;
import com.guard.text.runtime.StringDecoder;
import protect.runtime.concat.builder.StringBuilderUtil;
import protect.runtime.strings.decode.table.TextDecoder;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class EventCache extends EntryCache {

    /**
     * Ids of rows whose content was empty in the current read; cleared at the start of queryEvents
     * and again after those rows are removed.
     */
    public List<String> staleIds = new ArrayList<>();
    /**
     * Set to the given policy, or to the default one when the caller passes null; queryEventsFor
     * takes its row limit from it.
     */
    private RetryPolicy retryPolicy;
    public AdConfig environment;

    /**
     * A null provider is replaced by RetryPolicy.createDefault() both for the superclass and for
     * the retryPolicy field.
     */
    public EventCache(Context context, RetryPolicy provider,
                      AdConfig environment) {
        super(context, environment, provider == null ? RetryPolicy.createDefault() : provider);
        this.retryPolicy = provider;
        this.environment = environment;
        if (provider == null) {
            this.retryPolicy = RetryPolicy.createDefault();
        }
    }

    /**
     * Wraps rootDir between two fixed text pieces; the result depends only on its argument.
     */
    public static String buildFilePath(String rootDir) {
        StringBuilder builder = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 47)).append(rootDir);
        return StringBuilderUtil.appendToString(new byte[]{}, 238, builder);
    }

    /**
     * Empty or null input returns a fixed string without touching the database. Otherwise the
     * result is whatever DbProxy.execRawSql returns.
     */
    @Override
    public String delete(List<CacheEntry> results) {
        if (results == null || results.size() == 0) {
            return TextDecoder.decode(new byte[]{}, 208);
        }

        List<String> ids = new LinkedList<>();
        for (CacheEntry r : results) {
            ids.add(r.getId());
        }

        // Batch details are reported before the rows go, while the full entries are still at hand.
        StatsReporter.reportBatchDetails(results, environment, getTableName());
        String where = new StringBuilder(TextDecoder.decode(new byte[]{}, 180)).append(getTableName()).append(StringDecoder.decodeString(new byte[]{}, 98)).append(buildInClause(StringDecoder.decodeString(new byte[]{}, 210), ids, 1000, true)).toString();
        String result = DbProxy.execRawSql(getContext(), where, environment);
        // Ids are dropped from the inherited key tracking only after the statement has run.
        removeKeys(ids);
        return result;
    }

    /**
     * The parameter hides the staleIds field; queryEvents passes the field itself and clears it
     * only after this returns, so the list is still full here.
     */
    public void removeBatch(List<String> staleIds) {
        getTableName();
        staleIds.size();
        String where = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 104)).append(getTableName()).append(StringDecoder.decodeString(new byte[]{}, 242)).append(buildInClause(TextDecoder.decode(new byte[]{}, 174), staleIds, 1000, true)).toString();
        DbProxy.execRawSql(getContext(), where, environment);
        // Reports the loader's active count together with the number of ids removed.
        StateReporter.report(CacheLoader.stats.getActiveCount(), staleIds.size(), environment);
        removeKeys(staleIds);
    }

    @Override
    public AdConfig getSettings() {
        return environment;
    }

    @Override
    public boolean accepts(CacheEntry entry) {
        return StatsReporter.isReadyKindTwo(entry);
    }

    /**
     * Runs a statement over the given entries' ids. Unlike delete, it neither reports stats nor
     * removes keys, so the entries stay tracked.
     */
    private void markSent(List<CacheEntry> results) {
        List<String> ids = new LinkedList<>();
        for (CacheEntry r : results) {
            ids.add(r.getId());
        }

        String where = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 11)).append(getTableName()).append(TextDecoder.decode(new byte[]{}, 153)).append(buildInClause(StringDecoder.decodeString(new byte[]{}, 27), ids, 1000, true)).toString();
        DbProxy.execRawSql(getContext(), where, environment);
    }

    @Override
    public String getTableName() {
        return environment.getDbConfig().getPrimaryTableName();
    }

    /**
     * Returns an empty list when the query yields no cursor; in that case the stale purge and the
     * cleanup are both skipped.
     */
    @Override
    public List<CacheEntry> queryEvents(int limit, String where, int retryCount, boolean hasSessionWarm) {
        long toRead = CacheQuota.getLimit(limit, getContext(), environment);
        // A positive quota is capped at 100 and anything else becomes 1: a quota of 250 reads 100
        // and a quota of 0 reads 1.
        toRead = toRead > 0 ? Math.min(toRead, 100) : 1;

        // The caller's selection text and toRead are combined into the final argument of the
        // query; no selection arguments are bound.
        StringBuilder builder = StringBuilderUtil.newBuilder(where);
        String limitStr = StringBuilderUtil.appendLongToString(new byte[]{}, 124, builder, toRead);
        List<CacheEntry> result = new ArrayList<>();
        // Drops ids left over from an earlier call so that only this read's empty rows get purged.
        staleIds.clear();
        Cursor cursor = DbProxy.query(getContext(), getTableName(),
                new String[]{}, null, null, null, null, limitStr, environment);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    try {
                        String id = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 223)));
                        String content = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 99)));
                        int encryption = cursor.getInt(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 21)));
                        // Only a flag of exactly 1 means the stored content is encrypted and must
                        // pass through the config's cipher first.
                        if (encryption == 1) {
                            content = environment.getCipher().decrypt(content);
                        }

                        // Rows that are empty after decryption are queued for removal instead of
                        // being returned.
                        if (TextUtils.isEmpty(content)) {
                            staleIds.add(id);
                            continue;
                        }

                        // The check runs before adding, so reading stops once more than 100
                        // records are held, leaving at most 101.
                        if (result.size() > 100) {
                            break;
                        }

                        JSONObject json = new JSONObject(content);
                        JsonCacheRecord v = new JsonCacheRecord(
                                id, json);
                        // Every record is tagged with this cache's event type (2 here, 3 in the
                        // subclass) and flush value (1).
                        v.setLevel(getEventType());
                        v.setPriority(scheduleFlush());

                        result.add(v);
                    } catch (Throwable ignore) {
                        // a row that cannot be read or parsed is skipped
                    }
                }
            } finally {
                try {
                    cursor.close();

                    // Empty rows are removed only after the cursor is closed; any failure here is
                    // swallowed so the parsed result is still returned.
                    if (!staleIds.isEmpty()) {
                        removeBatch(staleIds);
                        staleIds.clear();
                    }

                    // 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms, so rows in state 5 older than one
                    // week are deleted.
                    if (StatsReporter.isSpecialCode(retryCount) && !hasSessionWarm) {
                        cleanup(result, 5, 7 * 24 * 60 * 60 * 1000);
                    }
                } catch (Exception ignore) {
                }
            }
        }

        return result;
    }

    /**
     * Wraps baseSelection between two fixed text pieces.
     */
    public static String buildSelection(String baseSelection) {
        StringBuilder builder = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 50)).append(baseSelection);
        return StringBuilderUtil.appendToString(new byte[]{}, 85, builder);
    }

    /**
     * Uses the policy's maximum count as the requested limit; CacheQuota and the 100 cap still
     * bound it in queryEvents.
     */
    @Override
    public List<CacheEntry> queryEventsFor(String baseSelection, int retryCount, boolean hasSessionWarm) {
        RetryPolicy provider = retryPolicy;
        if (provider == null) {
            return new ArrayList<>();
        }
        return queryEvents(provider.getMaxCount(), baseSelection, retryCount, hasSessionWarm);
    }

    private void deleteOlderThan(int state, long expireTime) {
        String tableName = getTableName();
        // With expireTime = 604,800,000 the threshold falls exactly one week before now.
        long threshold = System.currentTimeMillis() - expireTime;

        String whereSent = StringDecoder.decodeString(new byte[]{}, 169);

        // Binds the threshold first and the state second, both as strings, to the fixed clause.
        DbProxy.delete(getContext(), tableName, whereSent,
                new String[]{threshold + "", state + ""}, environment);
    }

    /**
     * Does nothing for a null or empty list. If marking throws, the age-based delete is skipped
     * and the exception is swallowed.
     */
    public void cleanup(List<CacheEntry> events, int statToDeleteOldest, long timeToDeleteOldest) {
        if (events == null || events.size() == 0) {
            return;
        }

        try {
            markSent(events);

            deleteOlderThan(statToDeleteOldest, timeToDeleteOldest);
        } catch (Exception e) {
        }
    }

    /**
     * Every caller passes include = true and batchSize = 1000; include picks between two operator
     * pairs for the inner and joining text.
     */
    private static String buildInClause(String columnName, List<?> values, int batchSize,
                                        boolean include) {
        final String inOp = include ? StringDecoder.decodeString(new byte[]{}, 31) : TextDecoder.decode(new byte[]{}, 119);
        final String outOp = include ? TextDecoder.decode(new byte[]{}, 245) : TextDecoder.decode(new byte[]{}, 246);

        // The cap holds even if a larger batch size is passed. A batch size of 0 would divide by
        // zero below.
        batchSize = Math.min(batchSize, 1000);
        int size = values.size();
        // This is a ceiling division: 2500 values give three batches covering 0–1000, 1000–2000
        // and 2000–2500.
        int numBatches = (size % batchSize == 0) ? (size / batchSize) : (size / batchSize + 1);
        StringBuilder totalQuery = new StringBuilder();
        for (int i = 0; i < numBatches; i++) {
            int start = i * batchSize;
            int end = Math.min(start + batchSize, size);
            List<?> batchValues = values.subList(start, end);
            String strBatchValues = TextUtils.join(TextDecoder.decode(new byte[]{}, 2), batchValues);
            strBatchValues = firstNonEmpty(strBatchValues, "");
            // The joining operator goes between batches only, never before the first one.
            if (i != 0) {
                totalQuery.append(outOp);
            }
            totalQuery.append(columnName);
            totalQuery.append(inOp);
            StringBuilderUtil.appendValue(new byte[]{}, 113, totalQuery, strBatchValues);
            totalQuery.append(TextDecoder.decode(new byte[]{}, 86));
        }

        String query = totalQuery.toString();
        // With an empty value list no batch runs and query stays empty, so this fallback of
        // column, operator and a fixed closing piece is returned instead.
        StringBuilder noResultBuilder = StringBuilderUtil.newBuilderOf(columnName, inOp);
        return firstNonEmpty(query, StringBuilderUtil.appendToString(new byte[]{}, 24, noResultBuilder));
    }

    /**
     * A null or empty preferred string yields backup.
     */
    private static String firstNonEmpty(String preferred, String backup) {
        return TextUtils.isEmpty(preferred) ? backup : preferred;
    }

    /**
     * Level value given to every record this cache reads; the subclass overrides it.
     */
    public byte getEventType() {
        return 2;
    }

    /**
     * Priority value given to every record this cache reads.
     */
    public byte scheduleFlush() {
        return 1;
    }
}
