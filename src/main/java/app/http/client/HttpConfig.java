/*
 * Holds request settings: a header map and three timeouts that each start at 60, with setters and
 * header accessors whose bodies are native. The instance initialiser runs before any constructor
 * body, so every HttpConfig begins with these defaults and an empty LinkedHashMap that keeps
 * headers in insertion order.
 */
package app.http.client;

import android.support.util.I6573;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpConfig {
    public Map<String, String> headers;
    /**
     * DownloadManager2 passes these values to OkHttp in seconds.
     */
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;

    {
        this.connectTimeout = 60;
        this.readTimeout = 60;
        this.writeTimeout = 60;
        this.headers = new LinkedHashMap<String, String>();
    }

    static {
        // Native class initialisation.
        I6573.classes3Init0(1117);
    }

    public native HttpConfig oo0ooOoo(int seconds);

    public native HttpConfig ooOo0000(int seconds);

    public native HttpConfig ooooo000(int seconds);

    public native void O000(String name, String value);

    public native Map<String, String> ooOo0oo0();

    public native String oO0Ooo(String name);

    public native void oO0OO(Map<String, String> headers);

    @Override
    public native String toString();
}
