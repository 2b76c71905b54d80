/*
 * Implements the repeat-rule DAO by hand against a RoomDatabase. An insertion adapter binds four
 * fields of a PlanRepeat to a prepared insert, and a shared statement deletes rows by plan id.
 * Each operation first asserts it is not inside a suspending transaction, then runs in its own
 * transaction, so the write is committed only when it completes without throwing. The SQL text of
 * both statements comes from decoder calls, so the bind order below must match the placeholders in
 * that text.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.strings.runtime.core.StringDecoder;

import app.plan.entity.PlanRepeat;
import app.util.codec.strings.core.TextDecoder;

public final class PlanRepeatDetailDaoImpl implements PlanRepeatDao {

    public final RoomDatabase database;

    public final EntityInsertionAdapter<PlanRepeat> insertionAdapter;

    public final SharedSQLiteStatement deleteStatement;


    /**
     * The database is kept for transaction control; the adapter and the statement are built once
     * here and reused on every call.
     */
    public PlanRepeatDetailDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<PlanRepeat>(database) {

            @Override
            public String createQuery() {
                return StringDecoder.decodeString(new byte[]{}, 254);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PlanRepeat entity) {
                statement.bindLong(1, entity.planCreateId);
                if (entity.rule == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.rule);
                }
                statement.bindLong(3, entity.enabled ? 1L : 0L);
                statement.bindLong(4, entity.weekId);
            }
        };

        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                TextDecoder.decode(new byte[]{}, 252);
                return TextDecoder.decode(new byte[]{}, 174);
            }
        };
    }

    @Override
    public int deleteByPlanId(long planId) {
        this.database.assertNotSuspendingTransaction();
        // An acquired statement must be released, so release sits in the finally block and runs
        // even when the delete throws.
        final SupportSQLiteStatement stmt = this.deleteStatement.acquire();
        stmt.bindLong(1, planId);
        this.database.beginTransaction();
        try {
            // Yields the number of deleted rows, which is 0 when the plan has no rules.
            final int result = stmt.executeUpdateDelete();
            // Without this call, endTransaction rolls the delete back.
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
            this.deleteStatement.release(stmt);
        }
    }

    @Override
    public long insert(PlanRepeat repeat) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the row id of the inserted rule.
            long result = this.insertionAdapter.insertAndReturnId(repeat);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

}
