/*
 * Concrete binding for a LinearLayout root with three views found by ID. The public constructor
 * maps the tree into four slots, and the private one passes slots 3, 2 and 1 to
 * TextViewLayoutBinding in that order. It then clears the root tag, attaches this binding to the
 * root and marks everything for rebinding.
 */
package app.databinding.layouts2;

import android.support.util.I6573;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lemondate.android.R;

public class LinearTextLayoutBinding extends TextViewLayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * -1L sets all 64 flag bits, so each flag reads as dirty from the start.
     */
    public long dirtyFlags = -1L;

    static {
        I6573.classesInit0(164);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgb, 1);
        sViewsWithIds.put(R.id.a90, 2);
        // R.id.bgb in slot 1 becomes contentView, R.id.a90 in slot 2 becomes titleText, and
        // R.id.rur in slot 3 fills the first view parameter.
        sViewsWithIds.put(R.id.rur, 3);
    }

    public LinearTextLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped once, so they can be passed to the super constructor.
    private LinearTextLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[3],
                (AppCompatTextView) bindings[2],
                (View) bindings[1]);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
