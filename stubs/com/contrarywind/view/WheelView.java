// Stand-in for the picker library's wheel view (com.contrarywind WheelView, under its obfuscated member names): the scroll scheduler a fling runs on.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public class WheelView extends View {
    /** The executor that runs the scroll steps. */
    public final ScheduledExecutorService oOOoo0OO = Executors.newSingleThreadScheduledExecutor();
    /** The scroll that runs now, if any. */
    public ScheduledFuture<?> oOOOo0Oo;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Stops the scroll that runs now. */
    public void oO0Ooo() {
        if (oOOOo0Oo != null && !oOOOo0Oo.isCancelled()) {
            oOOOo0Oo.cancel(true);
            oOOOo0Oo = null;
        }
    }
}
