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

    @Override
    public native String getTitleText();

    @Override
    public native String getButtonText();

    @Override
    public native TextView getActionButtonView();

    @Override
    public native String getIconUrl();

    @Override
    public native View getMarkView();

    @Override
    public native TextView getTitleView();

    @Override
    public native String getDescText();

    @Override
    public native View getCloseView();
}
