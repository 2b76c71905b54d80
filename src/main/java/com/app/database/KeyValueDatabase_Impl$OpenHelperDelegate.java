/*
 * Supplies the Room open-helper callbacks for KeyValueDatabase_Impl: creating and dropping tables,
 * the create and open hooks, the hooks before and after migration, and schema validation, all
 * declared native. The constructor hands the schema version to RoomOpenHelper.Delegate, which
 * compares it with the stored database version. It also keeps the owning database so the callbacks
 * have the instance they belong to.
 */
package com.app.database;

import android.support.util.I6573;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class KeyValueDatabase_Impl$OpenHelperDelegate extends RoomOpenHelper.Delegate {
    /**
     * Fixed at construction and never reassigned, so every callback sees the same database
     * instance.
     */
    public final KeyValueDatabase_Impl impl;

    public KeyValueDatabase_Impl$OpenHelperDelegate(final KeyValueDatabase_Impl database, final int version) {
        super(version);
        this.impl = database;
    }

    static {
        // Runs once when the class is loaded, which finishes before any instance exists or any
        // native callback can run.
        I6573.classes2Init0(210);
    }

    @Override
    public native void createAllTables(SupportSQLiteDatabase p0);

    @Override
    public native void dropAllTables(SupportSQLiteDatabase p0);

    @Override
    public native void onCreate(SupportSQLiteDatabase p0);

    @Override
    public native void onOpen(SupportSQLiteDatabase p0);

    @Override
    public native void onPostMigrate(SupportSQLiteDatabase p0);

    @Override
    public native void onPreMigrate(SupportSQLiteDatabase p0);

    @Override
    public native RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase p0);
}
