/*
 * Binds a layout with a ConstraintLayout root to the ViewBindingBase view fields. The static
 * viewIdMap tells mapBindings which array slot each of four view ids fills. The private
 * constructor then casts those slots into the parent's fields and keeps slot 0 as the root layout.
 */
package app.ui.binding.layout2;

import android.support.util.I6573;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.lemondate.android.R;
import com.app.ui.inset.InsetView;

public class DetailFragmentBinding extends ViewBindingBase {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        I6573.classes3Init0(47);
        // Slot 0 is reserved for the root view, so the ids take slots 1 to 4 and mapBindings is
        // asked for an array of 5.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.gh5, 1);
        viewIdMap.put(R.id.atd, 2);
        viewIdMap.put(R.id.gnb, 3);
        viewIdMap.put(R.id.vap, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 has all 64 bits set, so every flag starts out dirty.
     */
    private long dirtyFlags = -1;


    public DetailFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includedLayouts, viewIdMap));
    }

    private DetailFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero local fields means no observable objects are tracked. Slot 1 becomes customView, 2
        // imageView, 3 textView and 4 fragmentContainer. A view of any other type fails its cast
        // with a ClassCastException.
        super(bindingComponent, view, 0
            , (FragmentContainerView) bindings[4]
            , (ImageView) bindings[2]
            , (InsetView) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the view.
        // invalidateAll runs last, after every field is assigned.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public native boolean setVariable(int variableId, @Nullable Object variable);

    @Override
    public native void invalidateAll();

    @Override
    public native boolean hasPendingBindings();

    @Override
    public native void executeBindings();

    @Override
    public native boolean onFieldChange(int localFieldId, Object object, int fieldId);

}
