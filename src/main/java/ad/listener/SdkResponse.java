/*
 * Result object holding an integer code and a message, read and written only through native
 * accessors; setData takes a string-to-string map.
 */
package ad.listener;

import android.support.util.I6573;

import java.util.HashMap;

public class SdkResponse {
    static {
        I6573.classes4Init0(28);
    }
    /**
     * Stays 0 until setCode runs, and the message field likewise keeps its initial value until
     * setMessage runs.
     */
    private int code = 0;
    private String message = "";

    public native int getCode();

    public native String getMessage();

    public native String getToken();

    public native void setCode(int code);

    public native void setData(HashMap<String, String> data);

    public native void setMessage(String message);
}
