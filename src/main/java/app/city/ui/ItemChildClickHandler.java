package app.city.ui;

import android.support.util.I6573;
import android.view.View;

import app.databinding.library.callback.ItemClickListener;
import com.dorroro.map.MapActivity;
import app.ui.recycler.adapter.base.BaseItemAdapter;

/**
 * Item-click callback holding one MapActivity. The adapter, view and position go to the native
 * method unchanged.
 */
public final class ItemChildClickHandler
    implements ItemClickListener {
  public final MapActivity presenter;

  public ItemChildClickHandler(MapActivity presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onItemClick(app.databinding.library.adapter.base.BaseItemAdapter<?, ?> adapter, View view, int position) { oO0Ooo((BaseItemAdapter) adapter, view, position); }

  public final native void oO0Ooo(BaseItemAdapter adapter,
      View view, int position);

  static {
    // One-time class-initialization call, finished before the constructor or the callback can run.
    I6573.classesInit0(111);
  }
}
