/*
 * Room data-access interface for a plan's repeat rules: it inserts one rule and removes every rule
 * tied to a plan id.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import app.plan.entity.PlanRepeat;

/**
 * 计划重复
 */
@Dao
public interface PlanRepeatDao {

    /**
     * Returns the new row id.
     */
    @Insert
    long insert(PlanRepeat item);

    /**
     * 通过计划id 删除 规则
     */
    @Query("DELETE FROM tab_calendar_plan_repeat WHERE planCreateId = :planId")
    int deleteByPlanId(long planId);

}
