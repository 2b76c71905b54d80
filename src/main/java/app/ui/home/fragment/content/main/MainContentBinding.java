/*
 * Declares the typed view holder for one data-binding layout: eighteen final view references plus
 * static factories. A concrete subclass finds the views in the inflated hierarchy and passes them
 * to the constructor. The constructor hands the binding component, root view and local field count
 * to ViewDataBinding, then stores each view as given, so each field is set once and never
 * reassigned. The static factories are native, so how they choose the layout and the subclass is
 * not shown in Java.
 */
package app.ui.home.fragment.content.main;

import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract so that only a subclass that knows where each view sits in the layout can fill the
 * fields.
 */
public abstract class MainContentBinding extends ViewDataBinding {
  static {I6573.classes3Init0(41);}
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView buttonText;

  /**
   * Argument order must match the order in which the subclass passes its views. Swapping two
   * ImageView or two AppCompatTextView arguments still compiles, but binds the wrong widget to the
   * field.
   */
  public MainContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatTextView titleText, ImageView iconImage, ImageView actionIcon,
      AppCompatTextView subtitleText, TextView countText, ConstraintLayout rootContainer,
      ImageView thumbnailImage, ProgressBar progressBar, TextView statusText,
      AppCompatTextView nameText, AppCompatTextView dateText, TextView detailText,
      TextView summaryText, ImageView badgeImage, TextView footerText,
      AppCompatTextView priceText, AppCompatTextView buttonText) {
    // Java requires the super call first. Because the view fields are final, each one below is
    // assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.actionIcon = actionIcon;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.rootContainer = rootContainer;
    this.thumbnailImage = thumbnailImage;
    this.progressBar = progressBar;
    this.statusText = statusText;
    this.nameText = nameText;
    this.dateText = dateText;
    this.detailText = detailText;
    this.summaryText = summaryText;
    this.badgeImage = badgeImage;
    this.footerText = footerText;
    this.priceText = priceText;
    this.buttonText = buttonText;
  }
  /**
   * These factories are native. Only their signatures are defined here: an inflater, an optional
   * parent and an attach flag, with some variants also taking a view or a component.
   */
  public static native @NonNull MainContentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot);

  public static native @NonNull MainContentBinding o000Oooo(LayoutInflater inflater);

  @Deprecated
  public static native @NonNull MainContentBinding oOoooOO0(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component);

  @Deprecated
  public static native @NonNull MainContentBinding oO0o0o0o(LayoutInflater inflater,
      Object component);

  @Deprecated
  public static native MainContentBinding oOooOOOO(View view, Object component);

  public static native MainContentBinding ooOO0Oo(View view);


}
