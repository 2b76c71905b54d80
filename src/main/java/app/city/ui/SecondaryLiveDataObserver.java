package app.city.ui;

import android.support.util.I6573;

import androidx.lifecycle.Observer;

import com.app.LoginActivity;

/**
 * Raw-typed Observer. Values of any type reach the native onChanged unchecked.
 */
public final class SecondaryLiveDataObserver
    implements Observer {
  public final LoginActivity presenter;

  public SecondaryLiveDataObserver(LoginActivity presenter) {
    this.presenter = presenter;
  }

  @Override
  public final native void onChanged(Object data);

  static {
    // One-time class-load call, finished before onChanged can be invoked.
    I6573.classesInit0(116);
  }
}
