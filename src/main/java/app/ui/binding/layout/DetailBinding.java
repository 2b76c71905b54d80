package app.ui.binding.layout;

import android.support.util.I6573;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lemondate.android.R;

public class DetailBinding extends DetailScreenBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static
    {
        INCLUDES = null;
        I6573.classes3Init0(252);

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ghv, 1);
        VIEWS_WITH_IDS.put(R.id.b_6, 2);
        VIEWS_WITH_IDS.put(R.id.oi3, 3);
        VIEWS_WITH_IDS.put(R.id.v5m, 4);
        VIEWS_WITH_IDS.put(R.id.uyd, 5);
        VIEWS_WITH_IDS.put(R.id.tig, 6);
        VIEWS_WITH_IDS.put(R.id.l84, 7);
        VIEWS_WITH_IDS.put(R.id.f93, 8);
        VIEWS_WITH_IDS.put(R.id.fd5, 9);
        VIEWS_WITH_IDS.put(R.id.mzk, 10);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    public DetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
    {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private DetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        super(bindingComponent, view, 0, (ImageView)bindings[2], (TextView)bindings[3], (RecyclerView)bindings[10], (TextView)bindings[7], (TextView)bindings[9], (ConstraintLayout)bindings[6], (ImageView)bindings[1], (RecyclerView)bindings[5], (NestedScrollView)bindings[4], (TextView)bindings[8]);

        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);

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
