/*
 * Declares the typed view fields for layout R.layout.eu and an inflate entry point that returns a
 * binding for it. The subclass ConstraintLayoutBindingImpl supplies the views by constructor
 * position.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lemondate.android.R;

public abstract class ConstraintLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;
  
  @NonNull
  public final SeekBar seekBar;
  
  @NonNull
  public final TextView artistView;
  
  @NonNull
  public final TextView albumView;
  
  @NonNull
  public final TextView timeView;
  
  @NonNull
  public final TextView nextView;
  
  /**
   * Views arrive in a fixed positional order that the subclass fills from its bindings array.
   * view4 and textView3 are accepted to keep that order but are not stored, so they have no field.
   */
  public ConstraintLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View view4, ImageView iconView, TextView titleView,
      SeekBar seekBar, TextView textView3, TextView artistView,
      TextView albumView, TextView timeView, TextView nextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.titleView = titleView;
    this.seekBar = seekBar;
    this.artistView = artistView;
    this.albumView = albumView;
    this.timeView = timeView;
    this.nextView = nextView;
  }

  @NonNull
  public static ConstraintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates R.layout.eu with the default component. The cast holds because
    // ViewBinderMapper builds ConstraintLayoutBindingImpl for this layout when the root tag
    // matches; any other type would raise ClassCastException.
    return (ConstraintLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.eu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
