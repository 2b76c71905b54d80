/*
 * Looks up the date row's views once, in the constructor: a date, two entries each with an icon,
 * title and detail, a count and a total. The layout binds no variables, so every data-binding hook
 * does nothing. Code fills the row's text and icons directly through these fields.
 */
package app.ui.forecast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lemondate.android.R;

/** The binding of one day of the forecast list page (layout item_date): it finds its views in the root and binds to it. */
public class ItemDateBinding extends ViewDataBinding {
    @NonNull
    public final View itemRoot;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ImageView primaryIcon;
    @NonNull
    public final TextView primaryTitle;
    @NonNull
    public final TextView primaryDetail;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ImageView secondaryIcon;
    @NonNull
    public final TextView secondaryTitle;
    @NonNull
    public final TextView secondaryDetail;
    @NonNull
    public final TextView totalText;

    public ItemDateBinding(Object bindingComponent, View root) {
        // Passes 0 observed fields, so onFieldChange is never reached with real work.
        super(bindingComponent, root, 0);
        // The root itself, not a lookup, so this field is never null.
        this.itemRoot = root;
        this.dateText = root.findViewById(R.id.item_date_datetext);
        this.primaryIcon = root.findViewById(R.id.item_date_primaryicon);
        this.primaryTitle = root.findViewById(R.id.item_date_primarytitle);
        this.primaryDetail = root.findViewById(R.id.item_date_primarydetail);
        this.countText = root.findViewById(R.id.item_date_counttext);
        this.secondaryIcon = root.findViewById(R.id.item_date_secondaryicon);
        this.secondaryTitle = root.findViewById(R.id.item_date_secondarytitle);
        this.secondaryDetail = root.findViewById(R.id.item_date_secondarydetail);
        this.totalText = root.findViewById(R.id.item_date_totaltext);
        // Tags the root with this binding so a later lookup of the view's binding returns this
        // instance rather than building another.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Rejects every variable id, since the layout declares none.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Never reports pending work, so executePendingBindings finds nothing to run.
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
