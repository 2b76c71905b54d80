/*
 * Global-layout listener holding two views and two Kotlin callbacks, a layout action and a done
 * action, all final and set once in the constructor. Each layout pass arrives in the native
 * onGlobalLayout. Its argument order matches the two-view, two-callback shape of the LayoutHelper
 * methods.
 */
package app.binding.listener;

import android.support.util.I6573;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View firstView;
    public final View secondView;
    public final Function0<Unit> layoutAction;
    public final Function0<Unit> doneAction;

    static {
        I6573.classes2Init0(213);
    }

    public LayoutListener(
            View firstView,
            View secondView,
            Function0<Unit> layoutAction,
            Function0<Unit> doneAction
    ) {
        this.firstView = firstView;
        this.secondView = secondView;
        this.layoutAction = layoutAction;
        this.doneAction = doneAction;
    }

    @Override
    public native void onGlobalLayout();
}
