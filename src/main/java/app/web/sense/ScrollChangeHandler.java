/*
 * Scroll listener tied to a WebPipeFragment. The native onScrollChange receives the new scroll x
 * and y and the previous values, oX and oY.
 */
package app.web.sense;

import android.support.util.I6573;
import android.view.View;

public final class ScrollChangeHandler implements View.OnScrollChangeListener {

    public final WebPipeFragment owner;

    static {
        I6573.classes3Init0(1202);
    }

    public ScrollChangeHandler(WebPipeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final native void onScrollChange(View v, int x, int y, int oX, int oY);
}
