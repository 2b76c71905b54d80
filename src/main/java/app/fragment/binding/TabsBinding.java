/*
 * Concrete binding for a tabbed layout rooted in a ConstraintLayout. mapBindings fills four slots:
 * slot 0 is the root, and R.id.kua, R.id.l43 and R.id.ftv go to slots 1, 2 and 3. The private
 * constructor casts these to ViewPager2, FrameLayout and TabLayout before passing them to
 * TabsFragmentBinding.
 */
package app.fragment.binding;

import android.support.util.I6573;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lemondate.android.R;

public class TabsBinding extends TabsFragmentBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1, so every bit is set.
     */
    private long pendingFlags = -1;

    static {
        includedLayouts = null;
        I6573.classes3Init0(1837);
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.kua, 1);
        sparseIds.put(R.id.l43, 2);
        sparseIds.put(R.id.ftv, 3);
    }

    @Override
    public native boolean onFieldChange(int index, Object obj, int i);

    @Override
    public native void executeBindings();

    @Override
    public native boolean hasPendingBindings();

    @Override
    public native boolean setVariable(int index, @Nullable Object obj);

    @Override
    public native void invalidateAll();

    public TabsBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // A count of 4 covers slots 0 to 3, the highest being R.id.ftv at 3.
        this(component, view, mapBindings(component, view, 4, includedLayouts, sparseIds));
    }

    private TabsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order (tabLayout, frameContainer,
        // viewPager), not slot order. That is why slot 3 comes first and slot 1 comes last here.
        super(component, root, 0, (TabLayout) bindings[3], (FrameLayout) bindings[2], (ViewPager2) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, then invalidateAll
        // runs once all fields are set.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
