package app.city.ui;

import android.support.util.I6573;

import androidx.lifecycle.Observer;

import com.app.LoginActivity;

/**
 * Raw-typed Observer for a LoginActivity. onChanged accepts any Object without a compile-time type
 * check.
 */
public final class StateObserver
    implements Observer {
  public final LoginActivity presenter;

  public StateObserver(LoginActivity presenter) {
    this.presenter = presenter;
  }

  @Override
  public final native void onChanged(Object data);

  static {
    I6573.classesInit0(199);
  }
}
