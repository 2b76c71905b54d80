/*
 * Supplies the Room open-helper callbacks for PlanDatabase_Impl: creating and dropping tables, the
 * create and open hooks, the hooks around migration, and schema validation, each declared native.
 * The constructor passes the schema version up to RoomOpenHelper.Delegate and stores the owning
 * database for the callbacks.
 */
package com.app.database;

import android.support.util.I6573;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class PlanDatabase_Impl$OpenHelperDelegate extends RoomOpenHelper.Delegate {
    /**
     * Final reference to the database this delegate serves, set once in the constructor.
     */
    public final PlanDatabase_Impl impl;

    public PlanDatabase_Impl$OpenHelperDelegate(final PlanDatabase_Impl database, final int version) {
        super(version);
        this.impl = database;
    }

    static {
        // Executes once on class load, so it finishes before any native callback can be invoked.
        I6573.classes2Init0(32);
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
