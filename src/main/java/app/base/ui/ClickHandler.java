/*
 * View click listener holding one MessageDialog.Builder, fixed at construction, for its native
 * onClick to use with the clicked view.
 */
package app.base.ui;

import android.support.util.I6573;
import android.view.View;

public final class ClickHandler implements android.view.View.OnClickListener {
  public final MessageDialog.Builder action;

  static {
    I6573.classes3Init0(690);
  }

  @Override
  public final native void onClick(View it);

  public ClickHandler(MessageDialog.Builder action) {
    super();
    this.action = action;
  }
}
