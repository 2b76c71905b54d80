/*
 * Callable whose call body is native; one shared instance is created after the I6573 setup call
 * runs.
 */
package app.city.coroutine;

import android.support.util.I6573;

import java.util.concurrent.Callable;

public final class NativeCallable implements Callable {
  public static final NativeCallable instance;

  static {
    I6573.classesInit0(139);
    instance = new NativeCallable();
  }

  @Override
  public final native Object call();
}
