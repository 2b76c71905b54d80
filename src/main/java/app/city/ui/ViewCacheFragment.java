package app.city.ui;

import android.support.util.I6573;
import android.view.View;

import app.databinding.layouts2.BaseLayoutBinding;
import app.ui.base.BaseDialogFragment;
import com.lemondate.android.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ViewCacheFragment
    extends BaseDialogFragment<BaseLayoutBinding> {
  /**
   * Public and not final, so callers may replace the map. LinkedHashMap keeps keys in insertion
   * order.
   */
  public Map<Integer, View> viewCache23;

  @Override
  public native void onDestroyView();

  public native void oooOoo0o();

  static {
    I6573.classesInit0(66);
  }

  {
    // Runs after the superclass constructor returns, so the map is still null during
    // BaseDialogFragment's constructor.
    this.viewCache23 = new LinkedHashMap<>();
  }

  public ViewCacheFragment() {
    super(R.layout.rfn);
  }
}
