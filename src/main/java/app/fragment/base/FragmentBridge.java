/*
 * Abstract base that pairs a page with one private Fragment field; subclasses must supply the
 * fragment, a count, a position, a title and a style.
 */
package app.fragment.base;

import android.support.util.I6573;

import androidx.fragment.app.Fragment;

public abstract class FragmentBridge {

    private Fragment fragment;

    static {
        I6573.classes3Init0(816);
    }

    public FragmentBridge() {
    }

    /**
     * The int argument is ignored, so both constructors behave the same and leave the fragment
     * field null.
     */
    public FragmentBridge(int i) {
    }

    public native int getKind();

    public native boolean oO0Ooo();

    public final native Fragment ooooo000();

    public final native void oOOoo0OO(Fragment fragment);

    public abstract Fragment getFragment();

    public abstract int getCount();

    public abstract int getPosition();

    public abstract String getTitle();

    public abstract int getStyle();
}
