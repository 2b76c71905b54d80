package app.screen.impl;

import android.support.util.I6573;

import app.screen.base.ActionHandler;
import app.screen.base.Module;

/**
 * An {@link ActionHandler} implementation with a shared instance.
 */
public final class ModuleDispatcher implements ActionHandler
{
    /** The companion singleton. */
    public static final ModuleDispatcher INSTANCE;

    static
    {
        I6573.classes3Init0(304);
        INSTANCE = new ModuleDispatcher();
    }

    @Override
    public final native void handle(Module module, Object action);
}
