/*
 * A SQLite-backed cache of configs and entries, with an in-memory map in front of config lookups
 * keyed by getPosId(). getInstance lazily builds a single instance with double-checked locking,
 * and the constructor opens a writable database through DbHelper. loadEntry checks the map first,
 * then queries the database and keeps the first row. loadAllEntries preloads every row into the
 * map, and cacheEntry updates the map at once while persisting on a background thread. Writes go
 * through batchInsert in one transaction, and queryAndTrim returns unexpired entries up to a limit
 * while deleting the rest.
 */
package com.kwad.components.core.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.textcodec.strings.impl.StringDecoder;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.threads.GlobalThreadPools;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.service.ServiceProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import textguard.runtime.builder.core.StringBuilderUtil;
import textguard.runtime.decoder.core.TextDecoder;

public class CacheStore {
    /**
     * Volatile so that the unlocked null check in getInstance only ever sees a fully constructed
     * instance published by another thread.
     */
    private static volatile CacheStore instance;

    /**
     * Filled by loadEntry, loadAllEntries and cacheEntry, and nothing here removes keys, so rows
     * deleted from the database can still be served from this map.
     */
    private ConcurrentHashMap<String, CacheConfig> entries = new ConcurrentHashMap();

    private final SQLiteDatabase database;

    /**
     * Returns null if opening the database throws SQLiteException; the error is logged and
     * instance stays null, so a later call tries again.
     */
    @Nullable
    public static CacheStore getInstance() {
        if (instance == null) {
            synchronized (CacheStore.class) {
                if (instance == null) {
                    try {
                        instance = new CacheStore(ServiceProvider.getContext());
                    } catch (SQLiteException e) {
                        Logger2.printStackTraceOnly(e);
                        instance = null;
                    }
                }
            }
        }
        return instance;
    }

    private CacheStore(Context ctx) {
        // getWritableDatabase runs DbHelper.onCreate when the file is first created and can throw
        // SQLiteException, which getInstance catches.
        this.database = new CacheStore.DbHelper(ctx).getWritableDatabase();
    }

    @WorkerThread
    public final CacheConfig loadEntry(String posId) {
        if (entries != null) {
            CacheConfig config = entries.get(posId);
            if (config != null) {
                String suffix = StringDecoder.decode(new byte[]{}, 45);
                StringBuilderUtil.appendAll(new StringBuilder(StringDecoder.decode(new byte[]{}, 123)), posId, suffix);
                return config;
            }
        }
        Cursor cursor = null;

        try {
            // posId is passed as a bound argument rather than concatenated into the query.
            cursor = database.rawQuery(
                    TextDecoder.decode(new byte[]{}, 69),
                    new String[]{posId}
            );
            // Only the first returned row is used, and it is memoized so later calls for the same
            // posId skip the query.
            List<CacheConfig> all = CacheConfig.fromCursor(cursor);
            if (all != null && all.size() > 0) {
                CacheConfig config = all.get(0);
                entries.put(posId, config);
                return config;
            } else {
                // An empty result is not cached, so each miss repeats the query.
                return null;
            }
        } catch (Exception exe) {
            Logger2.printStackTraceOnly(exe);
        } finally {
            IoUtils.closeQuietly(cursor);
        }
        // Reached only after an exception was logged; the finally block has already closed the
        // cursor.
        return null;
    }

    @WorkerThread
    public final void saveAll(List<CacheEntry> items) {
        // Each item is inserted with replace-on-conflict inside a single transaction.
        batchInsert(items, StringDecoder.decode(new byte[]{}, 66));
    }

    @WorkerThread
    public final void deleteExpired() {
        try {
            // Current time in whole seconds, bound as the only where argument; for example,
            // 5000123 ms becomes 5000.
            long now = System.currentTimeMillis() / 1000;
            database.delete(StringDecoder.decode(new byte[]{}, 146), StringDecoder.decode(new byte[]{}, 66),
                    new String[]{String.valueOf(now)});
        } catch (Exception e) {
            Logger2.printStackTrace(e);
        }
    }

