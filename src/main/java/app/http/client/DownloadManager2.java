/*
 * Holds one OkHttpClient built from a fresh HttpConfig, with connect, read and write timeouts in
 * seconds and proxying turned off. Its request methods have native bodies. Methods that take a
 * HttpClient.ResponseCallback return void, while the public methods without one return a
 * ResultCallback directly. The four nested classes implement OkHttp's Callback and carry the
 * manager, a ResponseCallback and a ResultCallback together. The constructor is private, so new
 * objects can only be created from within this class, and a static ReentrantLock is shared across
 * all instances.
 */
package app.http.client;

import android.support.util.I6573;

import java.io.IOException;
import java.net.Proxy;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

public class DownloadManager2 {
    private OkHttpClient okHttpClient;
    /**
     * Static, so one lock guards all instances; it is assigned in the static block only after the
     * native initialisation call returns.
     */
    private static ReentrantLock lock;
    /**
     * Starts null; with the constructor private, only code in this class can create the object
     * stored here.
     */
    private static DownloadManager2 instance = null;
    private static String TAG = "HttpClientManager";
    /**
     * Public, static and mutable, so a change made by any class is seen by every user of
     * DownloadManager2.
     */
    public static int defaultValue = -1;

    /**
     * The timeouts are copied as ints into the OkHttpClient builder, so changing this config
     * afterwards does not alter okHttpClient.
     */
    private HttpConfig config;

    static {
        // Native class initialisation.
        I6573.classes3Init0(476);
        lock = new ReentrantLock();
    }

    /**
     * The only static method here that returns a DownloadManager2; its body is native.
     */
    public static native DownloadManager2 oOOOo0Oo();

    public static String getTag() {
        return TAG;
    }

    /**
     * Adapts an OkHttp call outcome to the stored ResponseCallback; all three fields are fixed at
     * construction. OkHttp calls exactly one of onFailure or onResponse per enqueued call.
     */
    public static class DeliveryCallback implements Callback {
        public final DownloadManager2 downloadManager;
        public final HttpClient.ResponseCallback callback;
        public final ResultCallback result;

        static {
            I6573.classes3Init0(982);
        }

        public DeliveryCallback(DownloadManager2 downloadManager, HttpClient.ResponseCallback responseCallback, ResultCallback resultCallback) {
            this.downloadManager = downloadManager;
            this.callback = responseCallback;
            this.result = resultCallback;
        }

        @Override
        public native void onFailure(Call call, IOException e);

        @Override
        public native void onResponse(Call call, Response response);
    }

    /**
     * Same fields and shape as DeliveryCallback; only its native onFailure and onResponse bodies
     * can differ.
     */
    public static class ForwardCallback implements Callback {
        public final DownloadManager2 downloadManager;
        public final HttpClient.ResponseCallback callback;
        public final ResultCallback result;

        static {
            I6573.classes3Init0(719);
        }

        public ForwardCallback(DownloadManager2 downloadManager, HttpClient.ResponseCallback responseCallback, ResultCallback resultCallback) {
            this.downloadManager = downloadManager;
            this.callback = responseCallback;
            this.result = resultCallback;
        }

        @Override
        public native void onFailure(Call call, IOException e);

        @Override
        public native void onResponse(Call call, Response response);
    }

    /**
     * Same fields and shape as DeliveryCallback, with its own native callback bodies.
     */
    public static class ReplyCallback implements Callback {
        public final DownloadManager2 downloadManager;
        public final HttpClient.ResponseCallback callback;
        public final ResultCallback result;

        static {
            I6573.classes3Init0(1639);
        }

        public ReplyCallback(DownloadManager2 downloadManager, HttpClient.ResponseCallback responseCallback, ResultCallback resultCallback) {
            this.downloadManager = downloadManager;
            this.callback = responseCallback;
            this.result = resultCallback;
        }

        @Override
        public native void onFailure(Call call, IOException e);

        @Override
        public native void onResponse(Call call, Response response);
    }

    /**
     * Same fields and shape as DeliveryCallback, with its own native callback bodies.
     */
    public static class DispatchCallback implements Callback {
        public final DownloadManager2 downloadManager;
        public final HttpClient.ResponseCallback callback;
        public final ResultCallback result;

        static {
            I6573.classes3Init0(2061);
        }

        public DispatchCallback(DownloadManager2 downloadManager, HttpClient.ResponseCallback responseCallback, ResultCallback resultCallback) {
            this.downloadManager = downloadManager;
            this.callback = responseCallback;
            this.result = resultCallback;
        }

        @Override
        public native void onFailure(Call call, IOException e);

        @Override
        public native void onResponse(Call call, Response response);
    }

    private DownloadManager2() {
        // Any exception from creating the config or building the client is caught and dropped,
        // leaving okHttpClient null while config may already be set.
        try {
            this.config = new HttpConfig();
            // With HttpConfig defaults each timeout is 60, so connect, read and write each get 60
            // seconds; Proxy.NO_PROXY makes connections ignore the system proxy settings.
            this.okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(this.config.connectTimeout, TimeUnit.SECONDS)
                    .readTimeout(this.config.readTimeout, TimeUnit.SECONDS)
                    .writeTimeout(this.config.writeTimeout, TimeUnit.SECONDS)
                    .proxy(Proxy.NO_PROXY)
                    .build();
        } catch (Exception e) {
        }
    }

    /**
     * The void request methods all take the callback second to last and a tag string last.
     */
    public native void oo0ooOoo(String url, Map<String, String> params, HttpClient.ResponseCallback responseCallback, String tag);

    public native ResultCallback O000(String url);

    public native void oOO0oO(String url, String body, HttpClient.ResponseCallback responseCallback, String tag);

    public native void oo000ooO(String url, String body, HttpClient.ResponseCallback responseCallback, String tag);

    public native void ooOo0000(String url, Map<String, String> params, Map<String, String> headers, HttpClient.ResponseCallback responseCallback, String tag);

    /**
     * Takes only a tag, the same kind of string the void request methods receive as their last
     * argument.
     */
    public native void ooOo0oo0(String tag);

    public native void ooooo000(String url, Map<String, String> params, HttpClient.ResponseCallback responseCallback, String tag);

    /**
     * Private; unlike the public void methods it takes a ready-made RequestBody instead of a
     * String body or a params map.
     */
    private native void oO0oo0O(String url, RequestBody requestBody, HttpClient.ResponseCallback responseCallback, String tag);

    public native ResultCallback o0o0OO0(String url);

    /**
     * Private helper that turns a url and params map into a String.
     */
    private native String ooOO0Oo(String url, Map<String, String> params);

    public native ResultCallback oO0OO(String url, Map<String, String> params);

    /**
     * These overloads differ by body type (String, byte[] or RequestBody) and by whether a headers
     * map is passed.
     */
    public native ResultCallback oO0o0o0o(String url, byte[] body, Map<String, String> headers);

    public native ResultCallback oOoOO0OO(String url, byte[] body);

    public native ResultCallback o000Oooo(String url, RequestBody requestBody, Map<String, String> headers);

    public native ResultCallback o0o00(String url, RequestBody requestBody);

    public native ResultCallback o0O00O0O(String url, String body);

    public native ResultCallback oOoooOO0(String url, byte[] body);

    public native ResultCallback o0O0O0o0(String url, String body);

    public native ResultCallback oOOOO00o(String url, Map<String, String> params);

    public native ResultCallback oOOoo0OO(String url, Map<String, String> params);

    public native ResultCallback oOooOOOO(String url, RequestBody requestBody);
}
