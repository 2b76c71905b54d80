/*
 * Click listener that keeps the ViewCacheFragment given to its constructor in a public final
 * field, so every click is handled against that one fragment.
 */
package app.ui.fragment2;

import android.support.util.I6573;
import android.view.View;

/** Click listener bound to a {@link ViewCacheFragment}. */
public final class ClickHandler implements android.view.View.OnClickListener {
    public final ViewCacheFragment callback;

    static {
        I6573.classesInit0(177);
    }

    public ClickHandler(ViewCacheFragment callback) {
        this.callback = callback;
    }

    @Override
    public final native void onClick(View v);
}
