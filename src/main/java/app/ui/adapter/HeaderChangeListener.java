/*
 * Lifecycle Observer that keeps the BaseRequest it was built with in a public final field;
 * onChanged is native, so how a change reaches that object is not visible in Java.
 */
package app.ui.adapter;

import android.support.util.I6573;

import androidx.lifecycle.Observer;

public final class HeaderChangeListener implements Observer {

    public final BaseRequest binding;

    static {
        I6573.classes3Init0(454);
    }

    public HeaderChangeListener(BaseRequest binding) {
        this.binding = binding;
    }



    @Override
    public final native void onChanged(Object t);
}
