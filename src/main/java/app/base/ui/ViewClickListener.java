/*
 * View click listener holding one LayoutOverlay, fixed at construction, for its native onClick to
 * use with the clicked view.
 */
package app.base.ui;

import android.support.util.I6573;
import android.view.View;

public final class ViewClickListener implements android.view.View.OnClickListener {

  public final LayoutOverlay handler;

  static {
    I6573.classes3Init0(1821);
  }

  public ViewClickListener(LayoutOverlay handler) {
    super();
    this.handler = handler;
  }

  @Override
  public final native void onClick(View it);
}
