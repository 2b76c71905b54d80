/*
 * Abstract lazily loaded fragment, built on LazyFragment, that pairs a data-binding object of type
 * T with a LiveDataViewModel subtype M. Private flags for shown, loaded, dismissed and visible are
 * never written by the Java code here, so they start false. Lifecycle overrides, binding setup and
 * loading are native methods. The Java code adds three things: the constructor creates the view
 * cache, static helpers apply mask-selected defaults for title and tag, and public static wrappers
 * expose the private native frame handler and UiState handler to code outside the class.
 */
package app.base.ui;

import android.os.Bundle;
import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.guard.strings.codec.StringDecoder;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.loading.LoadingView;
import app.ui.lazy.LazyFragment;
import appcore.util.text.codec.impl.TextDecoder;

public abstract class BaseBindingFragment<T extends ViewDataBinding, M extends LiveDataViewModel> extends LazyFragment {
  private boolean shown;

  public T binding;

  public M viewModel;

  private boolean loaded;

  private LoadingView dialogHelper;

  private boolean dismissed;

  private boolean visible;

  public Map<Integer, View> viewCache;

  static {
    // Runs once at class initialisation, before any native method can run, and passes this class's
    // fixed number to I6573.classes3Init0.
    I6573.classes3Init0(1476);
  }

  public BaseBindingFragment() {
    super();
    // Insertion-ordered id-to-View map, created empty for each fragment instance.
    this.viewCache = new LinkedHashMap<>();
  }

  @Override
  public native boolean isLazyEnabled();

  public native View findView(int id);

  public final native T getBinding();

  public final native void setBinding(T binding);

  @Override
  public native void loadData();

  public native boolean isReady();

  public native void refresh();

  public native void onLoadFinished();

  public final native M getViewModel();

  public final native void setViewModel(M viewModel);

  public final native void setTitle(String title);

  // Applies the default title when bit 0 of the mask is set.
  public static void setTitleDefault(BaseBindingFragment fragment, String title, int mask, Object marker) {
    // A non-null marker throws, so callers must pass null.
    if (marker != null) {
      throw (new UnsupportedOperationException(StringDecoder.decodeString(new byte[]{}, 199)));
    } else {
      // Only bit 0 matters. A mask of 1 swaps in the string decoded by StringDecoder, which
      // differs from the activity version's TextDecoder call; a mask of 0 keeps the caller's
      // title.
      title = (mask & 1) == 0 ? title : StringDecoder.decodeString(new byte[]{}, 75);
      fragment.setTitle(title);
    }
  }

  public final native void setTag(String tag);

  // Applies the default tag when bit 0 of the mask is set.
  public static void setTagDefault(BaseBindingFragment fragment, String tag, int mask, Object marker) {
    if (marker != null) {
      throw (new UnsupportedOperationException(TextDecoder.decode(new byte[]{}, 83)));
    } else {
      // A mask of 1 replaces the tag with the decoded default, and a mask of 0 passes the caller's
      // tag to setTag unchanged.
      tag = (mask & 1) == 0 ? tag : TextDecoder.decode(new byte[]{}, 163);
      fragment.setTag(tag);
    }
  }

  private final native View createView(LayoutInflater inflater, ViewGroup container);

  private final native void initBinding();

  private final native void observeState();

  public native void setDefaultTag(String tag);

  private static final native void dispatchFrameNative(BaseBindingFragment fragment, long frameTimeNanos);

  /**
   * frameTimeNanos is a Choreographer frame timestamp in nanoseconds, forwarded unchanged to the
   * private native handler.
   */
  public static void dispatchFrame(BaseBindingFragment fragment, long frameTimeNanos) {
    dispatchFrameNative(fragment, frameTimeNanos);
  }

  private static final native void handleEvent(BaseBindingFragment fragment, UiState state);

  /**
   * State may be any UiState subtype in this package, such as EventNone, EventDefault or
   * EventMessage, and is forwarded unchanged to the private native handler.
   */
  public static void dispatchEvent(BaseBindingFragment fragment, UiState state) {
    handleEvent(fragment, state);
  }

  public final native void showLoading();

  @Override
  public native void onViewCreated(View view, Bundle savedInstanceState);

  @Override
  public native void onActivityCreated(Bundle savedInstanceState);

  @Override
  public native void onResume();

  @Override
  public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

  @Override
  public native void setUserVisibleHint(boolean isVisibleToUser);

  @Override
  public native void onHiddenChanged(boolean hidden);

  public native void onLoad();

  public native boolean canShow();

  private final native void inflateBinding();

  public final native void clearBinding();

  public native void initView();

  @Override
  public native void onDestroyView();
}
