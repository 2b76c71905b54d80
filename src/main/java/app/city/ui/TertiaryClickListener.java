package app.city.ui;

import android.support.util.I6573;
import android.view.View;

import com.app.LoginActivity;

/**
 * Click listener holding one LoginActivity. The onClick body is native.
 */
public final class TertiaryClickListener
    implements View.OnClickListener {
  public final LoginActivity presenter;

  public TertiaryClickListener(LoginActivity presenter) {
    this.presenter = presenter;
  }

  @Override
  public final native void onClick(View view);

  static {
    // Class-initialization hook that runs once, before any instance of this listener exists.
    I6573.classesInit0(39);
  }
}
