/*
 * Callback for a response code, message and body; DEFAULT_LISTENER supplies a native
 * implementation.
 */
package app.net.interceptor;

import android.support.util.I6573;

public interface ResponseListener {
    void oO0Ooo(int code, String message, String body);

    ResponseListener DEFAULT_LISTENER = new ResponseListener() {
        static {
            I6573.classes3Init0(965);
        }

        @Override
        public native void oO0Ooo(int code, String message, String body);
    };
}
