/*
 * An eager singleton: the static initializer builds INSTANCE once, and the private constructor
 * prevents any other instance.
 */
package app.fragment.ui;

import android.support.util.I6573;

import androidx.fragment.app.Fragment;

public final class FragmentHolder {

    public static final FragmentHolder INSTANCE;

    static {
        I6573.classes3Init0(910);
        INSTANCE = new FragmentHolder();
    }

    public final native Fragment oO0Ooo();

    private FragmentHolder() {
    }
}
