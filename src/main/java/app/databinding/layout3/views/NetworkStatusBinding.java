package app.databinding.layout3.views;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lemondate.android.R;
import com.selradex.focusui.weight.CountDownTimerView;

/** The binding of the count-down page (tja): its title, its clock and its close button. */
public class NetworkStatusBinding extends ViewDataBinding {
    private long dirtyFlags = -1L;
    public final TextView titleView;
    public final CountDownTimerView timeView;
    public final View closeButton;

    public NetworkStatusBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleView = root.findViewById(R.id.tja_title);
        timeView = root.findViewById(R.id.tja_time);
        closeButton = root.findViewById(R.id.tja_close);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return dirtyFlags != 0;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected synchronized void executeBindings() {
        dirtyFlags = 0;
    }
}
