package app.screen.base;

import android.support.util.I6573;

/**
 * Default {@link ActionHandler} with a shared instance.
 */
public final class DefaultActionHandler implements ActionHandler
{
    /** The companion singleton. */
    public final static DefaultActionHandler INSTANCE;

    static
    {
        I6573.classes3Init0(1023);
        INSTANCE = new DefaultActionHandler();
    }

    @Override
    public final native void handle(Module module, Object action);
}
