/*
 * Two native static lookups: one maps an int id to a String, and the other returns a Resources
 * object.
 */
package app.resource;

import android.content.res.Resources;
import android.support.util.I6573;

public final class ResourceHelper {
    static {
        I6573.classesInit0(32);
    }

    public static final native String ooOo0oo0(int id);

    public static final native Resources oO0Ooo();
}
