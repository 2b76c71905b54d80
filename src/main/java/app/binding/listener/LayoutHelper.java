/*
 * Static helpers for views and RecyclerView, nearly all native, that take Kotlin function types as
 * callbacks. One passes a transform over a view's LayoutParams, one gives a ViewHolder an action
 * that consumes an Integer, and a pair takes two views with a global-layout action and a final
 * action. The two Java methods only forward their arguments to native counterparts.
 */
package app.binding.listener;

import android.support.util.I6573;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LayoutHelper {
    static {
        I6573.classes2Init0(37);
    }

    public static native void oO0Ooo(View view);

    public static native boolean o0o0OO0(View view);

    public static native int O000(
            RecyclerView.ViewHolder holder,
            Function1<? super Integer, Unit> action
    );

    public static native void oOOOo0Oo(View view);

    public static native void ooOO0Oo(View view);

    public static native ViewGroup.LayoutParams oOOoo0OO(
            View view,
            Function1<? super ViewGroup.LayoutParams, ? extends ViewGroup.LayoutParams> transform
    );

    public static native void oO0OO(
            View first,
            View second,
            Function0<Unit> onGlobal,
            Function0<Unit> onFinal
    );

    // Mask bits select default values for omitted arguments.
    public static void addLayoutListener(
            View first,
            View second,
            Function0<Unit> onGlobal,
            Function0<Unit> onFinal,
            int flags,
            Object marker
    ) {
        // Bit 2 drops onGlobal and bit 4 drops onFinal by passing null, and both views always pass
        // through. Example: flags 6 calls oO0OO(first, second, null, null).
        oO0OO(first, second, (flags & 2) != 0 ? null : onGlobal, (flags & 4) != 0 ? null : onFinal);
    }

    public static native void ooOo0oo0(View view);

    public static void callLayoutCallbacks(
            View target,
            View anchor,
            Function0<Unit> onGlobal,
            Function0<Unit> onFinal
    ) {
        // Public entry to the private native ooOo0000 that forwards all four arguments unchanged.
        ooOo0000(target, anchor, onGlobal, onFinal);
    }

    private static native void ooOo0000(
            View target,
            View anchor,
            Function0<Unit> onGlobal,
            Function0<Unit> onFinal
    );
}
