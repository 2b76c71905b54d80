/*
 * Supplies the Room open-helper callbacks for WorkDatabase_Impl: creating and dropping tables, the
 * create and open hooks, the pre- and post-migration hooks, and schema validation, each
 * implemented natively. The constructor gives the schema version to RoomOpenHelper.Delegate and
 * keeps the owning database for the callbacks.
 */
package com.app.database;

import android.support.util.I6573;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class WorkDatabase_Impl$OpenHelperDelegate extends RoomOpenHelper.Delegate {
    /**
     * Owning database, assigned once in the constructor and shared by all callbacks.
     */
    public final WorkDatabase_Impl impl;

    public WorkDatabase_Impl$OpenHelperDelegate(final WorkDatabase_Impl database, final int version) {
        super(version);
        this.impl = database;
    }

    static {
        // Runs once at class load, before any instance is created or any native callback can run.
        I6573.classes3Init0(1892);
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
