package app.city.ui;

import android.support.util.I6573;
import android.view.View;

import com.app.LoginActivity;

/**
 * Click listener holding one LoginActivity. The click handling lives in the native method.
 */
public final class CancelClickListener
    implements View.OnClickListener {
  public final LoginActivity presenter;

  public CancelClickListener(LoginActivity presenter) {
    this.presenter = presenter;
  }

  @Override
  public final native void onClick(View view);

  static {
    // One-time class-initialization call, finished before any instance is created.
    I6573.classesInit0(70);
  }
}
