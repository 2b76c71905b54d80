package app.city.ui;

import android.support.util.I6573;

import androidx.lifecycle.Observer;

import com.app.LoginActivity;

/**
 * Raw-typed Observer. onChanged receives an Object that the compiler does not type-check.
 */
public final class ErrorObserver
    implements Observer {
  public final LoginActivity presenter;

  public ErrorObserver(LoginActivity presenter) {
    this.presenter = presenter;
  }

  @Override
  public final native void onChanged(Object data);

  static {
    I6573.classesInit0(22);
  }
}
