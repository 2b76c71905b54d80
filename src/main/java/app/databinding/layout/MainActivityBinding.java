/*
 * Abstract data-binding class for the main screen layout, exposing a bottom navigation view, a
 * ConstraintLayout container and a ViewPager as public final fields. The constructor passes the
 * binding component, root and local-field count to ViewDataBinding before storing the three views.
 * Static inflate and bind methods return a binding of this type from an inflater or an existing
 * view.
 */
package app.databinding.layout;

import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ViewPager pager;

  static {
    I6573.classes3Init0(2262);
  }

  /**
   * MainActivityBindingImpl passes the ConstraintLayout root itself as container and 0 as
   * _localFieldCount.
   */
  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView navigation, ConstraintLayout container, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigation = navigation;
    this.container = container;
    this.pager = pager;
  }

  @NonNull
  public static native MainActivityBinding inflate4(LayoutInflater inflater);

  @NonNull
  public static native MainActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot);

  @Deprecated
  @NonNull
  public static native MainActivityBinding inflate3(LayoutInflater inflater, Object component);

  @Deprecated
  @NonNull
  public static native MainActivityBinding inflate2(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component);

  public static native MainActivityBinding bind(View viewRoot);

  @Deprecated
  public static native MainActivityBinding bind(View viewRoot, Object component);
}
