/*
 * Click listener bound to the WebPipeFragment it was built with, which it keeps in a public final
 * field; the click handling itself is native.
 */
package app.web.sense;

import android.support.util.I6573;
import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    public final WebPipeFragment owner;

    static {
        I6573.classes3Init0(710);
    }

    public ActionClickListener(WebPipeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final native void onClick(View view);
}
