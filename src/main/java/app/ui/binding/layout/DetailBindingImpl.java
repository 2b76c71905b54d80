/*
 * Concrete binding for the detail list layout: it finds 18 views once in the inflated root and
 * hands them to DetailListBinding. The static sViewsWithIds table tells
 * ViewDataBinding.mapBindings which slot each R.id goes to, with slot 0 being the root. The
 * private constructor casts each slot to the view type the superclass expects. Dirty-flag
 * tracking, variable setting and binding execution are native overrides.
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

public class DetailBindingImpl extends DetailListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set, so everything counts as dirty until the first binding pass; the
     * constructor also calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        I6573.classes3Init0(364);
        // Fills slots 1 to 17; slot 0 is the tagged root, which is why mapBindings is given a
        // count of 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pf8, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.g_6, 3);
        sViewsWithIds.put(R.id.ea5, 4);
        sViewsWithIds.put(R.id.w5t, 5);
        sViewsWithIds.put(R.id.mez, 6);
        sViewsWithIds.put(R.id.uez, 7);
        sViewsWithIds.put(R.id.h06, 8);
        sViewsWithIds.put(R.id.ur0, 9);
        sViewsWithIds.put(R.id.gxm, 10);
        sViewsWithIds.put(R.id.gh4, 11);
        sViewsWithIds.put(R.id.fd5, 12);
        sViewsWithIds.put(R.id.b8e, 13);
        sViewsWithIds.put(R.id.lle, 14);
        sViewsWithIds.put(R.id.up7, 15);
        sViewsWithIds.put(R.id.u6_, 16);
        sViewsWithIds.put(R.id.wm5, 17);
    }

    public DetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of 18 views indexed by slot; sIncludes
        // is null, so no included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private DetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of table order: for example, bindings[12] (R.id.fd5) comes second
        // and bindings[1] (R.id.pf8) is cast to ImageView. Any change to a slot in sViewsWithIds
        // needs the same change here.
        super(bindingComponent, root, 0,  (ConstraintLayout) bindings[0] ,  (TextView) bindings[12] ,  (View) bindings[4] ,  (View) bindings[7] ,  (View) bindings[10] ,  (TextView) bindings[9] ,  (TextView) bindings[11] ,  (TextView) bindings[8] ,  (ImageView) bindings[1] ,  (TextView) bindings[5] ,  (TextView) bindings[3] ,  (ImageView) bindings[13] ,  (ImageView) bindings[14] ,  (TextView) bindings[17] ,  (TextView) bindings[2] ,  (TextView) bindings[6] ,  (TextView) bindings[15] ,  (TextView) bindings[16] );
        // Clears the root's binding tag after mapBindings has read it; setRootTag then attaches
        // this binding to root so it can later be found from the view.
        rootLayout.setTag(null);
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
