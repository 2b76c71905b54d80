/*
 * Turns a layout id into its binding: three layouts map to their binding classes, anything else
 * gives null, and getLayoutId maps a root tag back to the layout id.
 */
package app.databinding2.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.forecast.databinding.ItemDateBinding;
import com.lemondate.android.R;

/** Data-binding mapper of the forecast layouts: the page (caq), its day rows (item_date) and the weather page's days (f5r). */
public class ForecastBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.caq) {
            return new ForecastBinding(component, view);
        }
        if (layoutId == R.layout.item_date) {
            return new ItemDateBinding(component, view);
        }
        if (layoutId == R.layout.f5r) {
            return new ForecastDayBinding(component, view);
        }
        // Null tells the caller this mapper has no binding for the layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-root layouts are not handled here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Tags have the form layout/<name>_0; for example layout/f5r_0 gives R.layout.f5r, and any
        // unknown tag gives 0.
        switch (tag) {
            case "layout/caq_0":
                return R.layout.caq;
            case "layout/item_date_0":
                return R.layout.item_date;
            case "layout/f5r_0":
                return R.layout.f5r;
            default:
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // No variable names are mapped.
        return null;
    }
}
