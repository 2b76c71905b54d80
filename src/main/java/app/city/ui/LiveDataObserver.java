package app.city.ui;

import android.support.util.I6573;

import androidx.lifecycle.Observer;

import com.dorroro.map.MapActivity;

/**
 * The Observer is raw-typed, so onChanged takes Object with no compile-time type check.
 */
public final class LiveDataObserver
    implements Observer {
  public final MapActivity presenter;

  public LiveDataObserver(MapActivity presenter) {
    this.presenter = presenter;
  }

  @Override
  public final native void onChanged(Object data);

  static {
    // Runs once at class load, before this observer can be registered.
    I6573.classesInit0(88);
  }
}
