/*
 * Holds the state for editing a reminder plan: the plan being built, a LiveData that publishes it,
 * minute-based interval choices and default repeat entries. updateSelected changes the plan in
 * place and then republishes it, so observers see each edit. Saving is driven from outside through
 * runScheduled, which hands the view model and the new plan id to SelectedItemsUpdater.
 */
package app.reminder.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.plan.entity.CalendarPlan
import app.plan.entity.PlanRepeat
import app.config.holder.AppState
import app.resource.ResourceHelper
import app.ui.viewmodel.BaseViewModel
import app.util.text.builder.StringBuilderUtil
import com.lemondate.android.R
import kotlinx.coroutines.coroutineScope
import androidx.lifecycle.viewModelScope
import app.plan.dao.PlanDaoHolder
import app.plan.entity.PlanRepeatDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReminderViewModel : BaseViewModel() {

    val labels = ArrayList<String>()

    /**
     * Runs parallel to labels: index i holds i+1 minutes in milliseconds, so index 0 is 60000.
     */
    val intervalsMillis = ArrayList<Long>()

    var selectedIndex = 0

    var items = ArrayList<PlanRepeat>()

    val defaultLabels = arrayListOf(
        ResourceHelper.ooOo0oo0(R.string.ira),
        ResourceHelper.ooOo0oo0(R.string.urx),
        ResourceHelper.ooOo0oo0(R.string.z42),
        ResourceHelper.ooOo0oo0(R.string.jd5),
        ResourceHelper.ooOo0oo0(R.string.ncs),
        ResourceHelper.ooOo0oo0(R.string.lir),
        ResourceHelper.ooOo0oo0(R.string.dvg)
    )

    var defaultMinutes = 9

    /**
     * Computed once at construction from defaultMinutes: (9 + 1) * 60 * 1000 = 600000 ms; later
     * changes to defaultMinutes do not update it.
     */
    var defaultIntervalMillis = (defaultMinutes + 1) * 60 * 1000L

    init {
        labels.clear()
        (1..120).forEach {
            labels.add(StringBuilderUtil.builderOf(it).append(AppState.application.resources.getString(R.string.wsv)).toString())
            intervalsMillis.add(it * 60 * 1000L)

        }

        items.clear()
        defaultLabels.forEach {
            items.add(PlanRepeat(0L, it, true))
        }
    }

    var selected = CalendarPlan()

    val selectedLiveData = MutableLiveData<CalendarPlan>()

    fun updateSelected(block: CalendarPlan.() -> Unit) {
        selected.block()
        selectedLiveData.value = selected
    }

    /** Records that [repeat], the plan's schedule for today, was carried out: one repeat detail row. */
    fun applySchedule(repeat: PlanRepeat) {
        // The insert runs on Dispatchers.Default inside viewModelScope, so it is cancelled if the
        // view model is cleared.
        viewModelScope.launch(Dispatchers.Default) {
            PlanDaoHolder.planWeekDetailDaoLazy.value.insert(PlanRepeatDetail(repeat.planCreateId, repeat.weekId))
        }
    }

    companion object {

        @JvmStatic
        suspend fun runScheduled(viewModel: ReminderViewModel, planId: Long) {
            coroutineScope { SelectedItemsUpdater(viewModel, planId)() }
        }

    }

}
