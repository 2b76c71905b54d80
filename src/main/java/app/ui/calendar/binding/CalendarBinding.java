/*
 * Finds the calendar widget and the month header's controls by id in the root and keeps them. The
 * layout binds no variables, so every data-binding hook here does nothing: it accepts no variable
 * and reports no pending work.
 */
package app.ui.calendar.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.lemondate.android.R;

/** Binding of layout view_cs_calendar: the month header and the calendar of CSCalendarView. */
public class CalendarBinding extends ViewDataBinding {
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final View prevMonth;
    @NonNull
    public final View nextMonth;
    @NonNull
    public final View backToday;
    @NonNull
    public final View todayIcon;
    @NonNull
    public final TextView monthTitle;
    @NonNull
    public final TextView dateText;

    public CalendarBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0 observed fields, so no field change can reach onFieldChange.
        super(bindingComponent, root, 0);
        calendarView = root.findViewById(R.id.calendarView);
        prevMonth = root.findViewById(R.id.prevMonth);
        nextMonth = root.findViewById(R.id.nextMonth);
        backToday = root.findViewById(R.id.backToday);
        todayIcon = root.findViewById(R.id.todayIcon);
        monthTitle = root.findViewById(R.id.monthTitle);
        dateText = root.findViewById(R.id.dateText);
        // Stores this binding on the root so that asking DataBindingUtil for the view's binding
        // returns this same instance instead of a new one.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every id, which tells the caller that the layout has no such variable.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