    @WorkerThread
    public final void loadAllEntries() {
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(StringDecoder.decode(new byte[]{}, 115), null);
            List<CacheConfig> all = CacheConfig.fromCursor(cursor);
            if (all != null && !all.isEmpty()) {
                for (CacheConfig config : all) {
                    Logger2.d(TextDecoder.decode(new byte[]{}, 101),
                            TextDecoder.decode(new byte[]{}, 32) + config.getPosId());
                    // Rows sharing a posId overwrite one another in the map, so the last row read
                    // wins.
                    entries.put(config.getPosId(), config);
                }
            }
        } catch (Exception exe) {
            Logger2.printStackTraceOnly(exe);
        } finally {
            IoUtils.closeQuietly(cursor);
        }
    }

    @WorkerThread
    public final void deleteBefore(long expire) {
        try {
            String[] args = new String[1];
            args[0] = String.valueOf(expire);

            int rows = database.delete(StringDecoder.decode(new byte[]{}, 56), StringDecoder.decode(new byte[]{}, 191), args);
            // delete returns the number of removed rows, which is only logged.
            Logger2.d(StringDecoder.decode(new byte[]{}, 166), TextDecoder.decode(new byte[]{}, 184) + rows);
        } catch (Exception e) {
            Logger2.printStackTrace(e);
        }
    }

    @WorkerThread
    @Nullable
    public final List<CacheEntry> queryAndTrim(String posId, long requestTime, int limit) {
        Cursor cursor = null;
        String limitWhere;
        try {
            cursor = database.rawQuery(
                    StringDecoder.decode(new byte[]{}, 166),
                    new String[]{posId});
            List<CacheEntry> entryList = CacheEntry.fromCursor(cursor);
            if (entryList == null) {
                return null;
            }
            StringBuilder whereBuilder = new StringBuilder(StringDecoder.decode(new byte[]{}, 67) + posId
                    + TextDecoder.decode(new byte[]{}, 57));
            List<CacheEntry> validEntries = new ArrayList();

            // counter is the 1-based row position. With limit 2 and four rows, rows 1 and 2 are
            // kept if getExpireTime() >= requestTime, while rows 3 and 4 have their template ids
            // appended to the delete clause.
            int counter = 0;
            for (CacheEntry entry : entryList) {
                counter++;
                if (counter <= limit) {
                    // Expired rows inside the limit are dropped from the result but are not
                    // deleted here.
                    if (entry.getExpireTime() >= requestTime) {
                        validEntries.add(entry);
                    }
                } else {
                    whereBuilder.append(TextDecoder.decode(new byte[]{}, 117));
                    whereBuilder.append(entry.getTemplateId());
                    // The row at position entryList.size() is the last one, so it gets closing
                    // text instead of the separator used between ids.
                    if (counter == entryList.size()) {
                        whereBuilder.append(StringDecoder.decode(new byte[]{}, 13));
                    } else {
                        whereBuilder.append(TextDecoder.decode(new byte[]{}, 209));
                    }
                }
            }

            // 需要移除的缓存key
            if (counter > limit) {
                // The delete only runs when more rows came back than limit allows; with a limit of
                // 0, every row goes into the clause and the result is empty.
                limitWhere = whereBuilder.toString();
                // Template ids are concatenated into the clause, so no arguments are bound.
                database.delete(StringDecoder.decode(new byte[]{}, 168), limitWhere, new String[0]);
            }

            return validEntries;
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
        } finally {
            IoUtils.closeQuietly(cursor);
        }
        return null;
    }

    public static final class DbHelper extends SQLiteOpenHelper {
        /**
         * onUpgrade is empty, so raising this number runs no migration.
         */
        private static int version = 1;
        private String createSql = StringDecoder.decode(new byte[]{}, 155);

        private String indexSql = TextDecoder.decode(new byte[]{}, 69);

        public DbHelper(@Nullable Context context) {
            super(context, StringDecoder.decode(new byte[]{}, 163), null, version);
        }

        @Override
        public final void onCreate(SQLiteDatabase db) {
            // Both statements run in this order, and only when SQLiteOpenHelper creates the
            // database file.
            db.execSQL(this.createSql);
            db.execSQL(this.indexSql);
        }

        @Override
        public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    /**
     * A failing insert is logged and skipped so the other rows still commit, but an exception from
     * toContentValues ends the loop before setTransactionSuccessful, which rolls everything back.
     */
    private <T extends CacheRecord> void batchInsert(List<T> entries, String table) {
        try {
            database.beginTransaction();
            for (T entry : entries) {
                ContentValues values = entry.toContentValues();
                try {
                    long result = database.insertWithOnConflict(table, null, values,
                            SQLiteDatabase.CONFLICT_REPLACE);
                    Logger2.d(StringDecoder.decode(new byte[]{}, 179), StringDecoder.decode(new byte[]{}, 43) + table
                            + TextDecoder.decode(new byte[]{}, 159) + result);
                } catch (Exception exe) {
                    Logger2.printStackTrace(exe);
                }
            }

            database.setTransactionSuccessful();
        } catch (Exception e) {
            Logger2.printStackTrace(e);
        } finally {
            try {
                if (database != null) {
                    // endTransaction commits only if setTransactionSuccessful ran; otherwise it
                    // rolls the batch back.
                    database.endTransaction();
                }
            } catch (Exception e) {
                Logger2.printStackTrace(e);
            }
        }
    }

    public final void cacheEntry(CacheConfig entry) {
        // The map is updated synchronously, so loadEntry finds this config even before the
        // background insert finishes.
        entries.put(entry.getPosId(), entry);
        GlobalThreadPools.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Runs on the shared pool, and failures there are only logged.
                batchInsert(Collections.singletonList(entry), StringDecoder.decode(new byte[]{}, 197));
            }
        });
    }
}
