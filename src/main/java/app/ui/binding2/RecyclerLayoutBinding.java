/*
 * Declares the typed view fields for layout R.layout.foy, including its RecyclerView, and an
 * inflate method returning a binding for that layout. RecyclerLayoutBindingImpl supplies the
 * views.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lemondate.android.R;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;
  
  @NonNull
  public final ImageView backgroundImage;
  
  @NonNull
  public final RecyclerView recyclerView;
  
  /**
   * textView is accepted only to keep the positional order the subclass fills, and it is not kept
   * as a field.
   */
  public RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView, ImageView backgroundImage, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.backgroundImage = backgroundImage;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast relies on ViewBinderMapper building RecyclerLayoutBindingImpl for R.layout.foy when
    // the root tag matches.
    return (RecyclerLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.foy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
