/*
 * Wraps an Android SQLite database behind a lazily created singleton whose inner DatabaseAccess
 * performs delete, insert, query, update and raw SQL. Each operation asks the AdConfig's database
 * provider for the database anew and proceeds only if it is open. Errors are logged and turned
 * into neutral results (0, -1, an empty cursor), unless the database is inside a transaction, in
 * which case they are rethrown so the enclosing transaction can abort.
 */
package com.bytedance.sdk.component.ei.storage;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.AbstractCursor;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.bytedance.sdk.component.cache.log.TrackLogger;
import com.bytedance.sdk.component.eventlog.model.AdConfig;
import com.bytedance.sdk.component.eventlog.model.CacheEntry;
import com.bytedance.sdk.component.utils.Logger2;
import com.stringguard.runtime.text.TextDecoder;

import java.util.List;

import strprotect.runtime.bytes.codec.base.StringDecoder;

import org.json.JSONObject;

public class DbHelper {

    /**
     * Safe to hold statically because the constructor keeps only the application context, never an
     * activity.
     */
    @SuppressLint({"StaticFieldLeak"})
    private static volatile DbHelper instance = null;
    private Context context;
    private DatabaseAccess dbAccess;

    /**
     * All failures are swallowed; a null context makes getApplicationContext throw before dbAccess
     * is assigned, leaving getDatabaseAccess returning null for the life of the singleton.
     */
    private DbHelper(Context context) {
        try {
            this.context = context.getApplicationContext();
            if (dbAccess == null) {
                this.dbAccess = new DatabaseAccess();
            }
        } catch (Throwable ignored) {
        }
    }

    private Context getContext() {
        return this.context;
    }

