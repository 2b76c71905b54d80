/*
 * Provides one shared ActionListener. It is created once in the static initializer, right after
 * the I6573.classes3Init0 call, and its bind method takes a RequestBuilder.
 */
package app.ui.binding.holder;

import android.support.util.I6573;

import app.activityresult.ActionListener;
import app.activityresult.RequestBuilder;

public final class BindingHolder implements ActionListener {
    public static final BindingHolder instance;

    static {
        I6573.classes3Init0(724);
        instance = new BindingHolder();
    }

    @Override
    public final native void bind(RequestBuilder requestBuilder);
}
