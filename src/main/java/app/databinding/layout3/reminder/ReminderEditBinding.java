/*
 * Binding for layout hbd with six views, each found once by id on the root when the binding is
 * created and then kept in final fields. The editor reads the title from the EditText and shows
 * its other values in the TextViews.
 */
package app.databinding.layout3.reminder;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lemondate.android.R;
import com.sydario.TitleBarView;

/** The binding of the reminder editor: title bar, title input, time, weekdays, save and ad container (layout hbd). */
public abstract class ReminderEditBinding extends ViewDataBinding {
    @NonNull
    public final TitleBarView titleBar;
    @NonNull
    public final EditText titleInput;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView repeatText;
    @NonNull
    public final FrameLayout container;

    protected ReminderEditBinding(Object bindingComponent, View root, int localFieldCount) {
        // The base class is set up first. Then each lookup's generic result is cast to its field
        // type, so the layout must declare a TitleBarView, an EditText, three TextViews and a
        // FrameLayout under these ids, or construction throws ClassCastException.
        super(bindingComponent, root, localFieldCount);
        this.titleBar = root.findViewById(R.id.hbd_title_bar);
        this.titleInput = root.findViewById(R.id.hbd_title_input);
        this.timeText = root.findViewById(R.id.hbd_time);
        this.descriptionText = root.findViewById(R.id.hbd_description);
        this.repeatText = root.findViewById(R.id.hbd_save);
        this.container = root.findViewById(R.id.hbd_container);
    }
}
