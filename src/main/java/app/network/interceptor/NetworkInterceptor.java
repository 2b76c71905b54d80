/*
 * Plugs into an OkHttp client as an Interceptor, and its native intercept method receives the
 * chain of each call and returns a Response.
 */
package app.network.interceptor;

import android.support.util.I6573;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class NetworkInterceptor implements Interceptor {
  static {
    I6573.classes3Init0(1032);
  }

  @Override
  public native Response intercept(Chain chain);
}
