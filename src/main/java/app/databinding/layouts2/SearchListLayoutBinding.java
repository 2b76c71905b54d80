/*
 * Concrete binding whose root is a LinearLayoutCompat containing a ConstraintLayout that hosts one
 * included layout. Static tables declare the include and three views with IDs, and the public
 * constructor maps the tree into six slots. The private constructor casts those slots into
 * ImageSearchLayoutBinding's fields, registers the included binding as contained and marks
 * everything for rebinding.
 */
package app.databinding.layouts2;

import android.support.util.I6573;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lemondate.android.R;

public class SearchListLayoutBinding extends ImageSearchLayoutBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdMap;

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        I6573.classesInit0(130);
        includedLayouts = new IncludedLayouts(6);
        includedLayouts.setIncludes(1,
                new String[]{}, new int[]{}, new int[]{R.layout.jfe});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.qeq, 3);
        viewIdMap.put(R.id.bgp, 4);
        // Slots 3 to 5 hold the EditText, the image view and the RecyclerView; with the root in
        // slot 0, all six slots are filled.
        viewIdMap.put(R.id.ike, 5);
    }

    public SearchListLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    // Receives the views mapped once, so they can be passed to the super constructor.
    private SearchListLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sizes the observed-field table for one local field. Slot 0, the root, is passed as
        // toolbarLayout.
        super(bindingComponent, root, 1,
                (AppCompatImageView) bindings[4],
                (EditText) bindings[3],
                (RecyclerView) bindings[5],
                (ImageTextLayoutBinding) bindings[2],
                (LinearLayoutCompat) bindings[0]);

        rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);
        setContainedBinding(includedBinding);
        // toolbarLayout is the root, so its mapping tag is cleared here through the superclass
        // field before setRootTag stores this binding on it.
        toolbarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overridden only here and in ContentListLayoutBinding, the two classes that register
     * contained bindings.
     */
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
