package app.city.ui;

import android.support.util.I6573;
import android.view.View;

import com.app.LoginActivity;

/**
 * Click listener bound to one LoginActivity. The onClick body is native and not defined in Java.
 */
public final class SecondaryClickListener
    implements View.OnClickListener {
  public final LoginActivity presenter;

  public SecondaryClickListener(LoginActivity presenter) {
    this.presenter = presenter;
  }

  @Override
  public final native void onClick(View view);

  static {
    // Runs once when the class loads, before the constructor or onClick can run.
    I6573.classesInit0(46);
  }
}
