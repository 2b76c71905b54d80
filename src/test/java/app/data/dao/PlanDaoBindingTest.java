/*
 * Checks the column order bound by the Room insertion adapters of three DAOs, without a real Room
 * database. The test opens a bare SQLite database with hand-made tables, compiles plain positional
 * INSERT statements and lets each adapter's bind method fill them. Reading the key columns back
 * shows that every entity's fields landed where the tables expect them. The RoomDatabase stub only
 * gives the DAO constructors a database to hold and opens nothing.
 */
package app.data.dao;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import androidx.test.core.app.ApplicationProvider;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.plan.entity.CalendarPlan;
import app.main.plan.dao.AdOwner;
import app.plan.entity.PlanRepeat;
import app.plan.entity.PlanRepeatDetail;

@RunWith(RobolectricTestRunner.class)
public class PlanDaoBindingTest {
    private static void bind(EntityInsertionAdapter<?> adapter, SupportSQLiteStatement statement, Object entity) throws Exception {
        // bind is looked up by the entity's runtime class and made accessible, so reflection can
        // call it from outside the adapter's own class.
        Method bind = adapter.getClass().getDeclaredMethod("bind", SupportSQLiteStatement.class, entity.getClass());
        bind.setAccessible(true);
        bind.invoke(adapter, statement, entity);
    }

    /**
     * Expects at least one row; on an empty result moveToFirst returns false and getLong throws.
     */
    private static long firstLong(SupportSQLiteDatabase db, String sql) {
        try (Cursor cursor = db.query(sql)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    @Test
    public void insertAdaptersWriteTheEntityKeys() throws Exception {
        SupportSQLiteDatabase db = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(ApplicationProvider.getApplicationContext())
                        .callback(new SupportSQLiteOpenHelper.Callback(1) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                // Column order matters: each INSERT below supplies values by
                                // position only, so the tables must list columns in the order the
                                // adapters bind them, with the key last.
                                db.execSQL("CREATE TABLE plan(title TEXT, time INTEGER, description TEXT, completed INTEGER, planId INTEGER PRIMARY KEY)");
                                db.execSQL("CREATE TABLE repeat(planCreateId INTEGER, rule TEXT, enabled INTEGER, weekId INTEGER PRIMARY KEY)");
                                db.execSQL("CREATE TABLE detail(planCreateId INTEGER, repeatId INTEGER, repeatDetailId INTEGER PRIMARY KEY)");
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        }).build()).getWritableDatabase();
        // The stub is only a holder for the DAO constructors; it is never initialised, and
        // createOpenHelper returns null.
        RoomDatabase database = new RoomDatabase() {
            @Override
            protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
                return null;
            }

            @Override
            protected InvalidationTracker createInvalidationTracker() {
                return new InvalidationTracker(this);
            }

            @Override
            public void clearAllTables() {
            }
        };

        // The last constructor argument, true, is stored as completed = 1, which the final plan
        // check filters on.
        CalendarPlan plan = new CalendarPlan("read", 600000L, "", true);
        plan.planId = 7;
        SupportSQLiteStatement planInsert = db.compileStatement("INSERT INTO plan VALUES(?,?,?,?,?)");
        // Each statement is executed right after binding, so its row exists for the SELECT checks
        // at the end.
        bind(new PageDaoImpl(database).__insertionAdapterOfCalendarPlan, planInsert, plan);
        planInsert.executeInsert();

        // planCreateId 7 links the repeat to the plan above; weekId is set separately because it
        // is the key.
        PlanRepeat repeat = new PlanRepeat(7, "Mon", true);
        repeat.weekId = 9;
        SupportSQLiteStatement repeatInsert = db.compileStatement("INSERT INTO repeat VALUES(?,?,?,?)");
        bind(new PlanRepeatDetailDaoImpl(database).insertionAdapter, repeatInsert, repeat);
        repeatInsert.executeInsert();

        // The detail refers to plan 7 and repeat 9, which the last check filters on.
        PlanRepeatDetail detail = new PlanRepeatDetail(7, 9);
        detail.repeatDetailId = 11;
        SupportSQLiteStatement detailInsert = db.compileStatement("INSERT INTO detail VALUES(?,?,?)");
        bind(new AdOwner(database).insertAdapter, detailInsert, detail);
        detailInsert.executeInsert();

        // Each check filters on non-key columns and returns the key, so a swapped bind position
        // either misses the row or returns a different number.
        assertEquals(7, firstLong(db, "SELECT planId FROM plan WHERE title = 'read' AND completed = 1"));
        assertEquals(9, firstLong(db, "SELECT weekId FROM repeat WHERE planCreateId = 7"));
        assertEquals(11, firstLong(db, "SELECT repeatDetailId FROM detail WHERE planCreateId = 7 AND repeatId = 9"));
    }
}
