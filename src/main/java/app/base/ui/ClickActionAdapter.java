/*
 * Adapts a Kotlin Function0 to ClickAction. The function is stored in a final field at
 * construction for use by the native onClick.
 */
package app.base.ui;

import android.support.util.I6573;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickActionAdapter implements ClickAction {
  public final Function0<Unit> callback;

  static {
    I6573.classes3Init0(1022);
  }

  @Override
  public native void onClick();

  public ClickActionAdapter(Function0<Unit> callback) {
    super();
    this.callback = callback;
  }
}
