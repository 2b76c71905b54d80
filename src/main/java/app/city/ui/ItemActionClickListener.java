package app.city.ui;

import android.support.util.I6573;
import android.view.View;

import app.databinding.layouts2.ImageSearchLayoutBinding;
import com.dorroro.map.MapActivity;

/**
 * Captures one MapActivity and one ImageSearchLayoutBinding. Both are final and set only in the
 * constructor.
 */
public final class ItemActionClickListener
    implements View.OnClickListener {
  public final MapActivity presenter;

  public final ImageSearchLayoutBinding item;

  public ItemActionClickListener(MapActivity presenter, ImageSearchLayoutBinding item) {
    this.presenter = presenter;
    this.item = item;
  }

  @Override
  public final native void onClick(View view);

  static {
    // Runs once at class load, before any instance or click exists.
    I6573.classesInit0(18);
  }
}
