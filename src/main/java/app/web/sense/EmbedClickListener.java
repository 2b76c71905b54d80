/*
 * Click listener bound to one EmbedWebFragment, which it keeps in a public final field; onClick is
 * native.
 */
package app.web.sense;

import android.support.util.I6573;
import android.view.View;

public final class EmbedClickListener implements View.OnClickListener {

    public final EmbedWebFragment fragment;

    static {
        I6573.classes3Init0(1993);
    }

    public EmbedClickListener(EmbedWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
