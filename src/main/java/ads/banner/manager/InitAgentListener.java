/*
 * Receives the two RequestCallback notifications for an agent's init request. Both handlers are
 * native.
 */
package ads.banner.manager;

import android.support.util.I6573;

import ad.callback.base.AdRequestHandler;

public class InitAgentListener implements AdRequestHandler.RequestCallback {
    static {
        I6573.classes3Init0(927);
    }

    public InitAgentListener(final BaseAdAgent baseAdAgent) {
    }

    @Override
    public native void oO0Ooo();

    @Override
    public native void ooOo0oo0();
}
