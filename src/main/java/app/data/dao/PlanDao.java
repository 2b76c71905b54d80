/*
 * Room data-access interface for calendar plans: it reads every plan row with its related repeat
 * rows as observable data, and inserts, updates or deletes one plan row at a time.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import java.util.List;

import app.plan.entity.CalendarPlan;
import calendar.plan.relation.PlanWithRepeats;

@Dao
public interface PlanDao {

    /**
     * The transaction loads plan rows and their related rows in one consistent read.
     */
    @Transaction
    @Query("SELECT * FROM tab_calendar_plan")
    LiveData<List<PlanWithRepeats>> getAllPlans();

    @Insert
    long insert(CalendarPlan item);

    @Update
    int update(CalendarPlan item);

    @Delete
    int delete(CalendarPlan item);
}
