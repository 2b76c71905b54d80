/*
 * A field-less class exposing one static native method that returns a Set of Integers.
 */
package app.fragment.ui;

import android.support.util.I6573;

import java.util.Set;

public final class IdSetProvider {

    static {
        I6573.classes3Init0(533);
    }

    public final static native Set<Integer> oO0Ooo();
}
