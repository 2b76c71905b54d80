/*
 * Room open-helper callbacks for the database held by KvDatabase_Impl, all declared native:
 * creating and dropping tables, the create and open hooks, the steps around a migration and schema
 * validation. The constructor only forwards the schema version to the base Delegate and keeps the
 * owning database.
 */
package com.app.database;

import android.support.util.I6573;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class KvOpenHelperDelegate extends RoomOpenHelper.Delegate {

    public final KvDatabase_Impl database;
    // Native initialization for this class.
    static {
        I6573.classes2Init0(28);
    }
    public KvOpenHelperDelegate(KvDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public native void createAllTables(SupportSQLiteDatabase db);

    @Override
    public native void dropAllTables(SupportSQLiteDatabase db);

    @Override
    public native void onCreate(SupportSQLiteDatabase db);

    @Override
    public native void onOpen(SupportSQLiteDatabase db);

    @Override
    public native void onPreMigrate(SupportSQLiteDatabase db);

    @Override
    public native void onPostMigrate(SupportSQLiteDatabase db);

    @Override
    public native RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db);
}
