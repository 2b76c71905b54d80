/*
 * View click listener tied to one MessageDialog.Builder, fixed at construction, which its native
 * onClick receives through the action field.
 */
package app.base.ui;

import android.support.util.I6573;
import android.view.View;

public final class ClickActionListener implements android.view.View.OnClickListener {
  public final MessageDialog.Builder action;

  static {
    I6573.classes3Init0(1486);
  }

  @Override
  public final native void onClick(View it);

  public ClickActionListener(MessageDialog.Builder action) {
    super();
    this.action = action;
  }
}
