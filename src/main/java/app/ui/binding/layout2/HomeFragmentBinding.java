/*
 * Concrete binding under ActivityBinding for a ConstraintLayout root that holds four views found
 * by id. Construction takes two steps. The public constructor lets mapBindings collect the views
 * into an array at the viewIdMap indices. The private one hands slots 1 to 4 to ActivityBinding
 * and keeps slot 0 as rootLayout.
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

public class HomeFragmentBinding extends ActivityBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        I6573.classes3Init0(2206);
        // Each id maps to a fixed slot. Index 0 is taken by the root, which is why mapBindings is
        // asked for 5 entries.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.gh5, 1);
        viewIdMap.put(R.id.atd, 2);
        viewIdMap.put(R.id.gnb, 3);
        viewIdMap.put(R.id.vap, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;


    public HomeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includedLayouts, viewIdMap));
    }

    private HomeFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 becomes customView, 2 imageView, 3 textView and 4 fragmentContainer. A mismatched
        // view type throws a ClassCastException during these casts.
        super(bindingComponent, view, 0
            , (FragmentContainerView) bindings[4]
            , (ImageView) bindings[2]
            , (InsetView) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag registers this binding on the view.
        // invalidateAll is called only after every field is assigned.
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