    /**
     * Double-checked locking on a volatile field; only the first caller's context is used, and
     * contexts passed on later calls are ignored.
     */
    public static DbHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DbHelper.class) {
                if (instance == null) {
                    instance = new DbHelper(context);
                }
            }
        }
        return instance;
    }

    public DatabaseAccess getDatabaseAccess() {
        return this.dbAccess;
    }

    /**
     * Inner class bound to the singleton, so there is one instance and the synchronized batch
     * insert serialises across all callers of that singleton.
     */
    public class DatabaseAccess {

        /**
         * Fetches the database again through the provider rather than reusing a reference, so it
         * reports whatever the provider currently returns.
         */
        private boolean isInTransaction(AdConfig adConfig) {
            SQLiteDatabase database = openDatabase(adConfig);
            if (database == null || !database.inTransaction()) {
                return false;
            }
            return true;
        }

        // Returns the database only when it is available and open.
        private SQLiteDatabase openDatabase(AdConfig adconfig) {
            SQLiteDatabase database = null;
            try {
                database = adconfig.getDatabaseProvider()
                        .getDatabase(adconfig.getContext());
                if (database != null && database.isOpen()) {
                    // If getDatabase itself throws, database is still null and nothing is
                    // rethrown; only failures after a database was obtained can propagate, and
                    // then only inside a transaction.
                    database.setLockingEnabled(false);
                    return database;
                }
            } catch (Throwable th) {
                Logger2.logError(th);
                if (database != null && database.inTransaction()) {
                    throw th;
                }
            }
            return null;
        }

        public int delete(AdConfig adConfig, String table, String whereClause, String[] whereArgs) {
            // Returns 0 both when no database is available and when the delete fails outside a
            // transaction.
            int i = 0;
            try {
                SQLiteDatabase openDatabase = openDatabase(adConfig);
                if (openDatabase != null) {
                    i = openDatabase.delete(table, whereClause, whereArgs);
                }
            } catch (Exception e) {
                Logger2.logError(e);
                if (isInTransaction(adConfig)) {
                    throw e;
                }
            }

            return i;
        }

        public long insert(AdConfig adConfig, String table, String nullColumnHack, ContentValues contentValues) {
            // -1 matches SQLiteDatabase.insert's own failure value, so callers see one sentinel
            // for no database, a failed insert and a swallowed exception.
            long j = -1;
            try {
                SQLiteDatabase openDatabase = openDatabase(adConfig);
                if (openDatabase != null) {
                    j = openDatabase.insert(table, nullColumnHack, contentValues);
                }
            } catch (Exception e) {
                Logger2.logError(e);
                if (isInTransaction(adConfig)) {
                    throw e;
                }
            }
            return j;
        }

        public Cursor query(AdConfig adConfig, String table, String[] columns, String selection, String[] selectionArgs,
                String groupBy, String having, String orderBy) {
            // A null result means no open database, while an EmptyCursor means the query threw;
            // callers can tell the two apart.
            Cursor cursor = null;

            try {
                SQLiteDatabase openDatabase = openDatabase(adConfig);
                if (openDatabase != null) {
                    cursor = openDatabase.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
                }
            } catch (Throwable e) {
                Logger2.logError(e);
                cursor = new EmptyCursor();
                if (isInTransaction(adConfig)) {
                    throw e;
                }
            }
            return cursor;
        }

        public int update(AdConfig adConfig, String table, ContentValues contentValues, String whereClause,
                String[] whereArgs) {
            int i = 0;
            try {
                SQLiteDatabase openDatabase = openDatabase(adConfig);
                if (openDatabase != null) {
                    i = openDatabase.update(table, contentValues, whereClause, whereArgs);
                }
            } catch (Exception e) {
                Logger2.logError(e);
                if (isInTransaction(adConfig)) {
                    throw e;
                }
            }
            return i;
        }

        // Writes all entries in one transaction; the transaction is always ended once it was opened.
        public synchronized void insert(AdConfig adconfig, String table, String nullColumnHack, List<CacheEntry> list) {
            SQLiteDatabase openDatabase = null;
            try {
                openDatabase = openDatabase(adconfig);
                if (openDatabase != null) {
                    openDatabase.beginTransaction();
                    // One ContentValues is reused and cleared per entry so no column carries over
                    // between rows.
                    ContentValues contentValues = new ContentValues();
                    for (int i = 0; i < list.size(); i++) {
                        CacheEntry param = list.get(i);
                        // Null entries and entries whose toJson is null are skipped without a row;
                        // e.g. three entries with the second giving null JSON insert two rows,
                        // while the debug log still reports 3 because it uses list.size().
                        if (param != null) {
                            JSONObject json = param.toJson();
                            if (json != null) {
                                contentValues.put(TextDecoder.decode(new byte[]{}, 41), param.getId());
                                String payload = adconfig.getCodec().encode(json.toString());
                                // An empty encoded payload skips the insert, but the id already
                                // put is wiped by the clear below, so nothing leaks into the next
                                // row.
                                if (!TextUtils.isEmpty(payload)) {
                                    contentValues.put(TextDecoder.decode(new byte[]{}, 144), payload);
                                    contentValues.put(StringDecoder.decode(new byte[]{108, 47, 75, 101, 122, 76, 68, 110, 109, 70, 89, 61, 10}, 190), Long.valueOf(System.currentTimeMillis()));
                                    contentValues.put(StringDecoder.decode(new byte[]{57, 74, 72, 110, 109, 79, 107, 61, 10}, 187), Integer.valueOf(0));
                                    contentValues.put(StringDecoder.decode(new byte[]{119, 54, 51, 77, 115, 56, 75, 77, 54, 103, 61, 61, 10}, 235), Integer.valueOf(1));
                                    openDatabase.insert(table, nullColumnHack, contentValues);
                                }
                                contentValues.clear();
                            }
                        }
                    }
                    // Marked successful only after the whole loop, so the endTransaction in
                    // finally commits every row or, if anything threw, rolls all of them back.
                    openDatabase.setTransactionSuccessful();
                    TrackLogger.logDebugWithTag(StringDecoder.decode(new byte[]{57, 114, 84, 43, 108, 118, 75, 56, 121, 120, 73, 61, 10}, 137), table + StringDecoder.decode(new byte[]{99, 66, 108, 49, 67, 50, 89, 113, 84, 77, 101, 76, 106, 115, 56, 105, 83, 110, 78, 52, 108, 88, 68, 86, 10}, 26) + list.size(), adconfig);
                }
            } catch (Exception e) {
                TrackLogger.logDebugWithTag(TextDecoder.decode(new byte[]{}, 9), new StringBuilder().append(table).append(StringDecoder.decode(new byte[]{}, 17)).append(list.size()).toString(), adconfig);
                Logger2.logError(e);
                // Checked while the transaction is still open (finally runs afterwards), so this
                // normally rethrows after the rollback is arranged.
                if (isInTransaction(adconfig)) {
                    throw e;
                }
            } finally {
                // Runs only when beginTransaction was reached, so each begun transaction is ended
                // exactly once.
                if (openDatabase != null) {
                    openDatabase.endTransaction();
                }
            }
        }

        /**
         * Unlike the other operations, errors are not logged; outside a transaction a failed
         * statement is silently ignored.
         */
        public void execSql(AdConfig adConfig, String sql) throws SQLException {
            try {
                SQLiteDatabase openDatabase = openDatabase(adConfig);
                if (openDatabase != null) {
                    openDatabase.execSQL(sql);
                }
            } catch (Throwable e) {
                if (isInTransaction(adConfig)) {
                    throw e;
                }
            }
        }
    }

    /**
     * Zero rows and zero columns; every getter returns its type's default and isNull is true for
     * any index, so code that iterates the cursor simply sees nothing.
     */
    public class EmptyCursor extends AbstractCursor {
        public int getCount() {
            return 0;
        }

        private EmptyCursor() {
        }

        public String[] getColumnNames() {
            return new String[0];
        }

        public String getString(int i) {
            return null;
        }

        public short getShort(int i) {
            return 0;
        }

        public int getInt(int i) {
            return 0;
        }

        public long getLong(int i) {
            return 0;
        }

        public float getFloat(int i) {
            return 0.0f;
        }

        public double getDouble(int i) {
            return 0.0d;
        }

        public boolean isNull(int i) {
            return true;
        }
    }
}
