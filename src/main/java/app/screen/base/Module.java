package app.screen.base;

import android.content.Context;

/**
 * A named, typed element that can be started with a {@link Context} and stopped.
 */
public interface Module
{
    /** @return the module's name */
    String name();
    
    /** @return the module's type */
    String getType();

    /** Start the module. */
    void start(Context context);

    /** Stop the module. */
    void stop();
}
