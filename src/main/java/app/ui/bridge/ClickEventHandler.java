/*
 * A stateless ActionListener shared through one instance created at class load, whose single
 * callback takes a RequestBuilder receiver.
 */
package app.ui.bridge;

import android.support.util.I6573;

import app.activityresult.ActionListener;
import app.activityresult.RequestBuilder;

public final class ClickEventHandler implements ActionListener {
    
    public static final ClickEventHandler instance;

    static {
        I6573.classesInit0(105);
        instance = new ClickEventHandler();
    }
    
    @Override
    public final native void oO0Ooo(RequestBuilder $this$onActivityResult);
}
