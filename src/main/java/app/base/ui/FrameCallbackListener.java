/*
 * Choreographer frame callback bound to one BaseBindingFragment. Its native doFrame receives each
 * frame's timestamp in nanoseconds.
 */
package app.base.ui;

import android.support.util.I6573;
import android.view.Choreographer;

public final class FrameCallbackListener implements Choreographer.FrameCallback {
  public final BaseBindingFragment fragment;

  static {
    I6573.classes3Init0(1974);
  }

  @Override
  public final native void doFrame(long frameTimeNanos);

  public FrameCallbackListener(BaseBindingFragment fragment) {
    super();
    this. fragment = fragment;
  }
}
