/*
 * Declares callbacks for the application's attach and create steps, a separate init with a
 * Context, four activity lifecycle points and app exit; HttpClientHolder declares the identical
 * set.
 */
package oo0ooOoo.oO0O0oo0.ooOo0oo0.oO0Ooo.oOOOo0Oo.callback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/** A module that follows the application's and its activities' lifecycle. */
public interface ListenerHub {
    void onAppAttach(Application app, Context base);

    void onAppCreate(Application app);

    void init(Context context);

    void onActivityCreated(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityDestroyed(Activity activity);

    void onAppExit();
}
