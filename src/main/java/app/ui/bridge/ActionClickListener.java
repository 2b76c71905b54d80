/*
 * A click listener that keeps an action function and a view, both set once in the constructor, for
 * use by its native onClick.
 */
package app.ui.bridge;

import android.support.util.I6573;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ActionClickListener implements View.OnClickListener {
    
    public final View view;
    public final Function1 action;

    static {
        I6573.classesInit0(77);
    }
    
    public ActionClickListener(final Function1 action, final View view) {
        this.action = action;
        this.view = view;
    }
    
    @Override
    public final native void onClick(View view);
}
