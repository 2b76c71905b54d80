package app.city.ui;

import android.support.util.I6573;
import android.view.View;

import app.databinding.library.callback.ItemClickListener;
import com.app.LoginActivity;
import app.ui.recycler.adapter.base.BaseItemAdapter;

/**
 * Item-click callback holding one LoginActivity. Its adapter, view and position handling is
 * native.
 */
public final class SecondaryItemChildClickListener
    implements ItemClickListener {
  public final LoginActivity presenter;

  public SecondaryItemChildClickListener(LoginActivity presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onItemClick(app.databinding.library.adapter.base.BaseItemAdapter<?, ?> adapter, View view, int position) { oO0Ooo((BaseItemAdapter) adapter, view, position); }

  public final native void oO0Ooo(BaseItemAdapter adapter,
      View view, int position);

  static {
    // Runs once at class initialization, before any instance receives an item click.
    I6573.classesInit0(165);
  }
}
