/*
 * Declares the typed view fields for layout R.layout.atn, including a SeekBar and several
 * TextViews, and an inflate method returning a binding for that layout. SeekBarLayoutBindingImpl
 * supplies the views by position.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lemondate.android.R;

public abstract class SeekBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;
  
  @NonNull
  public final ImageView iconView;
  
  @NonNull
  public final SeekBar seekBar;
  
  @NonNull
  public final TextView subtitleView;
  
  @NonNull
  public final TextView timeView;
  
  @NonNull
  public final TextView durationView;
  
  /**
   * leftGuide and view2 are accepted only to keep the positional order the subclass fills; neither
   * is stored.
   */
  public SeekBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView iconView, Guideline leftGuide, SeekBar seekBar,
      TextView subtitleView, TextView timeView, View view2, TextView durationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.iconView = iconView;
    this.seekBar = seekBar;
    this.subtitleView = subtitleView;
    this.timeView = timeView;
    this.durationView = durationView;
  }

  @NonNull
  public static SeekBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast relies on ViewBinderMapper building SeekBarLayoutBindingImpl for R.layout.atn when
    // the root tag matches.
    return (SeekBarLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.atn, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
