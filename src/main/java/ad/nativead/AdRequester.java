/*
 * Sends POST requests for native ad data and for reports on TaskExecutor worker threads, then
 * hands the response text back through ResultListener. getInstance creates the shared instance on
 * first use and refreshes the static apiPath on every call. requestData appends its data to
 * apiPath, while report uses its URL as given. Both first check isNetworkAvailable and fail at
 * once when it returns false. A successful body is delivered through handler, but each failure
 * calls onFail directly on whichever thread hit it.
 */
package ad.nativead;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import adsdk.ad.core.base.TaskExecutor;
import adsdk.common.tools.base.debug.log.AdLog;
import adsdk.logging.core.base.trace.Logger2;
import adsdk.util.text.builder.StringBuilderUtil;
import com.client.NativeBridge;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AdRequester {
    public static AdRequester instance;
    /**
     * Created with the constructing thread's Looper, which is the thread of the first getInstance
     * call, so that call must come from a thread that has a Looper; every onSuccess later runs on
     * that thread.
     */
    public Handler handler = new Handler();
    /**
     * Prefix for requestData URLs; it stays empty until the first getInstance call and is
     * overwritten on each later one.
     */
    public static String apiPath = "";

    public static AdRequester getInstance() {
        if (instance == null) {
            instance = new AdRequester();
        }
        // server base URL, resolved again on every call
        apiPath = NativeBridge.hCJPrtQjWTMxlmYfy("c", "/apiNative/v3?value=");
        // Logs the full prefix on each getInstance call.
        Logger2.logTrace("HttpServer", StringBuilderUtil.newBuilder("host url:").append(apiPath).toString());
        return instance;
    }

    /**
     * The URL is apiPath followed by data exactly as given, with no encoding, and the POST carries
     * no body; the whole reply is buffered in memory before the listener sees it.
     */
    public void requestData(Context context, final String data, final ResultListener resultListener) {
        // With a null context or no active network, onFail runs synchronously on the caller's
        // thread and nothing is queued.
        if (!isNetworkAvailable(context)) {
            resultListener.onFail("网络不可用");
            return;
        }
        TaskExecutor.obtain("requestData").execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // A null data throws here inside the try, so it reaches the listener as onFail
                    // rather than crashing the worker.
                    int length = data.length();
                    AdLog.d("VigameNativeAd", "Data = " + data);
                    // The two halves split at length / 2: a 7-character data logs its first 3
                    // characters as Data1 and its last 4 as Data2, and an empty string logs two
                    // empty halves.
                    AdLog.d("VigameNativeAd", "Data1 = " + data.substring(0, length / 2));
                    AdLog.d("VigameNativeAd", "Data2 = " + data.substring(length / 2, length));
                    String serverUrl = AdRequester.apiPath + data;

                    AdLog.d("VigameNativeAd", "serverUrl = " + serverUrl);
                    final HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(serverUrl).openConnection();
                    httpURLConnection.setRequestMethod("POST");
                    // 10 seconds to connect and 60 seconds per read; hitting either throws, which
                    // the catch below turns into onFail.
                    httpURLConnection.setConnectTimeout(10000);
                    httpURLConnection.setReadTimeout(60000);
                    httpURLConnection.setDoInput(true);
                    httpURLConnection.setUseCaches(false);
                    httpURLConnection.connect();
                    // Only status 200 counts as success; any other code, such as 204 or 404, goes
                    // to the else branch without reading the body.
                    if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        BufferedInputStream bufferedInputStream = new BufferedInputStream(httpURLConnection.getInputStream());
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int read = bufferedInputStream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            byteArrayOutputStream.write(buffer, 0, read);
                            byteArrayOutputStream.flush();
                        }
                        byteArrayOutputStream.close();
                        // The body is decoded as UTF-8 whatever charset the server declares.
                        final String result = byteArrayOutputStream.toString("utf-8");
                        // onSuccess is posted so it runs on the handler's thread instead of the
                        // worker.
                        AdRequester.this.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                resultListener.onSuccess(result);
                                AdLog.v("VigameNativeAd", "result=" + result);
                            }
                        });
                    } else {
                        // Unlike success, this failure is reported on the worker thread.
                        resultListener.onFail("请求数据失败,网络无响应");
                    }
                    httpURLConnection.disconnect();
                } catch (Exception e) {
                    // Any exception from URL parsing, connecting or reading ends here, and the
                    // listener gets the fixed prefix plus the exception message.
                    resultListener.onFail(StringBuilderUtil.newBuilder("请求数据失败,msg=").append(e.getMessage()).toString());
                }
            }
        });
    }

    /**
     * Same flow and timeouts as requestData, but url is used as the complete address, with no
     * apiPath prefix; the reply body is still passed to onSuccess.
     */
    public void report(Context context, final String url, final ResultListener resultListener) {
        if (!isNetworkAvailable(context)) {
            resultListener.onFail("网络不可用");
            return;
        }
        AdLog.i("VigameNativeAd", "report2Server url:" + url);
        TaskExecutor.obtain("report2Server").execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setConnectTimeout(10000);
                    httpURLConnection.setReadTimeout(60000);
                    httpURLConnection.setDoInput(true);
                    httpURLConnection.setUseCaches(false);
                    httpURLConnection.connect();
                    if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        BufferedInputStream bufferedInputStream = new BufferedInputStream(httpURLConnection.getInputStream());
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int read = bufferedInputStream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            byteArrayOutputStream.write(buffer, 0, read);
                            byteArrayOutputStream.flush();
                        }
                        byteArrayOutputStream.close();
                        final String result = byteArrayOutputStream.toString("utf-8");
                        AdRequester.this.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                resultListener.onSuccess(result);
                                AdLog.v("VigameNativeAd", "result=" + result);
                            }
                        });
                    } else {
                        resultListener.onFail("上报失败,网络无响应");
                    }
                    httpURLConnection.disconnect();
                } catch (Exception e) {
                    resultListener.onFail(StringBuilderUtil.newBuilder("上报失败,msg=").append(e.getMessage()).toString());
                }
            }
        });
    }

    /**
     * Returns false when context is null or there is no active network, otherwise whatever the
     * active network reports for availability; "connectivity" is the system service name for
     * ConnectivityManager.
     */
    public final boolean isNetworkAvailable(Context context) {
        if (context != null) {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                return activeNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * Callback pair for both requests: onSuccess gets the decoded body, onFail a readable failure
     * message.
     */
    public interface ResultListener {
        void onFail(String message);

        void onSuccess(String result);
    }
}
