/*
 * Singleton tab helper: the static initializer creates INSTANCE and sets tabKey, and the private
 * constructor keeps INSTANCE the only instance. Its methods take lists of TabConfig.SdkTab or Tab,
 * a TabLayout, a Context, indices, names and a FragmentActivity. loadFragmentDefault is the static
 * entry that resolves the optional replace flag from a bit mask and then calls loadFragment on the
 * given controller.
 */
package app.ui.tabs.manager;

import android.content.Context;
import android.support.util.I6573;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.shared.text.codec.StringDecoder;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import ads.settings.model.entity.TabConfig;
import app.ui.tabs.model.Tab;

public final class TabController {
  public static final TabController INSTANCE;

  public static final String tabKey;

  private TabController() {}

  // Default-argument variant: bit 4 of the mask means "replace" was not given and defaults to true.
  public static Observable loadFragmentDefault(TabController controller, FragmentActivity activity,
      TabConfig.SdkTab tab, boolean replace, int mask, Object marker) {
    // Example: mask 5 gives 5 & 4 = 4, so replace becomes true whatever was passed; mask 1 gives
    // 0, so the passed replace is kept.
    return controller.loadFragment(activity, tab, (mask & 4) != 0 ? true : replace);
  }

  public final native List<TabConfig.SdkTab> getTabs();

  public final native void sortTabs(List<? extends Tab> tabs);

  public final native void setTabEnabled(Context context, final int index, final boolean enabled);

  public final native void setTabBadge(final Context context, final int index, final int count);

  public final native List<Tab> filterTabs(List<? extends Tab> tabs);

  public final native TabLayout.Tab getTabView(TabLayout tabLayout,
      List<? extends Tab> tabs, final int index);

  public final native void applyTabs(TabLayout tabLayout, List<? extends Tab> tabs,
      final int viewPosition, boolean scrollToItem);

  public final native void bindTabs(TabLayout tabLayout, List<? extends Tab> tabs,
      final int viewPosition, final int selectedTabPosition);

  /**
   * indexOfTab and findTab are private, so only TabController's own methods can call them.
   */
  private final native int indexOfTab(List<? extends Tab> tabs, final int index);

  private final native Tab findTab(List<? extends Tab> tabs, final int index);

  public final native TabConfig.SdkTab findTabByName(List<TabConfig.SdkTab> tabs, String tabName);

  public final native TabConfig.SdkTab getTabByName(final String tabName);

  public final native Observable<Fragment> loadFragment(FragmentActivity activity,
      TabConfig.SdkTab tab, boolean replace);

  static {
    I6573.classes3Init0(763);
    INSTANCE = new TabController();
    tabKey = StringDecoder.decodeString(new byte[]{}, 18);
  }
}
