/*
 * Gives app-wide access to the plan DAOs. The Application is fetched once, when the object is
 * first initialized. Each DAO comes from PlanDatabase.oO0Ooo(application) on its first access and
 * is reused after that.
 */
package app.plan.dao

import android.app.Application
import app.config.holder.FragmentHelper
import app.data.dao.PlanDao
import app.data.dao.PlanRepeatDao
import app.data.dao.RepeatDetailDao
import com.app.database.PlanDatabase

object PlanDaoHolder {
    private val application: Application = FragmentHelper.ooOo0oo0()

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still create only one
     * instance.
     */
    private val planDaoLazy = lazy { PlanDatabase.oO0Ooo(application).getPlanDao() }
    val planWeekDaoLazy: Lazy<PlanRepeatDao> =
        lazy { PlanDatabase.oO0Ooo(application).getPlanWeekDao() }
    val planWeekDetailDaoLazy: Lazy<RepeatDetailDao> =
        lazy { PlanDatabase.oO0Ooo(application).getPlanWeekDetailDao() }

    fun getPlanDao(): PlanDao = planDaoLazy.value
}
