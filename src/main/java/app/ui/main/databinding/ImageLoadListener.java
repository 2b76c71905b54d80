/*
 * Inflates list_entry through PlainLayoutBinding and keeps only its root, looking up no child
 * view.
 */
package app.ui.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.ui.main.R;

/** The binding of an entry row of the list pages (app.ui.list2), layout list_entry: it holds the row's root. */
public class ImageLoadListener extends PlainLayoutBinding {
    /**
     * The count is not used: PlainLayoutBinding always passes 0 observed fields to
     * ViewDataBinding.
     */
    protected ImageLoadListener(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root);
    }

    @NonNull
    public static ImageLoadListener inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new ImageLoadListener(DataBindingUtil.getDefaultComponent(), inflateLayout(inflater, R.layout.list_entry, root, attachToRoot), 0);
    }
}
