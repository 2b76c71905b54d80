/*
 * Runs fragment transactions through three native methods on INSTANCE. Two static wrappers fill in
 * defaults before delegating: replaceFragment calls oo0ooOoo with a tag and two animation values,
 * and addFragment calls ooOo0oo0 with a tag. In both wrappers a mask selects which arguments are
 * replaced: bit 8 sets the tag to an empty string, bit 16 sets animEnter to 0, and bit 32 sets
 * animExit to 0.
 */
package app.util;

import android.support.util.I6573;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.protect.text.codec.impl.StringDecoder;

public final class FragmentNavigator {

    public static final FragmentNavigator INSTANCE;
    public static final String NAVIGATOR_CONSTANT;

    static {
        I6573.classes3Init0(1167);
        INSTANCE = new FragmentNavigator();
        NAVIGATOR_CONSTANT = StringDecoder.decode(new byte[]{}, 7);
    }

    private FragmentNavigator() {
    }

    /**
     * The animation values arrive as ints, and they are 0 when replaceFragment's mask bit for them
     * is set.
     */
    public final native void oo0ooOoo(
            FragmentManager fragmentManager,
            Fragment fragment,
            int containerId,
            String tag,
            int animEnter,
            int animExit
    );

    public final native void ooOo0oo0(
            FragmentManager fragmentManager,
            Fragment fragment,
            int containerId,
            String tag
    );

    public final native void oO0Ooo(FragmentManager fragmentManager, Fragment fragment);

    // fragmentTag 有默认值
    public static void replaceFragment(FragmentNavigator navigator,
                                       FragmentManager fragmentManager,
                                       Fragment fragment,
                                       int containerId,
                                       String fragmentTag,
                                       int animEnter,
                                       int animExit,
                                       int mask,
                                       Object defaults) {
        // Each bit is tested on its own. A mask of 24 (8 plus 16) empties the tag and zeroes
        // animEnter but keeps animExit, while a mask of 0 passes every argument through unchanged.
        if ((mask & 8) != 0) {
            fragmentTag = "";
        }

        if ((mask & 16) != 0) {
            animEnter = 0;
        }

        if ((mask & 32) != 0) {
            animExit = 0;
        }

        // Bits other than 8, 16 and 32 have no effect, and the delegate receives the values after
        // any replacement.
        navigator.oo0ooOoo(fragmentManager, fragment, containerId, fragmentTag, animEnter, animExit);
    }

    // fragmentTag 有默认值
    public static void addFragment(FragmentNavigator navigator,
                                   FragmentManager fragmentManager,
                                   Fragment fragment,
                                   int containerId,
                                   String fragmentTag,
                                   int mask,
                                   Object defaults) {
        // Only bit 8 matters here: a mask of 8 turns any passed tag, null included, into an empty
        // string before ooOo0oo0 runs.
        if ((mask & 8) != 0) {
            fragmentTag = "";
        }

        navigator.ooOo0oo0(fragmentManager, fragment, containerId, fragmentTag);
    }

}
