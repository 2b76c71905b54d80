/*
 * Finds the title bar's back button and title text by id in the root when the binding is built,
 * and keeps them for the caller to set up.
 */
package app.ui.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lemondate.android.R;

/** The binding of the title bar (layout v5e): its back button and its title. */
public abstract class V5eBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView titleText;

    /**
     * Both lookups search the whole root, and the fields are set only here and never change
     * afterwards.
     */
    protected V5eBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = root.findViewById(R.id.v5e_backbutton);
        this.titleText = root.findViewById(R.id.v5e_titletext);
    }
}
