/*
 * Finds the menu pager once, in the constructor, and keeps it in a final field for callers to set
 * an adapter on.
 */
package app.ui.adapter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lemondate.android.R;

/** The data binding of the menu page's layout (ouh): its pager of menu items. */
public abstract class MenuBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 viewPager;

    protected MenuBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // Looked up under the given root, so that root must contain ouh_view_pager.
        this.viewPager = root.findViewById(R.id.ouh_view_pager);
    }
}
