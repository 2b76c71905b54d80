/*
 * Concrete binding for a ConstraintLayout root that also hosts two included layouts. Static tables
 * declare the includes and five views with IDs, and the public constructor maps the tree into
 * eight slots. The private constructor casts those slots into the HeaderListLayoutBinding fields,
 * registers both included bindings as contained, then marks everything for rebinding.
 */
package app.databinding.layouts2;

import android.support.util.I6573;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ui.inset.InsetView;
import com.lemondate.android.R;

public class ContentListLayoutBinding extends HeaderListLayoutBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdMap;

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        I6573.classesInit0(121);
        includedLayouts = new IncludedLayouts(8);
        // The include entry is keyed on slot 0, the root, and lists two layout resources; the
        // constructor reads the included bindings back from slots 1 and 2.
        includedLayouts.setIncludes(0,
                new String[]{}, new int[]{}, new int[]{R.layout.jfe, R.layout.p4r});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.pbk, 3);
        viewIdMap.put(R.id.evc, 4);
        viewIdMap.put(R.id.vee, 5);
        viewIdMap.put(R.id.m3m, 6);
        // Slots 3 to 7 go to the views with IDs, so together with the root and the two includes
        // they fill the eight slots passed to mapBindings.
        viewIdMap.put(R.id.rx, 7);
    }

    public ContentListLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    // Receives the views mapped once, so they can be passed to the super constructor.
    private ContentListLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sizes ViewDataBinding's table of observed fields, so onFieldChange sees local
        // field IDs 0 and 1. The arguments follow the superclass parameter order, not slot order;
        // for example, slot 6 is passed first.
        super(bindingComponent, root, 2,
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[5],
                (ImageTextLayoutBinding) bindings[1],
                (RecyclerView) bindings[7],
                (ImageSearchLayoutBinding) bindings[2],
                (AppCompatTextView) bindings[4],
                (InsetView) bindings[3]);

        // Making the included bindings contained ties their rebinding to this binding.
        // headerBinding can be used here because the superclass constructor has already assigned
        // it.
        setContainedBinding(headerBinding);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setContainedBinding(contentBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public native void setLifecycleOwner(LifecycleOwner lifecycleOwner);

    @Override
    public native void invalidateAll();

    @Override
    public native boolean hasPendingBindings();

    @Override
    public native void executeBindings();

    @Override
    public native boolean setVariable(int variableId, Object variable);

    @Override
    public native boolean onFieldChange(int localFieldId, Object object, int fieldId);

}
