/*
 * Binds a list item layout with seven view slots. listViewIdMap assigns six view ids to slots 1
 * through 6, and mapBindings fills the array from the root. The private constructor passes those
 * views to ListItemBindingBase in the order that constructor expects and keeps slot 0 as the
 * LinearLayout root. It then tags the root and calls invalidateAll. The binding work is native.
 */
package app.module.detail.databinding;

import android.support.util.I6573;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lemondate.android.R;

public class ListItemBinding extends ListItemBindingBase {
    @Nullable
    public static final SparseIntArray listViewIdMap;
    @NonNull
    public final LinearLayout listRootLayout;
    public long pendingFlags = -1;


    public ListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The static block appears below the constructors, but Java runs it when the class is
        // initialised, so listViewIdMap is filled before any constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, listViewIdMap));
    }

    private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in order. Slot 5 becomes rootView, slots 1 and 2 are the image and
        // text views, and slots 6, 4 and 3 become titleView, subtitleView and footerView. For
        // example, the view with id R.id.p7i lands in slot 6 and ends up as titleView.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.listRootLayout = (android.widget.LinearLayout) bindings[0];
        this.listRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Layout view ids mapped to their slot in the bindings array
    static {
        I6573.classesInit0(117);
        listViewIdMap = new SparseIntArray();
        listViewIdMap.put(R.id.na5, 1);
        listViewIdMap.put(R.id.p_5, 2);
        listViewIdMap.put(R.id.duc, 3);
        listViewIdMap.put(R.id.m83, 4);
        listViewIdMap.put(R.id.xwc, 5);
        listViewIdMap.put(R.id.p7i, 6);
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
