/*
 * Fragment that shows a ContentBinding with a LiveDataViewModel through BaseBindingFragment. It
 * keeps an insertion-ordered map of views keyed by integer id.
 */
package app.ui.home.fragment.list;

import android.support.util.I6573;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import app.base.ui.BaseBindingFragment;
import app.base.ui.LiveDataViewModel;
import app.ui.home.fragment.list.content.ContentBinding;

public final class MainFragment extends BaseBindingFragment<ContentBinding, LiveDataViewModel> {
  static {I6573.classes3Init0(2137);}
  public Map<Integer, View> viewCache = new LinkedHashMap<>();

  @Override
  public native View findView(int id);

  @Override
  public void onDestroyView() {
    // Runs the base teardown first, then the native oooOoo0o.
    super.onDestroyView();
    oooOoo0o();
  }

  public native void oooOoo0o();

}
