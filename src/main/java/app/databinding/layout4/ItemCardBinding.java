/*
 * Concrete card binding: mapBindings collects eight views in one walk of the inflated tree, and
 * the private constructor casts each array slot to its widget type and forwards it to CardBinding
 * in that class's parameter order. The root ConstraintLayout from slot 0 is kept in mboundView0.
 * Binding, invalidation and variable handling are native methods.
 */
package app.databinding.layout4;

import android.support.util.I6573;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydario.TitleBarView;
import com.lemondate.android.R;

public class ItemCardBinding extends CardBinding {
    /**
     * Slot table for mapBindings, filled in the static block; slot 0 has no entry and holds the
     * root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    @Override
    public native void executeBindings();

    @Override
    public native boolean hasPendingBindings();

    public ItemCardBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 8 is the root plus the seven IDs in sViewsWithIds, which take slots 1 to 7.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // Takes the views that the public constructor mapped in a single pass.
    private ItemCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are reordered for CardBinding's parameter list: headerView from 6 (R.id.x6m),
        // iconView 2 (s8e), rootLayout 1 (von), subtitleText 4 (swi), titleText 3 (h4w), arrowIcon
        // 7 (ath), detailText 5 (tjj). Moving an ID to another slot in sViewsWithIds needs the
        // index here changed too, or the wrong view lands in a field or the cast throws
        // ClassCastException.
        super(dataBindingComponent, view, 0, (TitleBarView) bindings[6], (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (AppCompatImageView) bindings[7], (TextView) bindings[5]);
        // All 64 dirty bits set, so nothing counts as bound yet.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clears the tag mapBindings used to identify the root, before setRootTag stores this
        // binding on the view.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public native void invalidateAll();

    @Override
    public native boolean onFieldChange(int localFieldId, Object object, int fieldId);

    @Override
    public native boolean setVariable(int variableId, @Nullable Object variable);

    static {
        I6573.classes3Init0(1370);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.von, 1);
        sViewsWithIds.put(R.id.s8e, 2);
        sViewsWithIds.put(R.id.h4w, 3);
        sViewsWithIds.put(R.id.swi, 4);
        sViewsWithIds.put(R.id.tjj, 5);
        sViewsWithIds.put(R.id.x6m, 6);
        sViewsWithIds.put(R.id.ath, 7);
    }
}
