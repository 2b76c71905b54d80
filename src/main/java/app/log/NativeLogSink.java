/*
 * Implements LogSink entirely in native code, after a static initializer call to
 * I6573.classes3Init0 when the class is loaded.
 */
package app.log;

import android.support.util.I6573;

public final class NativeLogSink implements LogSink {
    static {
        I6573.classes3Init0(1858);
    }

    @Override
    public native void o0O00O0O(int level, String tag,String message,Throwable log);
}
