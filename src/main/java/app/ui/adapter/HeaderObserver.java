/*
 * Same shape as HeaderChangeListener: an Observer holding one BaseRequest, with a native onChanged
 * and a static block that runs I6573.classes3Init0 on load.
 */
package app.ui.adapter;

import android.support.util.I6573;

import androidx.lifecycle.Observer;

public final class HeaderObserver implements Observer {

    public final BaseRequest binding;

    static {
        I6573.classes3Init0(264);
    }

    public HeaderObserver(BaseRequest binding) {
        this.binding = binding;
    }



    @Override
    public final native void onChanged(Object t);
}
