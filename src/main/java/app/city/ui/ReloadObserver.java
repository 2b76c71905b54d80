package app.city.ui;

import android.support.util.I6573;

import androidx.lifecycle.Observer;

import com.dorroro.map.MapActivity;

/**
 * Raw-typed Observer bound to one MapActivity. Any value type reaches onChanged unchecked.
 */
public final class ReloadObserver
    implements Observer {
  public final MapActivity presenter;

  public ReloadObserver(MapActivity presenter) {
    this.presenter = presenter;
  }

  @Override
  public final native void onChanged(Object data);

  static {
    // One-time class-initialization call, finished before onChanged can run.
    I6573.classesInit0(123);
  }
}
