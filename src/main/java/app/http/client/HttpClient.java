/*
 * Wraps an HttpConfig and an OkHttpClient and offers request methods of two kinds: those taking a
 * ResponseCallback return void, the others return a ResultCallback. Both constructors store the
 * config first and then call the private native ooOo0000, so the config is already in place when
 * that call runs. The three task classes are Runnables that capture a url with either a String
 * body or a Map, and each nests a dispatch Runnable that pairs the task with a ResultCallback.
 * WrappingCallback and ChainedCallback implement ResponseCallback and hold a next callback, so
 * either can be placed in front of another callback.
 */
package app.http.client;

import android.support.util.I6573;

import java.util.Map;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

public class HttpClient {
    private HttpConfig config;
    /**
     * Neither constructor assigns this field in Java; both call ooOo0000 right after setting
     * config.
     */
    private OkHttpClient client;

    static {
        // Native class initialisation.
        I6573.classes3Init0(1878);
    }

    /**
     * Has a single abstract method, so a lambda or method reference can implement it.
     */
    public interface ResponseCallback {
        public void oO0Ooo(ResultCallback result);
    }

    /**
     * Captures everything needed for one request with a String body; all fields are final and set
     * only in the constructor, and its run body is native.
     */
    public static class RequestTask implements Runnable {
        public final HttpClient httpClient;
        public final String url;
        public final String body;
        public final ResponseCallback callback;

        static {
            I6573.classes3Init0(590);
        }

        public RequestTask(HttpClient httpClient, String url, String body,
                ResponseCallback responseCallback) {
            this.httpClient = httpClient;
            this.url = url;
            this.body = body;
            this.callback = responseCallback;
        }

        @Override
        public native void run();

        /**
         * Holds the originating task and a ResultCallback, so run can reach both the task's
         * callback and the result.
         */
        public static class ResponseDispatch implements Runnable {
            public final RequestTask requestTask;
            public final ResultCallback result;

            static {
                I6573.classes3Init0(1126);
            }

            public ResponseDispatch(RequestTask requestTask, ResultCallback resultCallback) {
                this.requestTask = requestTask;
                this.result = resultCallback;
            }

            @Override
            public native void run();
        }
    }

    /**
     * Like RequestTask but carries a Map instead of a String body.
     */
    public static class MapRequestTask implements Runnable {
        public final HttpClient httpClient;
        public final String url;
        /**
         * Declared as a raw Map, so the compiler does not check key or value types and any Map is
         * accepted.
         */
        public final Map headers;
        public final ResponseCallback callback;

        static {
            I6573.classes3Init0(2106);
        }

        public MapRequestTask(HttpClient httpClient, String url, Map headers,
                ResponseCallback responseCallback) {
            this.httpClient = httpClient;
            this.url = url;
            this.headers = headers;
            this.callback = responseCallback;
        }

        @Override
        public native void run();

        /**
         * Pairs a MapRequestTask with a ResultCallback for its native run.
         */
        public static class MapResponseDispatch implements Runnable {
            public final MapRequestTask requestTask;
            public final ResultCallback result;

            static {
                I6573.classes3Init0(2223);
            }

            public MapResponseDispatch(MapRequestTask mapRequestTask,
                    ResultCallback resultCallback) {
                this.requestTask = mapRequestTask;
                this.result = resultCallback;
            }

            @Override
            public native void run();
        }
    }

    /**
     * Same fields as MapRequestTask, including the raw Map; only its native run can differ.
     */
    public static class HeaderRequestTask implements Runnable {
        public final HttpClient httpClient;
        public final String url;
        public final Map headers;
        public final ResponseCallback callback;

        static {
            I6573.classes3Init0(971);
        }

        public HeaderRequestTask(HttpClient httpClient, String url, Map headers,
                ResponseCallback responseCallback) {
            this.httpClient = httpClient;
            this.url = url;
            this.headers = headers;
            this.callback = responseCallback;
        }

        @Override
        public native void run();

        /**
         * Pairs a HeaderRequestTask with a ResultCallback for its native run.
         */
        public static class HeaderResponseDispatch implements Runnable {
            public final HeaderRequestTask requestTask;
            public final ResultCallback result;

            static {
                I6573.classes3Init0(559);
            }

            public HeaderResponseDispatch(HeaderRequestTask headerRequestTask,
                    ResultCallback resultCallback) {
                this.requestTask = headerRequestTask;
                this.result = resultCallback;
            }

            @Override
            public native void run();
        }
    }

    /**
     * A ResponseCallback that keeps another one in next, so it can receive a result before the
     * callback it wraps does.
     */
    public static class WrappingCallback implements ResponseCallback {
        public final HttpClient httpClient;
        public final ResponseCallback next;

        static {
            I6573.classes3Init0(1655);
        }

        public WrappingCallback(HttpClient httpClient, ResponseCallback responseCallback) {
            this.httpClient = httpClient;
            this.next = responseCallback;
        }

        @Override
        public native void oO0Ooo(ResultCallback resultCallback);
    }

    /**
     * Same shape as WrappingCallback, a ResponseCallback holding a next callback; only its native
     * oO0Ooo can differ.
     */
    public static class ChainedCallback implements ResponseCallback {
        public final HttpClient httpClient;
        public final ResponseCallback next;

        static {
            I6573.classes3Init0(517);
        }

        public ChainedCallback(HttpClient httpClient, ResponseCallback responseCallback) {
            this.httpClient = httpClient;
            this.next = responseCallback;
        }

        @Override
        public native void oO0Ooo(ResultCallback resultCallback);
    }

    /**
     * Private native step called at the end of both constructors, after config is assigned.
     */
    private native void ooOo0000();

    /**
     * Uses a new HttpConfig, so timeouts start at 60 and the header map is empty.
     */
    public HttpClient() {
        this.config = new HttpConfig();
        ooOo0000();
    }

    /**
     * Stores the caller's HttpConfig reference without copying it, so later changes the caller
     * makes to that object remain visible here.
     */
    public HttpClient(HttpConfig config) {
        this.config = config;
        ooOo0000();
    }

    public native HttpConfig oO0Ooo();

    public native void O000(String url, ResponseCallback responseCallback);

    public native ResultCallback ooOo0oo0(String url);

    public native void o000Oooo(String url, Map<String, String> params, ResponseCallback responseCallback);

    public native ResultCallback oO0o0o0o(String url, Map<String, String> params);

    public native void oOOOo0Oo(String url, String body, ResponseCallback responseCallback);

    public native ResultCallback o0o0OO0(String url, String body);

    public native void oO0OO(String url, Map<String, String> params, ResponseCallback responseCallback);

    public native ResultCallback oOooOOOO(String url, Map<String, String> params);

    public native void oO0oo0O(String url, Map<String, String> params, ResponseCallback responseCallback);

    public native ResultCallback oo0ooOoo(String url, Map<String, String> params);

    public native ResultCallback oOoooOO0(String url, String body);

    public native void oo000ooO(String url, String body, ResponseCallback responseCallback);

    public native ResultCallback ooOO0Oo(String url, String body);

    private native ResultCallback oOOoo0OO(String url, RequestBody requestBody);

    /**
     * Static, so it turns a url and params map into a String without needing an HttpClient
     * instance.
     */
    public static native String o0O0O0o0(String url, Map<String, String> params);

    /**
     * Returns OkHttp's Headers type, which is immutable once built.
     */
    public native Headers ooooo000();
}
