/*
 * Static entry points that resolve the DbHelper singleton from a context and delegate to its
 * DatabaseAccess. Each method first rejects an empty table name or null input, then catches every
 * Throwable, so exceptions rethrown by DatabaseAccess inside a transaction stop here and callers
 * receive neutral values (0, null, or a status string) instead.
 */
package com.bytedance.sdk.component.ei.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.component.eventlog.model.AdConfig;
import com.bytedance.sdk.component.eventlog.model.CacheEntry;
import com.stringguard.runtime.text.TextDecoder;

import java.util.List;

import strprotect.runtime.bytes.codec.base.StringDecoder;

public class DbProxy {

    /**
     * Returns 0 for an empty table name, a swallowed failure, or no matching rows alike.
     */
    public static int delete(Context context, String tableName, String whereClause, String[] whereArgs,
            AdConfig adConfig) {
        if (TextUtils.isEmpty(tableName)) {
            return 0;
        } else {
            try {
                return DbHelper.getInstance(context)
                        .getDatabaseAccess()
                        .delete(adConfig, tableName, whereClause, whereArgs);
            } catch (Throwable th) {
                return 0;
            }
        }
    }

    public static void insert(Context context, String tableName, ContentValues contentValues, AdConfig adConfig) {
        if (contentValues != null && !TextUtils.isEmpty(tableName)) {
            try {
                DbHelper.getInstance(context)
                        .getDatabaseAccess()
                        .insert(adConfig, tableName, null, contentValues);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Yields null for an empty table name or an exception here, and an EmptyCursor when the
     * underlying query failed, so callers must check for null before iterating.
     */
    public static Cursor query(Context context, String tableName, String[] columns, String whereClause,
            String[] whereArgs, String groupBy, String having, String orderBy, AdConfig adConfig) {
        Cursor cursor;
        if (TextUtils.isEmpty(tableName)) {
            cursor = null;
        } else {
            try {
                cursor = DbHelper.getInstance(context)
                        .getDatabaseAccess()
                        .query(adConfig, tableName, columns, whereClause, whereArgs, null, null, orderBy);
            } catch (Throwable th) {
                cursor = null;
            }
        }
        return cursor;
    }

    public static int update(Context context, String tableName, ContentValues contentValues, String whereClause,
            String[] whereArgs, AdConfig adConfig) {
        if (contentValues != null && !TextUtils.isEmpty(tableName)) {
            try {
                return DbHelper.getInstance(context)
                        .getDatabaseAccess()
                        .update(adConfig, tableName, contentValues, whereClause, whereArgs);
            } catch (Throwable th) {
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * Returns one of three status strings: one for empty input, one after execSql returns, and a
     * third prefix followed by the exception message. Since execSql swallows errors outside a
     * transaction, the success string does not prove the statement ran.
     */
    public static String execRawSql(Context context, String sql, AdConfig adConfig) {
        if (TextUtils.isEmpty(sql)) {
            return TextDecoder.decode(new byte[]{}, 168);
        }

        try {
            DbHelper.getInstance(context)
                    .getDatabaseAccess()
                    .execSql(adConfig, Uri.decode(sql));
            return StringDecoder.decode(new byte[]{}, 203);
        } catch (Throwable th) {
            return new StringBuilder(StringDecoder.decode(new byte[]{}, 145)).append(th.getMessage()).toString();
        }
    }

    /**
     * An empty list still passes the guard and opens and commits an empty transaction; per-entry
     * skipping happens in DatabaseAccess.
     */
    public static void insert(Context context, String tableName, List<CacheEntry> entries, AdConfig adConfig) {
        if (entries != null && !TextUtils.isEmpty(tableName)) {
            try {
                DbHelper.getInstance(context)
                        .getDatabaseAccess()
                        .insert(adConfig, tableName, null, entries);
            } catch (Throwable unused) {
            }
        }
    }
}
