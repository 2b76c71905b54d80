/*
 * Holds an AbstractWebFragment so that a Consumer2 callback can act on it.
 */
package app.dialog.fragment;

import android.support.util.I6573;

import app.callback.Consumer2;

public final class ResultConsumer implements Consumer2 {
    public final AbstractWebFragment writer;

    static {
        I6573.classes3Init0(2255);
    }

    public ResultConsumer(AbstractWebFragment fragment) {
        this.writer = fragment;
    }

    /**
     * The body is native, and the stored fragment is its only Java state.
     */
    @Override
    public final native void accept(Object value);
}
