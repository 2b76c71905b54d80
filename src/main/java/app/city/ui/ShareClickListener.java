package app.city.ui;

import android.support.util.I6573;
import android.view.View;

import com.dorroro.map.MapActivity;

/**
 * Click listener bound to one MapActivity. The click handling is native.
 */
public final class ShareClickListener
    implements View.OnClickListener {
  public final MapActivity presenter;

  public ShareClickListener(MapActivity presenter) {
    this.presenter = presenter;
  }

  @Override
  public final native void onClick(View view);

  static {
    // Runs once at class load, before the constructor or onClick can run.
    I6573.classesInit0(81);
  }
}
