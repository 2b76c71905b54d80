/*
 * Binding for the caq layout that works as a view holder: the constructor looks up four views by
 * id and tags the root, and every binding method is a no-op, so executePendingBindings changes
 * nothing.
 */
package app.databinding2.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lemondate.android.R;

/** The binding of the forecast list page (layout caq): it finds its views in the root and binds to it. */
public class ForecastBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RecyclerView recyclerView;

    public ForecastBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each id must be present in the inflated root; findViewById gives null otherwise.
        this.closeButton = root.findViewById(R.id.caq_closebutton);
        this.titleView = root.findViewById(R.id.caq_titleview);
        this.iconView = root.findViewById(R.id.caq_iconview);
        this.recyclerView = root.findViewById(R.id.caq_recyclerview);
        // Tags the root so DataBindingUtil can return this binding for that view later.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: there are no variables, so nothing is ever pending.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
