/*
 * Implements RepeatDetailDao on a Room database by inserting PlanRepeatDetail rows through an
 * EntityInsertionAdapter. The constructor builds the adapter around the given database, and insert
 * runs it inside a single transaction.
 */
package app.main.plan.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obfuscation.strings.runtime.StringDecoder;

import app.data.dao.RepeatDetailDao;
import app.plan.entity.PlanRepeatDetail;

public final class AdOwner implements RepeatDetailDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<PlanRepeatDetail> insertAdapter;

    public AdOwner(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<PlanRepeatDetail>(database) {
            @Override
            public String createQuery() {
                return StringDecoder.decodeString(new byte[]{}, 141);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PlanRepeatDetail value) {
                // Binds the fields in this order to SQL parameters 1, 2 and 3, so the order must
                // match the placeholders in the statement.
                statement.bindLong(1, value.planCreateId);
                statement.bindLong(2, value.repeatId);
                statement.bindLong(3, value.repeatDetailId);
            }
        };
    }

    @Override
    public long insert(final PlanRepeatDetail detail) {
        // Room check that throws if this blocking call is made inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            final long rowId = this.insertAdapter.insertAndReturnId(detail);
            // The transaction is marked successful only after the insert returns; if the insert
            // throws, endTransaction in finally rolls it back.
            this.database.setTransactionSuccessful();
            return rowId;
        } finally {
            this.database.endTransaction();
        }
    }
}
