/*
 * Receives every Activity lifecycle event that the Application reports and passes each one to
 * native handlers. It keeps the RewardVideoManager it was built with.
 */
package ads.banner.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.util.I6573;

public class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Final and set once, so the same manager serves every activity event.
     */
    public final RewardVideoManager manager;

    static {
        I6573.classes3Init0(1872);
    }

    /**
     * Nothing is delivered until this object is passed to
     * Application.registerActivityLifecycleCallbacks. Android then calls these methods on the main
     * thread.
     */
    public LifecycleCallbacks(RewardVideoManager manager) {
        this.manager = manager;
    }

    /**
     * savedInstanceState is null when the activity is created for the first time rather than
     * restored.
     */
    @Override
    public native void onActivityCreated(Activity activity, Bundle savedInstanceState);

    @Override
    public native void onActivityDestroyed(Activity activity);

    @Override
    public native void onActivityPaused(Activity activity);

    @Override
    public native void onActivityResumed(Activity activity);

    @Override
    public native void onActivitySaveInstanceState(Activity activity, Bundle outState);

    @Override
    public native void onActivityStarted(Activity activity);

    @Override
    public native void onActivityStopped(Activity activity);
}
