/*
 * An AdActivityHandler tied for its whole life to one LinkEvents and one AdRequest, both held in
 * final fields. getActivity, oO0Ooo (a View plus an action string) and the extra ooOo0oo0, which
 * returns a ViewGroup, are all native and can reach only that fixed pair.
 */
package ads.banner.manager;

import android.app.Activity;
import android.support.util.I6573;
import android.view.View;
import android.view.ViewGroup;

public class ContainerHost implements AdActivityHandler {

    public final LinkEvents events;
    public final AdRequest request;

    static {
        I6573.classes3Init0(1922);
    }

    public ContainerHost(LinkEvents events, AdRequest request) {
        this.events = events;
        this.request = request;
    }

    @Override
    public native Activity getActivity();

    @Override
    public native void oO0Ooo(View view, String action);

    public native ViewGroup ooOo0oo0();
}
