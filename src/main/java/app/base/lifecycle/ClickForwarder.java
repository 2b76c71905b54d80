/*
 * Click listener tied at construction to one PageContainerActivity, which it keeps in a final
 * field, while the click itself is handled by the native onClick.
 */
package app.base.lifecycle;

import android.support.util.I6573;
import android.view.View;

import com.lwiwm.adapter.info.PageContainerActivity;

public final class ClickForwarder implements View.OnClickListener {
    public final PageContainerActivity handler;

    static {
        I6573.classes2Init0(298);
    }

    public ClickForwarder(PageContainerActivity handler) {
        this.handler = handler;
    }

    @Override
    public native void onClick(View view);
}
