package app.screen.base;

import android.content.Context;
import android.support.util.I6573;

/**
 * Base {@link Module} that holds a replaceable {@link ActionHandler}.
 */
public abstract class BaseModule implements Module
{
    /** The privately held {@link ActionHandler}. */
    private ActionHandler actionHandler;

    static
    {
        I6573.classes3Init0(1526);
    }

    @Override
    public abstract String name();

    @Override
    public abstract void start(Context context);

    @Override
    public abstract void stop();

    @Override
    public abstract String getType();

    /**
     * @return the {@link ActionHandler} held by this module.
     */
    public final native ActionHandler getHandler();

    /**
     * Replace the currently held {@link ActionHandler} with the given instance.
     * @param newHandler the new handler
     */
    public final native void setHandler(ActionHandler newHandler);

    /**
     * Replace the currently held {@link ActionHandler} with the given instance.
     * @param newHandler the new handler
     */
    public final native ActionHandler replaceHandler(ActionHandler newHandler);

    /**
     * Pass an action to the held {@link ActionHandler}.
     * @param action incoming action
     */
    public final native void dispatch(Object action);
}
