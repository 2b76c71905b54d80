package app.ui.binding.layout;

import android.support.util.I6573;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.curve.CurveChartView;
import com.lemondate.android.R;

public class ItemBinding extends CardHeaderBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static
    {
        INCLUDES = null;
        I6573.classes3Init0(1334);

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.line, 1);
        VIEWS_WITH_IDS.put(R.id.rt0, 2);
        VIEWS_WITH_IDS.put(R.id.m9a, 3);
        VIEWS_WITH_IDS.put(R.id.fd5, 4);
        VIEWS_WITH_IDS.put(R.id.hmn, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    public ItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
    {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private ItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        super(bindingComponent, view, 0, (TextView)bindings[4], (ImageView)bindings[5], (CurveChartView)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);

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
