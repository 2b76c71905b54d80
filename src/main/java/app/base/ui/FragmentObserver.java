/*
 * Raw LiveData observer bound to one BaseBindingFragment. Each value it observes reaches the
 * native onChanged as a plain Object.
 */
package app.base.ui;

import android.support.util.I6573;

import androidx.lifecycle.Observer;

public final class FragmentObserver implements Observer {
  public final BaseBindingFragment fragment;

  static {
    I6573.classes3Init0(1815);
  }

  @Override
  public final native void onChanged(Object event);

  public FragmentObserver(BaseBindingFragment fragment) {
    super();
    this. fragment = fragment;
  }
}
