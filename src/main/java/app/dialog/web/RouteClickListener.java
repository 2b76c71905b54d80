/*
 * Passes clicks on a view to native code and holds the WebDialogFragment given to the constructor
 * in owner.
 */
package app.dialog.web;

import android.support.util.I6573;
import android.view.View;

public final class RouteClickListener implements View.OnClickListener {
    public final WebDialogFragment owner;

    static {
        I6573.classes3Init0(1930);
    }

    public RouteClickListener(WebDialogFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final native void onClick(View view);
}
