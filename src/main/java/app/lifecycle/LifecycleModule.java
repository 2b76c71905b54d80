/*
 * Abstract module with public enabled and attached flags, both false by default, and attach and
 * detach hooks that each take a Context.
 */
package app.lifecycle;

import android.content.Context;

public abstract class LifecycleModule {


    public boolean enabled;
    public boolean attached;

    public abstract void onAttach(Context context);

    public abstract void onDetach(Context context);
}
