package app.city.ui;

import android.support.util.I6573;

import com.app.LoginActivity;

import java.util.List;

import app.permission.callback.PermissionCallback;

public final class PermissionResultListener
    implements PermissionCallback {
  public final LoginActivity presenter;

  /**
   * Both permission callbacks are native. Neither has any Java body here.
   */
  @Override
  public native void oO0Ooo(List<String> permissions,
      boolean isAll);

  @Override
  public native void ooOo0oo0(List<String> permissions,
      boolean doNotAskAgain);

  static {
    // Although written above the constructor, this runs once at class initialization, before any
    // instance exists.
    I6573.classesInit0(162);
  }

  public PermissionResultListener(LoginActivity presenter) {
    this.presenter = presenter;
  }
}
