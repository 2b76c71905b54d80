/*
 * Concrete binding for a LinearLayoutCompat root with five text views found by ID. The static map
 * gives those views slots 1 to 5, and the public constructor maps the tree into six slots. The
 * private constructor hands the slots to TextPairLayoutBinding in its parameter order, attaches
 * this binding to the root and marks everything for rebinding.
 */
package app.databinding.layouts2;

import android.support.util.I6573;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lemondate.android.R;

public class PanelTextLayoutBinding extends TextPairLayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        I6573.classesInit0(69);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ana, 1);
        sViewsWithIds.put(R.id.phk, 2);
        sViewsWithIds.put(R.id.p_5, 3);
        sViewsWithIds.put(R.id.bgp, 4);
        // Of these, R.id.bgp in slot 4 ends up as textFirst and R.id.md6 in slot 5 as textSecond.
        sViewsWithIds.put(R.id.md6, 5);
    }

    @NonNull
    public final LinearLayoutCompat rootLayout;

    /**
     * At -1L, all bits are set, so every flag starts dirty.
     */
    public long dirtyFlags = -1L;

    public PanelTextLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the views mapped once, so they can be passed to the super constructor.
    private PanelTextLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so slot 3 comes first and slots 1
        // and 2 come last.
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[1], (TextView) bindings[2]);

        rootLayout = (LinearLayoutCompat) bindings[0];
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
