/*
 * Room schema migration from version 1 to version 2; Room invokes the native migrate with the open
 * database when upgrading across those versions.
 */
package app.kv.store;

import android.support.util.I6573;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class KvMigrationV1ToV2 extends Migration {

    static {
        I6573.classes2Init0(343);
    }

    public KvMigrationV1ToV2() {
        super(1, 2);
    }

    @Override
    public native void migrate(SupportSQLiteDatabase database);
}
