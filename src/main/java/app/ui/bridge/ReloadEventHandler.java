/*
 * A stateless ActionListener with one shared instance built in the static initializer; its native
 * callback takes a RequestBuilder receiver.
 */
package app.ui.bridge;

import android.support.util.I6573;

import app.activityresult.ActionListener;
import app.activityresult.RequestBuilder;

public final class ReloadEventHandler implements ActionListener {
    
    public static final ReloadEventHandler instance;

    static {
        I6573.classesInit0(24);
        instance = new ReloadEventHandler();
    }
    
    @Override
    public final native void oO0Ooo(RequestBuilder $this$onActivityResult);
}
