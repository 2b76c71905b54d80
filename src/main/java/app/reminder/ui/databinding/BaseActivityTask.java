/*
 * Finds the title, countdown and close views once, in the constructor, and keeps them in final
 * fields, so holders reach them without further lookups.
 */
package app.reminder.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lemondate.android.R;
import com.selradex.focusui.weight.CountDownTimerView;

/** The binding of the count-down page: its title, its clock and its close button (layout tja). */
public abstract class BaseActivityTask extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final CountDownTimerView timeView;
    @NonNull
    public final View closeButton;

    protected BaseActivityTask(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // All three lookups run under the root passed in, so that root must be the inflated tja
        // layout that holds these ids.
        this.titleView = root.findViewById(R.id.tja_title);
        this.timeView = root.findViewById(R.id.tja_time);
        this.closeButton = root.findViewById(R.id.tja_close);
    }
}
