/*
 * Choreographer frame callback holding a BaseDataBindingFragment fixed at construction, with each
 * frame's nanosecond timestamp arriving in the native doFrame.
 */
package app.base.lifecycle;

import android.support.util.I6573;
import android.view.Choreographer;

public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public final BaseDataBindingFragment owner;

    static {
        I6573.classes2Init0(117);
    }

    public FrameCallbackAdapter(BaseDataBindingFragment owner) {
        this.owner = owner;
    }

    @Override
    public native void doFrame(long frameTimeNanos);
}
