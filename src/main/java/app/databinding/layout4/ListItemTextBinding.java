/*
 * Concrete binding for a five-text list row, extending TwoTextBinding. Here the static block that
 * fills sViewsWithIds comes before the constructors, but static initialisers run when the class
 * initialises, so the table is ready before any constructor calls mapBindings. mapBindings returns
 * six slots; the private constructor casts five to TextView and the root to LinearLayoutCompat.
 */
package app.databinding.layout4;

import android.support.util.I6573;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lemondate.android.R;

public class ListItemTextBinding extends TwoTextBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final LinearLayoutCompat mboundView0;

    static {
        I6573.classes3Init0(119);
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 go to R.id.ana, phk, p7b, bgp and md6 in that order; slot 0 is the root.
        sViewsWithIds.put(R.id.ana, 1);
        sViewsWithIds.put(R.id.phk, 2);
        sViewsWithIds.put(R.id.p7b, 3);
        sViewsWithIds.put(R.id.bgp, 4);
        sViewsWithIds.put(R.id.md6, 5);
    }

    @Override
    public native void executeBindings();

    @Override
    public native boolean hasPendingBindings();

    public ListItemTextBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 6 is the root plus the five mapped text views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // Takes the views that the public constructor mapped in a single pass.
    private ListItemTextBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // TwoTextBinding's parameter order differs from the slot order: textOne gets slot 4
        // (R.id.bgp), textTwo slot 5 (R.id.md6), and textThree to textFive get slots 1, 2 and 3.
        super(dataBindingComponent, view, 0, (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // -1 marks every flag bit dirty.
        this.mDirtyFlags = -1;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[0];
        this.mboundView0 = linearLayoutCompat;
        // As in the other bindings here, the root's tag is cleared and setRootTag then stores this
        // binding on the view.
        linearLayoutCompat.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public native void invalidateAll();

    @Override
    public native boolean onFieldChange(int localFieldId, Object object, int fieldId);

    @Override
    public native boolean setVariable(int variableId, @Nullable Object variable);
}
