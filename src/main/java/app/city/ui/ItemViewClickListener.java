package app.city.ui;

import android.support.util.I6573;
import android.view.View;

import app.databinding.layouts2.ImageSearchLayoutBinding;
import com.app.LoginActivity;

/**
 * Captures one LoginActivity and one ImageSearchLayoutBinding at construction. Both fields are
 * final and never reassigned.
 */
public final class ItemViewClickListener
    implements View.OnClickListener {
  public final LoginActivity presenter;

  public final ImageSearchLayoutBinding item;

  public ItemViewClickListener(LoginActivity presenter, ImageSearchLayoutBinding item) {
    this.presenter = presenter;
    this.item = item;
  }

  @Override
  public final native void onClick(View view);

  static {
    // Runs once at class initialization, before any instance or click exists.
    I6573.classesInit0(64);
  }
}
