/*
 * Registers a BindingDialog subclass through the DRouter @Service annotation as a MiscFeature
 * implementation. It is built on the ListItemBindingBase binding and the R.layout.hwu layout,
 * which is the same layout listed by AppDataBinderMapper. Its getters for texts, the icon URL and
 * views are native.
 */
package app.module.detail;

import android.support.util.I6573;
import android.view.View;
import android.widget.TextView;

import com.didi.drouter.annotation.Service;
import com.lemondate.android.R;

import app.binding.span.BindingDialog;
import app.feature.misc.MiscFeature;
import app.module.detail.databinding.ListItemBindingBase;

@Service(function = MiscFeature.class)
public final class DetailPageService extends BindingDialog<ListItemBindingBase> {
    static {
        I6573.classesInit0(72);
    }

    public DetailPageService() {
        super(R.layout.hwu);
    }

    public native String getTitleText();

    public native String getButtonText();

    public native TextView getActionButtonView();

    public native String getIconUrl();

    public native View getMarkView();

    public native TextView getTitleView();

    public native String getDescText();

    public native View getCloseView();
}
