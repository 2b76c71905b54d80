package app.city.ui;

import android.support.util.I6573;
import android.view.View;

import app.databinding.library.callback.ItemClickListener;
import com.dorroro.map.MapActivity;
import app.ui.recycler.adapter.base.BaseItemAdapter;

/**
 * Item-click callback for a MapActivity. It receives the adapter, the clicked view and the
 * position, and its handling is native.
 */
public final class ItemChildClickListener
    implements ItemClickListener {
  public final MapActivity presenter;

  public ItemChildClickListener(MapActivity presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onItemClick(app.databinding.library.adapter.base.BaseItemAdapter<?, ?> adapter, View view, int position) { oO0Ooo((BaseItemAdapter) adapter, view, position); }

  public final native void oO0Ooo(BaseItemAdapter adapter,
      View view, int position);

  static {
    // Runs once at class initialization, before oO0Ooo can be invoked on any instance.
    I6573.classesInit0(2);
  }
}
