/*
 * Implements every ModuleInitializer lifecycle callback and getPriority as native methods, so the
 * class supplies only the type and its registration point. The static block's numbered setup call
 * runs at class initialization, ahead of any of them.
 */
package api;

import android.app.Application;
import android.content.Context;
import android.support.util.I6573;

public final class CoreModuleInitializer implements app.init.callback.ModuleInitializer {

    static {
        I6573.classes3Init0(1277);
    }

    @Override
    public native void oO0OO(Application app, Context base, boolean isMain);

    @Override
    public native void oO0Ooo(Application app);

    @Override
    public native void O000(Application app, boolean isMain);

    @Override
    public native void oo0ooOoo(Application app);

    @Override
    public native void ooOo0oo0(Application app, int level);

    @Override
    public native int getPriority();
    
}
