package app.city.ui;

import android.support.util.I6573;
import android.view.View;

import com.dorroro.map.MapActivity;

/**
 * Click listener bound to one MapActivity. The click body is native, so no Java logic runs here.
 */
public final class PrimaryClickListener
    implements View.OnClickListener {
  public final MapActivity presenter;

  public PrimaryClickListener(MapActivity presenter) {
    this.presenter = presenter;
  }

  @Override
  public final native void onClick(View view);

  static {
    // Runs once at class initialization, before any instance is built or clicked.
    I6573.classesInit0(127);
  }
}
