/*
 * Singleton holder for a native helper that takes the helper instance, a fragment manager, the
 * fragment, a container view id, a tag and an int of flags.
 */
package app.rx.adapters;

import android.support.util.I6573;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.common.codec.ByteDecoder;

public final class FragmentHelper {
    public static final FragmentHelper INSTANCE;

    static {
        I6573.classesInit0(97);
        INSTANCE = new FragmentHelper();
        ByteDecoder.decode(new byte[]{}, 36);
    }

    public static native void oO0Ooo(FragmentHelper fragmentHelper, FragmentManager fragmentManager, Fragment fragment, int containerViewId, String tag, int flags);
}
