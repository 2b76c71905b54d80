/*
 * Click listener that holds the ContentActivity passed to its constructor in a public final field
 * and handles every click in its native onClick.
 */
package app.ui.listeners2;

import android.support.util.I6573;
import android.view.View;

import com.app.nativebridge.ContentActivity;

public final class ButtonClickListener implements View.OnClickListener {

    public final ContentActivity target;

    static {
        I6573.classes3Init0(1658);
    }

    public ButtonClickListener(ContentActivity target) {
        this.target = target;
    }

    @Override
    public final native void onClick(View view);
}
