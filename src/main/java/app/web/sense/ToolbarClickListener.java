/*
 * Click listener bound to one WebToolbarFragment, which it keeps in a public final field; onClick
 * is native.
 */
package app.web.sense;

import android.support.util.I6573;
import android.view.View;

public final class ToolbarClickListener implements View.OnClickListener {

    public final WebToolbarFragment fragment;

    static {
        I6573.classes3Init0(426);
    }

    public ToolbarClickListener(WebToolbarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
