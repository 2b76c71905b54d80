/*
 * Adapts an AdActivity.AdParams to the Consumer2 interface: the constructor stores the params once
 * in a public final field, and the native accept receives each value.
 */
package app.binding.callback;

import android.support.util.I6573;

import app.callback.Consumer2;
import com.quararo.ad.screen.AdActivity;

public final class ListenerWrapper implements Consumer2 {
    static {
        I6573.classes3Init0(351);
    }

    public final AdActivity.AdParams callback;

    public ListenerWrapper(AdActivity.AdParams callback) {
        this.callback = callback;
    }

    @Override
    public final native void accept(Object value);
}
