/*
 * Dialog dismiss listener that keeps a Function0 passed at construction. Its native onDismiss
 * receives the dismissed dialog and can reach the stored callback.
 */
package app.base.ui;

import android.content.DialogInterface;
import android.support.util.I6573;

import kotlin.jvm.functions.Function0;

public final class DismissListener implements DialogInterface.OnDismissListener {
  public final Function0 callback;

  static {
    I6573.classes3Init0(1666);
  }

  public DismissListener(Function0 callback) {
    super();
    this.callback = callback;
  }

  @Override
  public final native void onDismiss(DialogInterface dialog);
}
