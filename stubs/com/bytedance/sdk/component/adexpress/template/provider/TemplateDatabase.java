// Stand-in for the express-ad renderer's template database that the host hands in (SQLite-style table calls).
package com.bytedance.sdk.component.adexpress.template.provider;

import android.content.ContentValues;
import android.database.Cursor;

public interface TemplateDatabase {
    Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy);

    void insert(String table, ContentValues values);

    void update(String table, ContentValues values, String whereClause, String[] whereArgs);

    void delete(String table, String whereClause, String[] whereArgs);
}
