/*
 * Abstract data-binding class for a tab item layout that exposes four views as public final
 * fields: a title text, a divider, an icon image and a badge text. The constructor hands the
 * binding component, root view and local-field count to ViewDataBinding and then stores the views.
 * Static inflate and bind methods take an inflater or an existing view and return a binding of
 * this type.
 */
package app.databinding.layout;

import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView textBadge;

  static {
    I6573.classes3Init0(2166);
  }

  /**
   * ItemTabBindingImpl passes 0 for _localFieldCount.
   */
  public ItemTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTitle, View divider, ImageView icon, TextView textBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
    this.divider = divider;
    this.icon = icon;
    this.textBadge = textBadge;
  }

  @NonNull
  public static native ItemTabBinding inflate4(LayoutInflater inflater);

  @NonNull
  public static native ItemTabBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot);

  @Deprecated
  @NonNull
  public static native ItemTabBinding inflate3(LayoutInflater inflater, Object component);

  @Deprecated
  @NonNull
  public static native ItemTabBinding inflate2(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component);

  public static native ItemTabBinding bind(View viewRoot);

  @Deprecated
  public static native ItemTabBinding bind(View viewRoot, Object component);
}
