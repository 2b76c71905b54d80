/*
 * Concrete binding for a constraint-layout screen that supplies the views of the list base class.
 * The public constructor walks the root with mapBindings, which uses sIdViewMap to put each
 * matching child at a fixed slot of a nine-element array, with slot 0 for the root. The private
 * constructor then casts each slot to the type the base expects, clears the root's tag, registers
 * the binding on the root and invalidates everything. Binding execution and variable handling are
 * native.
 */
package app.databinding.layouts;

import android.support.util.I6573;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lemondate.android.R;

public class RecyclerLayoutBinding extends ListLayoutBinding {

    /**
     * Maps each resource id to its array slot; every slot here must match the index cast in the
     * private constructor, or a view lands in the wrong field or fails its cast.
     */
    @Nullable
    public static final SparseIntArray sIdViewMap;

    /**
     * -1 sets all 64 bits, so every dirty flag starts out set.
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        I6573.classesInit0(192);
        sIdViewMap = new SparseIntArray();
        sIdViewMap.put(R.id.h6c, 1);
        sIdViewMap.put(R.id.oay, 2);
        sIdViewMap.put(R.id.qms, 3);
        sIdViewMap.put(R.id.h97, 4);
        sIdViewMap.put(R.id.wk0, 5);
        sIdViewMap.put(R.id.qi4, 6);
        sIdViewMap.put(R.id.t3l, 7);
        sIdViewMap.put(R.id.g_z, 8);
    }

    public RecyclerLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: slot 0 for the root plus slots 1 to 8 from sIdViewMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sIdViewMap));
    }

    private RecyclerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[8]
                , (FrameLayout) bindings[2]
                , (ImageView) bindings[7]
                , (ImageView) bindings[1]
                , (FrameLayout) bindings[3]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[5]
                , (View) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root keeps no tag of its own; setRootTag then links the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the native invalidation runs with every field, including rootLayout,
        // already assigned.
        invalidateAll();
    }

    @Override
    public native void executeBindings();

    @Override
    public native boolean hasPendingBindings();

    @Override
    public native void invalidateAll();

    @Override
    public native boolean onFieldChange(int localFieldId, Object object, int fieldId);

    @Override
    public native boolean setVariable(int variableId, Object variable);
}
