/*
 * Serves cross-process database requests: each operation checks the Uri path, splits it with a
 * decoded separator, compares one segment with a decoded constant and forwards the call to the
 * database from DatabaseManager. getType works as a command channel: the fifth segment selects
 * running SQL carried in a query parameter, or beginning, marking successful or ending a
 * transaction, and it returns null on every path. insert, query, update and delete take the table
 * name from the fourth segment. An injected context takes precedence over the SDK-wide context
 * whenever the database is looked up.
 */
package com.bytedance.sdk.openadsdk.core.multipro.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import app.text.decoder.core.impl.StringDecoder;

import com.bytedance.sdk.openadsdk.core.DatabaseManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.log.ProviderFactory;
import com.runtime.strings.decode.TextDecoder;

/**
 * 通过ContentProvider在进程间共享数据库操作
 */
public class CrossProcessProvider implements ProviderFactory.ProviderApi {

    /**
     * Set only by injectContext and null until then, so requests that arrive earlier use
     * SdkContext instead.
     */
    private Context context = null;

    /**
     * Looked up on every call, so an injection made later applies to all following requests.
     */
    private Context getContext() {
        if (context != null) {
            return context;
        }
        return SdkContext.getContext();
    }

    @Override
    public void injectContext(Context context) {
        this.context = context;
    }

    @Override
    public String getTableName() {
        // Same decoded constant that insert compares its category segment against.
        return StringDecoder.decode(new byte[]{}, 58);
    }

    @Override
    public void init() {
    }


    /**
     * A null Uri or an empty path ends every operation at once with its empty result, null or 0,
     * before any splitting.
     */
    private boolean isEmptyPath(Uri uri) {
        return uri == null || TextUtils.isEmpty(uri.getPath());
    }

    @Override
    public String getType(Uri uri) {
        if (isEmptyPath(uri)) {
            return null;
        }

        String uriStr = uri.getPath();

        String[] uricategory = uriStr.split(StringDecoder.decode(new byte[]{}, 53));
        // Five pieces are required because index 2 holds the category and index 4 the command
        // name; shorter paths fall through to null.
        if (uricategory != null && uricategory.length >= 5) {
            String category = uricategory[2];
            String uriStr1 = uricategory[4];
            if (TextDecoder.decode(new byte[]{}, 4).equals(category)) {
                if (StringDecoder.decode(new byte[]{}, 195).equals(uriStr1)) {
                    // The parameter value is passed through Uri.decode and executed as SQL; a
                    // missing or empty value does nothing.
                    String openType = uri.getQueryParameter(StringDecoder.decode(new byte[]{}, 197));
                    if (!TextUtils.isEmpty(openType)) {
                        String decode = Uri.decode(openType);
                        DatabaseManager.get(getContext()).getDatabase().execSql(decode);
                    }
                } else if (TextDecoder.decode(new byte[]{}, 215).equals(uriStr1)) {
                    // Begin, mark-successful and end arrive as separate getType requests, so the
                    // caller has to send them in that order itself.
                    DatabaseManager.get(getContext()).getDatabase().beginTransaction();
                } else if (StringDecoder.decode(new byte[]{}, 107).equals(uriStr1)) {
                    DatabaseManager.get(getContext()).getDatabase().setTransactionSuccessful();
                } else if (TextDecoder.decode(new byte[]{}, 102).equals(uriStr1)) {
                    DatabaseManager.get(getContext()).getDatabase().endTransaction();
                }
            }
        }
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (isEmptyPath(uri)) {
            return null;
        }

        String uriStr = uri.getPath();
        String[] uriString = uriStr.split(TextDecoder.decode(new byte[]{}, 14));
        // Four pieces are needed: index 2 is the category and index 3 the table name.
        if (uriString != null && uriString.length >= 4) {
            String category = uriString[2];
            String tableName = uriString[3];
            if (StringDecoder.decode(new byte[]{}, 58).equals(category)) {
                DatabaseManager.get(getContext()).getDatabase().insert(tableName, null, values);
            }
        }
        // Returns null whether or not the row was written, so no inserted-row Uri reaches the
        // caller.
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (isEmptyPath(uri)) {
            return null;
        }
        String uriStr = uri.getPath();
        String[] uriString = uriStr.split(TextDecoder.decode(new byte[]{}, 103));
        if (uriString != null && uriString.length >= 4) {
            String category = uriString[2];
            String tableName = uriString[3];
            if (StringDecoder.decode(new byte[]{}, 78).equals(category)) {
                // groupBy and having are passed as null, so only projection, selection, arguments
                // and sort order from the request take effect.
                return DatabaseManager.get(getContext()).getDatabase().query(tableName, projection, selection, selectionArgs, null, null, sortOrder);
            }
        }
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (isEmptyPath(uri)) {
            return 0;
        }
        String uriStr = uri.getPath();
        String[] uriString = uriStr.split(StringDecoder.decode(new byte[]{}, 34));
        if (uriString != null && uriString.length >= 4) {
            String category = uriString[2];
            String tableName = uriString[3];
            if (TextDecoder.decode(new byte[]{}, 105).equals(category)) {
                // Returns the database's affected-row count; a non-matching category or short path
                // gives 0.
                return DatabaseManager.get(getContext()).getDatabase().update(tableName, values, selection, selectionArgs);
            }
        }

        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if (isEmptyPath(uri)) {
            return 0;
        }

        String uriStr = uri.getPath();
        String[] uriString = uriStr.split(TextDecoder.decode(new byte[]{}, 32));
        if (uriString != null && uriString.length >= 4) {
            String category = uriString[2];
            String tableName = uriString[3];
            if (TextDecoder.decode(new byte[]{}, 119).equals(category)) {
                // Returns the number of rows deleted, or 0 when the path does not match.
                return DatabaseManager.get(getContext()).getDatabase().delete(tableName, selection, selectionArgs);
            }
        }
        return 0;
    }
}
