/*
 * Wraps an Application in a Function4 whose apply method is native; the static block runs once on
 * class load, before any instance exists.
 */
package app.databinding.generated2;

import android.app.Application;
import android.support.util.I6573;

import app.callback.Function4;

final public class ApplicationTransformer implements Function4 {
  public final Application application;

  static {
    I6573.classes3Init0(698);
  }

  public ApplicationTransformer(Application application) {
     this.application = application;
  }

  @Override
  public final native Object apply(Object activityLifecycleCallbacks);
}
