/*
 * ModuleInitializer with no fields whose six callbacks are all native. getPriority returns an int,
 * and the other callbacks each receive the Application, some also with a Context, a boolean flag
 * or an int level.
 */
package com.module.sdk.init;

import android.app.Application;
import android.content.Context;
import android.support.util.I6573;

import app.init.callback.ModuleInitializer;

public final class SdkInitializer implements ModuleInitializer {

    static {
        I6573.classes3Init0(1051);
    }

    public SdkInitializer() {
    }

    @Override
    public native void oO0Ooo(Application application);

    /**
     * The value comes from native code and does not depend on any field, since the class has none.
     */
    @Override
    public native int getPriority();

    @Override
    public native void oO0OO(Application application, Context context, boolean flag);

    @Override
    public native void O000(Application application, boolean flag);

    @Override
    public native void oo0ooOoo(Application application);

    @Override
    public native void ooOo0oo0(Application application, int level);
}
