/*
 * Subclass of SQLiteOpenHelper with constructors that forward unchanged to the superclass, and
 * with native schema creation and upgrade. The helper creates the database through onCreate on
 * first open of a missing file, and calls onUpgrade when the stored version is below the requested
 * one. JsonStore holds one in its field named appInfo.
 */
package analytics.data.db;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.support.util.I6573;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class EventDbHelper extends SQLiteOpenHelper {
    static {
        I6573.classes4Init0(116);
    }

    public EventDbHelper(@Nullable Context context, @Nullable String name, @Nullable SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Requires API 11 or higher; the error handler is called by the framework on corruption.
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public EventDbHelper(@Nullable Context context, @Nullable String name, @Nullable SQLiteDatabase.CursorFactory factory, int version, @Nullable DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, errorHandler);
    }

    /**
     * API 28 form, taking OpenParams in place of the factory and error handler.
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    public EventDbHelper(@Nullable Context context, @Nullable String name, int version, @NonNull SQLiteDatabase.OpenParams openParams) {
        super(context, name, version, openParams);
    }

    @Override
    public native void onCreate(SQLiteDatabase db);

    @Override
    public native void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
