/*
 * Binding for one day row of the f5r layout: the constructor finds nine views by id, text views
 * for labels and values and image views for icons and the wind arrow, then tags the root. It holds
 * no variables, and nothing in this class writes to the views, so every binding method does
 * nothing.
 */
package app.databinding2.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lemondate.android.R;

/** The binding of one day of the forecast list (layout f5r): it finds its views in the root and binds to it. */
public class ForecastDayBinding extends ViewDataBinding {
    @NonNull
    public final TextView dayLabel;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView temperatureText;
    @NonNull
    public final ImageView primaryIcon;
    @NonNull
    public final ImageView secondaryIcon;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final ImageView windArrow;
    @NonNull
    public final TextView windSpeedText;
    @NonNull
    public final TextView levelBadge;

    public ForecastDayBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ids are looked up in the root only; an id missing from it leaves its field null.
        this.dayLabel = root.findViewById(R.id.f5r_daylabel);
        this.dateText = root.findViewById(R.id.f5r_datetext);
        this.temperatureText = root.findViewById(R.id.f5r_temperaturetext);
        this.primaryIcon = root.findViewById(R.id.f5r_primaryicon);
        this.secondaryIcon = root.findViewById(R.id.f5r_secondaryicon);
        this.valueText = root.findViewById(R.id.f5r_valuetext);
        this.windArrow = root.findViewById(R.id.f5r_windarrow);
        this.windSpeedText = root.findViewById(R.id.f5r_windspeedtext);
        this.levelBadge = root.findViewById(R.id.f5r_levelbadge);
        // Tagging the root lets DataBindingUtil find this binding from the row view.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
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
