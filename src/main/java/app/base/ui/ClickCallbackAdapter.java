/*
 * Adapts a Kotlin Function0 to ClickCallback. The function is stored in a final field at
 * construction for use by the native onClick.
 */
package app.base.ui;

import android.support.util.I6573;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickCallbackAdapter implements ClickCallback {
  public final Function0<Unit> callback;

  static {
    I6573.classes3Init0(283);
  }

  @Override
  public native void onClick();

  public ClickCallbackAdapter(Function0<Unit> callback) {
    super();
    this.callback = callback;
  }
}
