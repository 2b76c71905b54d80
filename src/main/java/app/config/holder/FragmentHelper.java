/*
 * Static helpers whose bodies are native, apart from getAppContext. They take a Context with a
 * class name, or a FragmentManager with a container id and a Fragment, or nothing at all.
 */
package app.config.holder;

import android.app.Application;
import android.content.Context;
import android.support.util.I6573;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentHelper {
    static {
        I6573.classesInit0(149);
    }

    public static final native Fragment oo0ooOoo(Context context, String className);

    public static final native void oO0Ooo(FragmentManager fragmentManager, int id, Fragment fragment);

    public static final native Application ooOo0oo0();

    /**
     * Widens the Application from ooOo0oo0 to a Context. Nothing is cached, so each call reaches
     * native code.
     */
    public static Context getAppContext() {
        return ooOo0oo0();
    }
}
