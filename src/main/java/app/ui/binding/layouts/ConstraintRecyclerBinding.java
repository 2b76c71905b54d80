/*
 * Declares a typed view holder for one layout resource, exposing its root ConstraintLayout,
 * RecyclerView and header TextView, and inflates that layout through the data binding library,
 * which picks the concrete subclass.
 */
package app.ui.binding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lemondate.android.R;

public abstract class ConstraintRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final TextView headerText;

    /**
     * Receives nine views from a subclass, but only rootLayout, recyclerList and headerText become
     * fields; the base ViewDataBinding gets the root view and the count of observed fields.
     */
    public ConstraintRecyclerBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, View v, RecyclerView recyclerList, ImageView image, TextView headerText, FontScaleTextView fontScaleTextView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerList = recyclerList;
        this.headerText = headerText;
    }

    @NonNull
    public static ConstraintRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds only if the mapper registered for this layout returns a
        // ConstraintRecyclerBinding.
        return (ConstraintRecyclerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ehv, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
