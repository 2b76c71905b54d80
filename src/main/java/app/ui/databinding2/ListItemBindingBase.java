/*
 * Stores the five list-row views that a subclass hands in, without looking anything up. Which view
 * ends up in which field depends only on the order of the subclass's arguments.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The views of the list row that {@link ListItemBindingImpl} binds, in the order it hands them on. */
public abstract class ListItemBindingBase extends ViewDataBinding {
    public final TextView title;
    public final ImageButton button;
    public final ImageView icon;
    public final TextView subtitle;
    public final FrameLayout container;

    /**
     * Keeps each argument as given, with no null check, and never replaces a field afterwards.
     */
    protected ListItemBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView title,
            ImageButton button, ImageView icon, TextView subtitle, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.button = button;
        this.icon = icon;
        this.subtitle = subtitle;
        this.container = container;
    }
}
