package app.city.ui;

import android.support.util.I6573;
import android.view.View;

import com.app.LoginActivity;

/**
 * Click listener holding one LoginActivity. The click handling is native, not Java.
 */
public final class ButtonClickListener
    implements View.OnClickListener {
  public final LoginActivity presenter;

  public ButtonClickListener(LoginActivity presenter) {
    this.presenter = presenter;
  }

  @Override
  public final native void onClick(View view);

  static {
    // Runs once at class load, so it has finished before the first click.
    I6573.classesInit0(173);
  }
}
