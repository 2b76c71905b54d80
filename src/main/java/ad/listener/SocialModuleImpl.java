/*
 * Service implementation marked with @ServiceImpl that provides the application and activity
 * lifecycle callbacks of HttpClientHolder: attach, create, init and exit, plus activity created,
 * resumed, paused and destroyed. Every method is native, and the class keeps no Java fields.
 */
package ad.listener;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.util.I6573;

import com.razerdp.annotations.modules.ServiceImpl;

import oo0ooOoo.oO0O0oo0.ooOo0oo0.oO0Ooo.oOOOo0Oo.callback.HttpClientHolder;

@ServiceImpl
public class SocialModuleImpl implements HttpClientHolder {
    static {
        I6573.classes4Init0(365);
    }

    @Override
    public native void onAppCreate(Application app);

    @Override
    public native void init(Context context);

    @Override
    public native void onActivityResumed(Activity activity);

    @Override
    public native void onActivityCreated(Activity activity);

    @Override
    public native void onActivityDestroyed(Activity activity);

    @Override
    public native void onAppExit();

    @Override
    public native void onAppAttach(Application app, Context base);

    @Override
    public native void onActivityPaused(Activity activity);
}
