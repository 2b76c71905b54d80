/*
 * shouldIntercept answers for a position and ad name given three unnamed flags; registerView binds
 * a view to an ad id, position and name.
 */
package oo0ooOoo.oO0O0oo0.ooOo0oo0.oO0Ooo.oOOOo0Oo.callback;

import android.view.View;

/** The service that may take over the clicks on a shown ad's view. */
public interface UriResolver {
    boolean shouldIntercept(int position, String adName, boolean a, boolean b, boolean c);

    void registerView(View view, int adId, int position, String adName);
}
