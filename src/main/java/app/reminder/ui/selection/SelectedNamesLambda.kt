/*
 * Callback that fills a plan's description from the enabled items of the picker dialog's view
 * model, keeping their list order, then logs the collected names.
 */
package app.reminder.ui.selection

import app.plan.entity.CalendarPlan
import app.plan.ui.PlanTextUtils
import app.config.holder.NativeBridge
import com.guard.strings.codec.StringDecoder

internal class SelectedNamesLambda(private val store: ItemPickerDialog) : Function1<CalendarPlan, Unit> {

    override fun invoke(p1: CalendarPlan) {
        val names = ItemPickerDialog.getViewModel(store).items.filter { it.enabled }.map { it.rule }
        p1.description = PlanTextUtils.joinWithoutLastChar(names)
        NativeBridge.log(StringDecoder.decodeString(byteArrayOf(),53)+ names)
    }

}
