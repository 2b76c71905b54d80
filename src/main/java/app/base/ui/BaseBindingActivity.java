/*
 * Abstract base activity that pairs a data-binding object of type T with a ViewModel of type M. It
 * keeps the binding, the view model, a loading view, an enabled flag and a view cache as fields.
 * Nearly all behaviour is in native methods. The Java code here does three things: the constructor
 * seeds the enabled flag and the cache, the static helpers fill in defaults chosen by a bit mask
 * and then call the instance setters, and one wrapper exposes the private native dismiss handler.
 * Subclasses pick the concrete binding and view-model types.
 */
package app.base.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.util.I6573;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.guard.strings.codec.StringDecoder;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.ui.loading.LoadingView;
import app.rx.adapters.ActionCallback;
import appcore.util.text.codec.impl.TextDecoder;

public abstract class BaseBindingActivity<T extends ViewDataBinding, M extends ViewModel> extends AppCompatActivity {
  /**
   * Private and never assigned by the Java code here, so only this class's native methods can set
   * or use it.
   */
  private LoadingView dialogHelper;

  public M viewModel;

  public T binding;

  /**
   * The constructor sets this to true, overriding the Java default of false; no other Java code
   * here writes it.
   */
  private boolean enabled;

  /**
   * Keyed by an Integer id. The LinkedHashMap created in the constructor keeps entries in
   * insertion order. The field is public, so code outside this class can read or replace it.
   */
  public Map<Integer, View> viewCache;

  static {
    // Runs once when the class is initialised, which is before any of its native or static methods
    // can run. It passes this class's fixed number to I6573.classes3Init0.
    I6573.classes3Init0(1480);
  }

  public native View findView(int id);

  public native ActionCallback wrapAction(ActionCallback action);

  public final native void initDialog();

  public native void onPreCreate();

  public native void initViews();

  public final native void setTitle(String title);

  // Applies the default title when bit 0 of the mask is set.
  public static void setTitleDefault(BaseBindingActivity activity, String title, int mask, Object marker) {
    // Callers must pass null as the marker; any non-null value throws before the title is touched.
    if (marker != null) {
      throw (new UnsupportedOperationException(StringDecoder.decodeString(new byte[]{}, 35)));
    } else {
      // Only bit 0 counts. A mask of 0 or 2 keeps the caller's title, while 1 or 3 replaces it
      // with the string decoded by TextDecoder.
      title = (mask & 1) == 0 ? title : TextDecoder.decode(new byte[]{}, 230);
      activity.setTitle(title);
    }
  }

  public native void setSubtitle(String subtitle);

  public final native void setMessage(String message);

  // Applies the default tag when bit 0 of the mask is set.
  public static void setTagDefault(BaseBindingActivity activity, String tag, int mask, Object marker) {
    // Same marker rule as setTitleDefault: a non-null marker throws UnsupportedOperationException
    // and setTag is never called.
    if (marker != null) {
      throw (new UnsupportedOperationException(TextDecoder.decode(new byte[]{}, 125)));
    } else {
      tag = (mask & 1) == 0 ? tag : TextDecoder.decode(new byte[]{}, 83);
      activity.setTag(tag);
    }
  }

  public native void setHint(String hint);

  private final native void observeViewModel();

  public native String getPageName();

  @Override
  public native boolean onKeyDown(int keyCode, KeyEvent event);

  public native boolean isBackEnabled();

  public final native boolean isEnabled();

  public final native void setEnabled(boolean enabled);

  private static final native void handleDialogDismiss(Function0 callback, DialogInterface dialog);

  /**
   * Public static entry point to the private native handler, passing the callback and dialog
   * through unchanged.
   */
  public static void dispatchDialogDismiss(Function0 callback, DialogInterface dialog) {
    handleDialogDismiss(callback, dialog);
  }

  public final native void showDialog(String title, String message, boolean cancelable, String cancelText, Function0<Unit> cancelCallback, String confirmText, Function0<Unit> confirmCallback, Function0<Unit> dismissCallback);

  // Applies the default value of each argument whose bit is set in the mask.
  public static void showDialogDefault(BaseBindingActivity activity, String title, String message, boolean cancelable, String cancelText, Function0 cancelCallback, String confirmText, Function0 confirmCallback, Function0 dismissCallback, int mask, Object marker) {
    // A non-null marker throws before any argument is changed or the dialog is shown.
    if (marker != null) {
      throw (new UnsupportedOperationException(StringDecoder.decodeString(new byte[]{}, 251)));
    } else {
      // Bits map in parameter order: 1 title, 2 message, 4 cancelable, 8 cancelText, 16
      // cancelCallback, 32 confirmText, 64 confirmCallback, 128 dismissCallback. For example, a
      // mask of 6 (2|4) makes the message "" and cancelable true, and keeps every other argument
      // as passed.
      title = (mask & 1) == 0 ? title : TextDecoder.decode(new byte[]{}, 43);
      message = (mask & 2) == 0 ? message : "";
      cancelable = (mask & 4) == 0 ? cancelable : true;
      cancelText = (mask & 8) == 0 ? cancelText : TextDecoder.decode(new byte[]{}, 33);
      // Callback defaults are null, so each of bits 16, 64 and 128 sends showDialog no callback
      // for its slot.
      cancelCallback = (mask & 16) == 0 ? cancelCallback : null;
      confirmText = (mask & 32) == 0 ? confirmText : "";
      confirmCallback = (mask & 64) == 0 ? confirmCallback : null;
      dismissCallback = (mask & 128) == 0 ? dismissCallback : null;
      // Only forwards the arguments; showing the dialog is left to the native showDialog.
      activity.showDialog(title, message, cancelable, cancelText, cancelCallback, confirmText, confirmCallback, dismissCallback);
    }
  }

  public native boolean isDialogShowing();

  public native int getLayoutResId();

  public final native void setTag(String tag);

  public final native void initData();

  public native View createContentView();

  public final native M getViewModel();

  public final native void setViewModel(M viewModel);

  public BaseBindingActivity() {
    super();
    // Starts enabled before onCreate or any other lifecycle call can run.
    this.enabled = true;
    // Raw cast from LinkedHashMap to the generic Map field type.
    this.viewCache = (Map)(new LinkedHashMap());
  }

  public final native T getBinding();

  public final native void setBinding(T binding);

  @Override
  public native void onCreate(Bundle savedInstanceState);

  @Override
  public native void onRestart();

  @Override
  public native void onStop();
}
