package app.city.ui;

import android.support.util.I6573;

import androidx.lifecycle.Observer;

import com.dorroro.map.MapActivity;

/**
 * Raw-typed Observer for a MapActivity. onChanged takes Object with no compile-time type check.
 */
public final class ItemStateObserver
    implements Observer {
  public final MapActivity presenter;

  public ItemStateObserver(MapActivity presenter) {
    this.presenter = presenter;
  }

  @Override
  public final native void onChanged(Object data);

  static {
    // Runs once at class initialization, before this observer can be registered.
    I6573.classesInit0(197);
  }
}
