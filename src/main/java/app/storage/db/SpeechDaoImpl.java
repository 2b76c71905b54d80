/*
 * Concrete SpeechDao whose constructor builds one insertion adapter and two deletion-or-update
 * adapters on the given RoomDatabase. Each adapter returns its SQL from createQuery and fills a
 * compiled statement from an entity in bind.
 */
package app.storage.db;

import android.support.util.I6573;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SpeechDaoImpl extends SpeechDao {

    public SpeechDaoImpl(RoomDatabase database) {
        // None of the adapters is stored in a field, so nothing here reaches them after the
        // constructor returns.
        new EntityInsertionAdapter(database) {

            static {
                I6573.classes2Init0(70);
            }

            @Override
            public native String createQuery();

            // bind must set the placeholders in the order they appear in this adapter's
            // createQuery SQL.
            @Override
            public native void bind(SupportSQLiteStatement statement, Object entity);
        };

        // Room uses this one adapter type for both DELETE and UPDATE statements; the query text
        // decides which.
        new EntityDeletionOrUpdateAdapter(database) {

            static {
                I6573.classes2Init0(345);
            }

            @Override
            public native String createQuery();

            @Override
            public native void bind(SupportSQLiteStatement statement, Object entity);
        };

        // Second deletion-or-update adapter, with its own query and binding on the same database.
        new EntityDeletionOrUpdateAdapter(database) {

            static {
                I6573.classes2Init0(253);
            }

            @Override
            public native String createQuery();

            @Override
            public native void bind(SupportSQLiteStatement statement, Object entity);
        };
    }
}
