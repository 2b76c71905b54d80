/*
 * Keeps the five content-row views that a subclass passes in. No lookup happens here, so which
 * view fills which field depends only on the argument order the subclass uses.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The views of the content row that {@link ContentBindingImpl} binds, in the order it hands them on. */
public abstract class ContentBindingBase extends ViewDataBinding {
    public final ImageView image;
    public final TextView title;
    public final ImageView icon;
    public final TextView subtitle;
    public final FrameLayout container;

    /**
     * Stores each view as it is passed, without a null check. No field is ever replaced
     * afterwards.
     */
    protected ContentBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView image,
            TextView title, ImageView icon, TextView subtitle, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.container = container;
    }
}
