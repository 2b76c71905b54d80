/*
 * Concrete binding for a list item layout. mapBindings finds 12 views in the root in one pass,
 * using sViewsWithIds to assign R.ids to slots 1 to 11. The private constructor casts slots 1 to
 * 11 and passes them to ListItemBinding. Slot 0, the root ConstraintLayout, is kept here as
 * mboundView0 and is not passed up. Invalidation, variable setting and binding execution are
 * native overrides.
 */
package app.ui.binding.layout;

import android.support.util.I6573;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lemondate.android.R;

public class ItemBindingImpl extends ListItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Root view taken from slot 0; its tag is cleared after mapping so the layout's binding tag
     * does not stay on the view.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * All bits set, so the first binding pass treats every field as changed.
     */
    private long mDirtyFlags = -1L;

    static {
        I6573.classes3Init0(1912);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.l84, 1);
        sViewsWithIds.put(R.id.rtd, 2);
        sViewsWithIds.put(R.id.q65, 3);
        sViewsWithIds.put(R.id.w1a, 4);
        sViewsWithIds.put(R.id.dc, 5);
        sViewsWithIds.put(R.id.jwy, 6);
        sViewsWithIds.put(R.id.uez, 7);
        sViewsWithIds.put(R.id.t3t, 8);
        sViewsWithIds.put(R.id.hbh, 9);
        sViewsWithIds.put(R.id.jnq, 10);
        sViewsWithIds.put(R.id.hpn, 11);
    }

    public ItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of table order: for example, bindings[1] (R.id.l84) comes first and
        // bindings[11] (R.id.hpn) is cast to ImageView. Any change to sViewsWithIds has to be
        // mirrored here.
        super(bindingComponent, root, 0,  (TextView) bindings[1] ,  (TextView) bindings[5] ,  (TextView) bindings[10] ,  (View) bindings[2] ,  (View) bindings[7] ,  (ImageView) bindings[3] ,  (ImageView) bindings[6] ,  (ImageView) bindings[11]  ,  (ImageView) bindings[8] ,  (TextView) bindings[4] ,  (TextView) bindings[9] );
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Attaches this binding to the root view as its tag so the binding can be found from the
        // view later.
        setRootTag(root);
        invalidateAll();
    }



    @Override
    public native void invalidateAll();



    @Override
    public native boolean hasPendingBindings();



    @Override
    public native boolean setVariable(int variableId, @Nullable Object variable);



    @Override
    public native void executeBindings();



    @Override
    public native boolean onFieldChange(int localFieldId, Object object, int fieldId);
}
