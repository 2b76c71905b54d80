/*
 * Carries the outcome of a request: an int timeout, message and url strings, a body byte array and
 * a long timestamp, all public fields. They start as 500, two empty strings, a null body and 0,
 * and are also reachable through native methods.
 */
package app.http.client;

import android.support.util.I6573;

public class ResultCallback {
    public int timeout = 500;
    public String message = "", url = "";
    /**
     * No initialiser, so it is null until something assigns it.
     */
    public byte[] body;
    public long timestamp = 0;

    static {
        // Native class initialisation.
        I6573.classes3Init0(336);
    }

    public native long O000();

    public native void o0o0OO0(int timeout);

    public native int oo0ooOoo();

    public native String oO0OO();

    public native String oO0Ooo();

    public native byte[] ooOo0oo0();

    public native void oOOOo0Oo(String value);

    public native void ooOo0000(byte[] body);

    public native void ooooo000(String value);

    public native void oOOoo0OO(long timestamp);

    @Override
    public native String toString();
}
