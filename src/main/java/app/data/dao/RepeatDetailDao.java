/*
 * Room data-access interface that inserts one repeat-detail row and returns its id.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;

import app.plan.entity.PlanRepeatDetail;

/**
 * 重复明细
 */
@Dao
public interface RepeatDetailDao {

    @Insert
    long insert(PlanRepeatDetail repeatDetail);

}
