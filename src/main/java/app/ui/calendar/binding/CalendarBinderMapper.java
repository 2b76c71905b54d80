/*
 * Maps layout view_cs_calendar to a CalendarBinding. getDataBinder checks the layout id and the
 * root's tag before building one, and getLayoutId turns that tag back into the layout id. Any
 * other layout and multi-root inflation get null, and any other tag gets 0.
 */
package app.ui.calendar.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lemondate.android.R;

/** Data-binding mapper of layout view_cs_calendar. */
public class CalendarBinderMapper extends DataBinderMapper {
    private static final String TAG = "layout/view_cs_calendar_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.view_cs_calendar) {
            return null;
        }
        // A root carrying a different or missing tag is rejected with an exception instead of
        // being bound to views that may not match.
        if (!TAG.equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for view_cs_calendar is invalid. Received: " + view.getTag());
        }
        return new CalendarBinding(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG.equals(tag) ? R.layout.view_cs_calendar : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
