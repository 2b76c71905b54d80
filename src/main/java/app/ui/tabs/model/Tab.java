/*
 * Abstract base for one tab. Subclasses supply the position, type, name, fragment creation and an
 * Observable that loads the fragment, while the base holds the title and fragment state.
 */
package app.ui.tabs.model;

import android.graphics.drawable.Drawable;
import android.support.util.I6573;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.core.Observable;

public abstract class Tab {
  private String title;

  private Fragment fragment;

  static {
    I6573.classes3Init0(1758);
  }

  public abstract int getPosition();

  public native boolean isVisible();

  public abstract int getType();

  public final native String getTitle();

  public final native void setTitle(String s);

  public abstract String getName();

  public native Drawable getIcon();

  public abstract Observable<Fragment> loadFragment();

  public native boolean isSelected();

  public native void onSelected();

  public final native Fragment getFragment();

  public final native void setFragment(Fragment fragment);

  public abstract Fragment createFragment();

  /**
   * title starts as an empty string, not null; fragment keeps Java's default of null.
   */
  public Tab() {
    title = "";
  }
}
