/*
 * A class with no fields whose toString, hashCode and equals are all native. Its equality and text
 * form come from native code.
 */
package app.ui.web.webview;

import android.support.util.I6573;

public final class ObjectHolder {
    @Override
    public native String toString();

    static {
        I6573.classesInit0(49);
    }

    @Override
    public native int hashCode();

    @Override
    public native boolean equals(Object other);
}
