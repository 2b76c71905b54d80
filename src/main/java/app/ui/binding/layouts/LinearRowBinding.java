/*
 * Declares the view holder for a row layout built on a LinearLayout with an icon and two text
 * views; subclasses fill the fields from the inflated views, and inflate lets the data binding
 * library create and return the concrete binding.
 */
package app.ui.binding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lemondate.android.R;

public abstract class LinearRowBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    /**
     * Views arrive by position from a subclass's bindings array; primaryText and secondaryText
     * share a type, so swapping them compiles but binds the wrong view.
     */
    public LinearRowBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, ImageView iconImage, TextView primaryText, TextView secondaryText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @NonNull
    public static LinearRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (LinearRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a54, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
