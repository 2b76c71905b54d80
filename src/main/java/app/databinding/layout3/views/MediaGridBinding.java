package app.databinding.layout3.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.lemondate.android.R;

/** The binding of the time picker (ua_): its ad container, its wheel and its confirm button. */
public class MediaGridBinding extends ViewDataBinding {
    private long dirtyFlags = -1L;
    public final FrameLayout container;
    public final WheelView wheelView;
    public final TextView confirmButton;

    public MediaGridBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        container = root.findViewById(R.id.ua_container);
        wheelView = root.findViewById(R.id.ua_wheel);
        confirmButton = root.findViewById(R.id.ua_confirm);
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
