package app.city.ui;

import android.support.util.I6573;
import android.view.View;

import com.dorroro.map.MapActivity;

/**
 * Click listener bound to one MapActivity. The onClick body is native.
 */
public final class ConfirmClickListener
    implements View.OnClickListener {
  public final MapActivity presenter;

  public ConfirmClickListener(MapActivity presenter) {
    this.presenter = presenter;
  }

  @Override
  public final native void onClick(View view);

  static {
    // Runs once at class load, before any instance or click.
    I6573.classesInit0(82);
  }
}
