/*
 * Concrete binding for a two-text summary layout built on the text pair base class. The public
 * constructor maps the root into a three-slot array through sIdViewMap. The private one casts slot
 * 2 to the title and slot 1 to the subtitle, keeps slot 0 as the linear-layout root, clears its
 * tag, registers the binding on the root and invalidates everything. Binding logic itself is
 * native.
 */
package app.databinding.layouts;

import android.support.util.I6573;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lemondate.android.R;

public class SummaryLayoutBinding extends TextPairBinding {

    @Nullable
    public static final SparseIntArray sIdViewMap;

    /**
     * -1 starts with every dirty bit set.
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final LinearLayout rootLayout;

    static {
        I6573.classesInit0(65);
        sIdViewMap = new SparseIntArray();
        // Slot 1 becomes subtitleText and slot 2 titleText, so swapping these ids swaps which view
        // each field refers to.
        sIdViewMap.put(R.id.ktl, 1);
        sIdViewMap.put(R.id.bkh, 2);
    }

    public SummaryLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 covers the root at slot 0 plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sIdViewMap));
    }

    private SummaryLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
