/*
 * Inflates list_header through PlainLayoutBinding and wraps its root. No child view is looked up.
 */
package app.ui.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.ui.main.R;

/** The binding of a header row of the list pages (app.ui.list2), layout list_header: it holds the row's root. */
public class AdLoadCallback extends PlainLayoutBinding {
    /**
     * localFieldCount is ignored, because PlainLayoutBinding always gives ViewDataBinding 0.
     */
    protected AdLoadCallback(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root);
    }

    @NonNull
    public static AdLoadCallback inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component and passes 0 for the unused count.
        return new AdLoadCallback(DataBindingUtil.getDefaultComponent(), inflateLayout(inflater, R.layout.list_header, root, attachToRoot), 0);
    }
}
