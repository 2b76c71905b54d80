package app.plan.dao

import android.app.Application
import app.config.holder.FragmentHelper
import app.data.dao.PlanDao
import app.data.dao.PlanWeekDao
import app.data.dao.PlanWeekDetailDao
import com.app.database.AppDatabase

object PlanDaoHolder {
    private val application: Application = FragmentHelper.getApplication()

    private val planDaoLazy = lazy { AppDatabase.getInstance(application).getPlanDao() }
    private val planWeekDaoLazy: Lazy<PlanWeekDao> =
        lazy { AppDatabase.getInstance(application).getPlanWeekDao() }
    private val planWeekDetailDaoLazy: Lazy<PlanWeekDetailDao> =
        lazy { AppDatabase.getInstance(application).getPlanWeekDetailDao() }

    fun getPlanDao(): PlanDao = planDaoLazy.value
}
