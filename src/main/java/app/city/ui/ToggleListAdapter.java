package app.city.ui;

import android.support.util.I6573;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lemondate.android.R;

import app.ui.recycler.adapter.base.BaseItemAdapter;

public final class ToggleListAdapter
    extends BaseItemAdapter {
  public final boolean selectable;

  /**
   * Binding of each row is native. The selectable flag is final and fixed per adapter instance.
   */
  @Override
  public native void oo0OOo0o(BaseViewHolder holder, Object item);

  static {
    I6573.classesInit0(174);
  }

  public ToggleListAdapter(boolean selectable) {
    super(R.layout.dgp, null, 2, null);
    this.selectable = selectable;
  }

  // Bit 0 of the mask means "use the default value" (false) for selectable.
  public ToggleListAdapter(boolean selectable, int default_mask) {
    // Only bit 0 is checked. For example, (true, 1) or (true, 3) gives false, and (true, 0) gives
    // true.
    this((default_mask & 1) != 0 ? false : selectable);
  }

  public ToggleListAdapter() {
    // Same as passing selectable=false directly.
    this(false, 1);
  }
}
