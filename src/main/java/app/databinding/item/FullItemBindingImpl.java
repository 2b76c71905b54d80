/*
 * Concrete binding that builds an ExtendedItemBinding from an inflated view. mapBindings fills an
 * eleven-slot array from the ID table, and the private constructor casts each slot into a
 * superclass field. Slots are numbered per class: R.id.sty is slot 5 here but slot 6 in
 * ExtendedItemBindingImpl, and in both it becomes subtitleView.
 */
package app.databinding.item;

import android.support.util.I6573;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.fontscale.FontScaleMarkView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.lemondate.android.R;

public class FullItemBindingImpl extends ExtendedItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        I6573.classes3Init0(775);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.s15, 1);
        sViewsWithIds.put(R.id.aqv, 2);
        sViewsWithIds.put(R.id.vws, 3);
        sViewsWithIds.put(R.id.w9v, 4);
        sViewsWithIds.put(R.id.sty, 5);
        sViewsWithIds.put(R.id.c29, 6);
        sViewsWithIds.put(R.id.fr4, 7);
        sViewsWithIds.put(R.id.q21, 8);
        sViewsWithIds.put(R.id.u_f, 9);
        sViewsWithIds.put(R.id.phc, 10);
    }

    /**
     * -1L marks every flag dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    private FullItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match sViewsWithIds. For example, R.id.c29 is slot 6 and becomes
        // animationView, and R.id.phc is slot 10 and becomes markView.
        super(bindingComponent, root, 0, (TextView) bindings[7], (ImageButton) bindings[8], (TextView) bindings[5],
                (ImageView) bindings[3], (ImageView) bindings[9], (LottieAnimationView) bindings[6],
                (FontScaleMarkView) bindings[10], (TextView) bindings[4], (FrameLayout) bindings[2],
                (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0]);

        // Clears the root view's tag and then registers this binding with setRootTag;
        // invalidateAll comes last, once every field is set.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FullItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers slot 0 for rootLayout plus the ten IDs numbered 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public native void invalidateAll();

    @Override
    public native boolean hasPendingBindings();

    @Override
    public native boolean setVariable(int variableId, @Nullable Object variable);

    @Override
    public native boolean onFieldChange(int localFieldId, Object object, int fieldId);

    @Override
    public native void executeBindings();
}
