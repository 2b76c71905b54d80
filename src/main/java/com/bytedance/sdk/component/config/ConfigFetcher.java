/*
 * Fetches a remote configuration for one config type by trying the listener's URLs in order until
 * one gives an accepted JSON reply, then stamps the fetch time in shared preferences and passes
 * the reply's result object to the registered callback. In the main process, refresh goes through
 * the fetchIfDue throttle into fetchAsync, which runs on a shared two-thread pool. The fetching
 * flag lets only one fetch run at a time. performFetch restores the persisted time and starts
 * requestUrl at index 0, and each failed URL moves the chain to the next index. Success posts
 * message 101 and running out of URLs posts 102; handleMessage then clears syncing and the
 * fetching flag. Other processes only invoke the callback's refresh hook, at most once an hour.
 */
package com.bytedance.sdk.component.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.text.decode.core.StringDecoder;
import com.bytedance.sdk.component.executor.NamedThreadFactory;
import com.bytedance.sdk.component.handler.HandlerPool;
import com.bytedance.sdk.component.executor.proxy.FallbackThreadPool;
import com.bytedance.sdk.component.network.HttpClient;
import com.bytedance.sdk.component.network.HttpResponse;
import com.bytedance.sdk.component.network.callback.ResultCallback;
import com.bytedance.sdk.component.cache3.BaseRequest;
import com.bytedance.sdk.component.cache3.UriGetRequest;
import com.bytedance.sdk.component.network.util.ConfigLogger;
import com.bytedance.sdk.component.network.util.NetworkUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.ProcessUtils;
import com.bytedance.sdk.component.utils.WeakHandler;
import com.bytedance.sdk.openadsdk.api.plugin.PluginDirs;
import app.strings.codec.runtime.impl.TextDecoder;
import app.strings.concat.runtime.StringBuilderUtil;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class ConfigFetcher implements WeakHandler.MessageCallback {
    private final Context context;
    private final boolean mainProcess;
    private HttpClient httpClient;
    /**
     * Only read, to add one extra request parameter in addDeviceInfo; nothing shown here sets it.
     */
    private volatile boolean hasOverride = false;
    /**
     * Cleared by the first fetchIfDue call; while it is still set, handleMessage starts another
     * fetch.
     */
    private boolean firstRun = true;
    /**
     * True from performFetch until handleMessage sees 101 or 102; while it is set, fetchIfDue does
     * nothing.
     */
    private boolean syncing = false;
    // 内存态
    private long lastFetchTime = 0;
    /**
     * Time the pooled task last passed the network check, used for the two-minute retry spacing in
     * fetchIfDue.
     */
    private long lastAttemptTime = 0;
    /**
     * Set by compareAndSet in fetchAsync and cleared by handleMessage or by an exception in
     * performFetch.
     */
    private AtomicBoolean fetching = new AtomicBoolean(false);
    /**
     * Guards restoreState so preferences are read and onRestore fires at most once per instance.
     */
    private volatile boolean initialized = false;
    public final WeakHandler messageHandler;
    private static ThreadPoolExecutor executor;
    private int configType;
    private static boolean enabled;

    public ConfigFetcher(Context context, int type) {
        // The handler delivers posted messages back to handleMessage on a pooled handler thread.
        this.messageHandler = HandlerPool.getInstance().obtainThread(this, TextDecoder.decode(new byte[]{}, 207));
        this.context = context;
        this.mainProcess = ProcessUtils.isMainProcess(context);
        this.configType = type;
    }

    /**
     * Returns false on every path; failure is reported only through message 102.
     */
    private boolean fetchFirstUrl() {
        String[] urls = getUrls();
        if (urls != null && urls.length != 0) {
            requestUrl(0);
        } else {
            sendMessage(102);
        }
        return false;
    }

    /**
     * Main-process throttle: nothing starts while a sync is open or a fetch succeeded within the
     * interval.
     */
    private void fetchIfDue(boolean remote) {
        if (syncing) return;
        if (firstRun) {
            firstRun = false;
            lastFetchTime = 0;
            lastAttemptTime = 0;
        }
        // A forced refresh waits 6 minutes (360000 ms) since the last success, a normal one 12
        // hours (43200000 ms); with lastFetchTime at 0, now minus 0 exceeds either.
        long interval = remote ? 360000L : 43200000L;
        final long now = System.currentTimeMillis();
        if (now - lastFetchTime <= interval) return;
        // After the interval check, a fetch starts if the last attempt is over 2 minutes (120000
        // ms) old, or if preferences have not been restored yet.
        if (now - lastAttemptTime > 120000L || !initialized) {
            fetchAsync();
        }
    }

    /**
     * Lazily builds one client with 10-second connect, read and write timeouts, reused for every
     * URL in the chain.
     */
    private HttpClient getHttpClient() {
        if (httpClient == null) {
            httpClient = new HttpClient.Builder().
                    connectTimeout(10, TimeUnit.SECONDS).
                    readTimeout(10, TimeUnit.SECONDS).
                    writeTimeout(10, TimeUnit.SECONDS).build();
        }
        return httpClient;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Returns true as soon as the task is queued, before any network work happens.
     */
    public boolean fetchAsync() {
        ConfigLogger.log(StringDecoder.decodeString(new byte[]{}, 150), TextDecoder.decode(new byte[]{}, 173) + fetching.get());
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                final boolean connected = NetworkUtils.isNetworkConnected(ConfigFetcher.this.context);
                if (!connected) return;

                // The attempt is stamped before the flag check, so a call rejected as concurrent
                // still pushes back the two-minute window.
                lastAttemptTime = System.currentTimeMillis();
                if (!fetching.compareAndSet(false, true)) {
                    ConfigLogger.log(TextDecoder.decode(new byte[]{}, 213), TextDecoder.decode(new byte[]{}, 69));
                    return; // 已有在途请求 避免并发抢跑
                }
                ConfigFetcher.this.performFetch(connected);
            }
        });
        return true;
    }

    /**
     * fetchAsync only calls this with connected true; the false branch posts 102 so the flag still
     * gets cleared.
     */
    public void performFetch(final boolean connected) {
        ConfigLogger.log(TextDecoder.decode(new byte[]{}, 226), TextDecoder.decode(new byte[]{}, 72));
        // Loads the persisted success time once, so later throttling starts from the last real
        // fetch.
        restoreState();

        syncing = true;
        if (!connected) {
            messageHandler.sendEmptyMessage(102); // 失败收口
            return;
        }
        try {
            fetchFirstUrl();
        } catch (Exception e) {
            fetching.set(false); // 异常清旗标
        }
    }

    /**
     * Hour-long (3600000 ms) in-memory throttle. The time is stamped before onRefresh, so a
     * throwing callback is still not retried within the hour.
     */
    public synchronized void refreshIfStale() {
        long now = System.currentTimeMillis();
        if (now - lastFetchTime <= 3600000L) {
            return;
        }
        lastFetchTime = System.currentTimeMillis();
        try {
            if(ConfigManager.getInstance().getEntry(configType).getCallback() != null) {
                ConfigManager.getInstance().getEntry(configType).getCallback().onRefresh();
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Returns at once on the main looper; off it, the main process restores state and other
     * processes refresh. Any Throwable is swallowed.
     */
    public void refreshIfNeeded() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return;
        }
        try {
            if (mainProcess) {
                restoreState(); // 主进程：恢复一次持久化时间与回调
            } else {
                refreshIfStale(); // 次进程：基于内存值做1小时节流
            }
        } catch (Throwable t) {
        }
    }

    public void fetch() {
        refresh(false);
    }

    /**
     * In the main process, force picks fetchIfDue's short interval. Other processes queue
     * refreshIfStale only while no fetch time is recorded in memory.
     */
    public synchronized void refresh(boolean force) {
        if (mainProcess) {
            fetchIfDue(force);
            return;
        }
        if (lastFetchTime <= 0) {
            try {
                getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        refreshIfStale();
                    }
                });
            } catch (Throwable ignored) {
            }
        }
    }

    public synchronized void restoreState() {
        if (initialized) return;
        initialized = true;
        // The stored value is clamped to now; for example, a stored 5000 with now at 3000 becomes
        // 3000, so a future timestamp cannot block fetching.
        SharedPreferences sp = PluginDirs.getSharedPreferences(context, StringDecoder.decodeString(new byte[]{}, 170), Context.MODE_PRIVATE);
        long value = sp.getLong(StringDecoder.decodeString(new byte[]{}, 38), 0);
        final long now = System.currentTimeMillis();
        lastFetchTime = (value > now) ? now : value;
        try {
            if(ConfigManager.getInstance().getEntry(configType).getCallback() != null) {
                ConfigManager.getInstance().getEntry(configType).getCallback().onRestore();
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Posts through the handler when one exists, which makes it the only path to handleMessage
     * used here.
     */
    private void sendMessage(int what) {
        if (this.messageHandler != null) {
            this.messageHandler.sendEmptyMessage(what);
        }
    }

    /**
     * Does nothing until setEnabled(true). The main process takes the 6-minute forced interval;
     * other processes take fetch().
     */
    public static void fetchFor(Context context, int configType) {
        if (!enabled) return;
        ConfigFetcher fetcher = ConfigManager.getInstance().getFetcher(configType, context);

        if (fetcher != null) {
            if (ProcessUtils.isMainProcess(context)) {
                fetcher.refresh(true);
            } else {
                fetcher.fetch();
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // A success records the time in memory, so fetchIfDue then waits out its interval; both
        // branches clear the flag so a later fetchAsync can run.
        if (msg.what == 101) {// 配置已应用
            syncing = false;
            this.lastFetchTime = System.currentTimeMillis();
            ConfigLogger.log(TextDecoder.decode(new byte[]{}, 7), TextDecoder.decode(new byte[]{}, 97));
            if (firstRun) fetch();
            fetching.set(false); // 成功也要清旗标
        } else if (msg.what == 102) {// 请求失败
            syncing = false;
            if (firstRun) fetch();
            ConfigLogger.log(StringDecoder.decodeString(new byte[]{}, 116), TextDecoder.decode(new byte[]{}, 78));
            fetching.set(false); // 关键清旗标
        }
    }

    /**
     * A String must be non-empty, parse as JSON and carry the expected status. A JSONObject is
     * used as is, since requestUrl has already checked its status; any other type gives false. A
     * missing result object throws from getJSONObject to the caller.
     */
    private boolean handleResponse(Object object) throws Exception {
        JSONObject data = null;
        if (object instanceof String) {
            final String response = (String) object;
            if (TextUtils.isEmpty(response))
                return false;
            data = new JSONObject(response);
            String status = data.getString(TextDecoder.decode(new byte[]{}, 143));
            if (!StringDecoder.decodeString(new byte[]{}, 140).equals(status)) {
                return false;
            }
        } else if (object instanceof JSONObject) {
            data = (JSONObject) object;
        }

        if (data == null) return false;

        JSONObject result = data.getJSONObject(TextDecoder.decode(new byte[]{}, 75));

        // Locking the instance keeps the preference write from overlapping the synchronized
        // restoreState and refresh methods.
        synchronized (ConfigFetcher.this) {
            final SharedPreferences.Editor edit = PluginDirs.getSharedPreferences(context, TextDecoder.decode(new byte[]{}, 147), Context.MODE_PRIVATE).edit();
            final long now = System.currentTimeMillis();
            edit.putLong(StringDecoder.decodeString(new byte[]{}, 3), now);
            edit.apply();
        }
        // The callback runs only after the time has been stamped.
        if(ConfigManager.getInstance().getEntry(configType).getCallback() != null) {
            ConfigManager.getInstance().getEntry(configType).getCallback().onConfig(result);
        }
        return true;
    }

    /**
     * Walks the URL list by recursion through fetchFromIndex. For example, with three URLs: a
     * network failure on 0 moves to 1, a non-JSON body on 1 moves to 2, and a failure on 2 reaches
     * index 3, which is past length 3, so 102 is posted.
     */
    private void requestUrl(final int index) {
        String[] urls = getUrls();
        if (urls == null || urls.length <= index) {
            sendMessage(102);
        } else {
            String url = urls[index];
            // An empty entry ends the chain with 102 rather than skipping to the next URL.
            if (TextUtils.isEmpty(url)) {
                sendMessage(102);
                return;
            }
            try {
                url = decode(url);
                if (TextUtils.isEmpty(url)) {
                    sendMessage(102);
                    return;
                }
                // Location, ABI and listener values are added to the request before the
                // asynchronous call.
                final UriGetRequest request = getHttpClient().newMetrics();
                request.setUrl(url);
                addDeviceInfo(request);

                request.requestAsync(new ResultCallback() {
                    @Override
                    public void onResponse(BaseRequest req, HttpResponse response) {
                        // A reply is accepted only if it is successful, parses as JSON, carries
                        // the expected status and parseAndApply returns true; any other outcome
                        // tries the next index.
                        if (response != null && response.isSuccessful()) {
                            JSONObject json = null;
                            try {
                                json = new JSONObject(response.getBody());
                            } catch (Exception e) {
                            }
                            if (json == null) {
                                fetchFromIndex(ConfigFetcher.this, index + 1);
                            } else {
                                String status = null;
                                try {
                                    status = json.getString(TextDecoder.decode(new byte[]{}, 122));
                                } catch (Exception e) {
                                }
                                if (!TextDecoder.decode(new byte[]{}, 93).equals(status)) {
                                    fetchFromIndex(ConfigFetcher.this, index + 1);
                                } else {
                                    try {
                                        if (parseAndApply(ConfigFetcher.this, json)) {
                                            // Success is reported through the handler, so the
                                            // in-memory time and flags change on the handler
                                            // thread.
                                            postMessage(ConfigFetcher.this, 101);
                                        } else {
                                            fetchFromIndex(ConfigFetcher.this, index + 1);
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        } else {
                            fetchFromIndex(ConfigFetcher.this, index + 1);
                        }
                    }

                    @Override
                    public void onFailure(BaseRequest request, IOException e) {
                        fetchFromIndex(ConfigFetcher.this, index + 1);
                    }
                });
            } catch (Throwable t) {
                ConfigLogger.log(TextDecoder.decode(new byte[]{}, 150), TextDecoder.decode(new byte[]{}, 6) + t);
            }
        }
    }

    /**
     * Returns null for empty input; otherwise it builds the result through the string helper.
     */
    private String decode(String enc) {
        if (TextUtils.isEmpty(enc)) return null;
        StringBuilder s = new StringBuilder();
        StringBuilderUtil.append(new byte[]{}, 242, s, enc);
        return StringBuilderUtil.build(new byte[]{}, 156, s);
    }

    private void addDeviceInfo(UriGetRequest request) {
        if (request == null) return;
        Address a = null;
        if(ConfigManager.getInstance().getEntry(configType).getListener() != null) {
            a = ConfigManager.getInstance().getEntry(configType).getListener().getLocation(context);
        }
        // Coordinates are sent only when both latitude and longitude are present; the city is
        // added URI-encoded and only alongside them.
        if (a != null) {
            if (a.hasLatitude() && a.hasLongitude()) {
                request.putParam(TextDecoder.decode(new byte[]{}, 238), a.getLatitude() + "");
                request.putParam(TextDecoder.decode(new byte[]{}, 120), a.getLongitude() + "");
                String city = a.getLocality();
                if (!TextUtils.isEmpty(city)) {
                    request.putParam(TextDecoder.decode(new byte[]{}, 161), Uri.encode(city));// encode
                }
            }
        }
        if (hasOverride) {
            request.putParam(TextDecoder.decode(new byte[]{}, 192), StringDecoder.decodeString(new byte[]{}, 210));
        }
        try {
            // Uses the first supported ABI; an empty array throws, and that error is only logged.
            String abi = Build.SUPPORTED_ABIS[0];
            request.putParam(TextDecoder.decode(new byte[]{}, 57), abi);
        } catch (Throwable t) {
            Logger2.log(t);
        }
        // These fields are added only when a listener is registered; otherwise the request has
        // just location, flag and ABI values.
        if(ConfigManager.getInstance().getEntry(configType).getListener() != null) {
            request.putParam(StringDecoder.decodeString(new byte[]{}, 26), ConfigManager.getInstance().getEntry(configType).getListener().getVersionCode() + "");
            request.putParam(StringDecoder.decodeString(new byte[]{}, 34), ConfigManager.getInstance().getEntry(configType).getListener().getAppId());
            request.putParam(TextDecoder.decode(new byte[]{}, 185), ConfigManager.getInstance().getEntry(configType).getListener().getChannel());
            request.putParam(StringDecoder.decodeString(new byte[]{}, 126), ConfigManager.getInstance().getEntry(configType).getListener().getOsVersion() + "");
            request.putParam(TextDecoder.decode(new byte[]{}, 192), ConfigManager.getInstance().getEntry(configType).getListener().getAppName());
        }
    }

    /**
     * Never returns null: a missing listener, a null list or an empty list all give an empty
     * array.
     */
    public String[] getUrls() {
        String[] urls = null;
        if(ConfigManager.getInstance().getEntry(configType).getListener() != null) {
            urls = ConfigManager.getInstance().getEntry(configType).getListener().getUrls();
        }
        if (urls == null || urls.length <= 0) {
            urls = new String[0];
        }
        return urls;
    }

    public static void setEnabled(boolean enabled) {
        ConfigFetcher.enabled = enabled;
    }

    public static AtomicBoolean getFetching(ConfigFetcher fetcher) {
        return fetcher.fetching;
    }

    /**
     * Double-checked lazy pool with 2 threads and an unbounded queue. Core threads may time out
     * after 20 idle seconds, so the pool holds no threads when idle.
     */
    public static ThreadPoolExecutor getExecutor() {
        if (executor == null) {
            synchronized (ConfigFetcher.class) {
                if (executor == null) {
                    executor = new FallbackThreadPool(2, 2, 20, TimeUnit.SECONDS,
                            new LinkedBlockingQueue<Runnable>(),
                            new NamedThreadFactory(StringDecoder.decodeString(new byte[]{}, 233)));
                    executor.allowCoreThreadTimeOut(true);
                }
            }
        }
        return executor;
    }

    /**
     * Replaces the pool used by all later getExecutor calls; tasks already queued stay on the old
     * one.
     */
    public static void setExecutor(ThreadPoolExecutor executor) {
        ConfigFetcher.executor = executor;
    }

    /**
     * Static accessors like this one let the anonymous callbacks reach private members through a
     * fetcher reference.
     */
    public static void postMessage(ConfigFetcher ref, int what) {
        ConfigFetcher f = ref;
        f.sendMessage(what);
    }

    public static Context contextOf(ConfigFetcher ref) {
        return ref.context;
    }

    /**
     * Returns the value it stores, for use inside an expression.
     */
    public static long setLastAttemptTime(ConfigFetcher ref, long t) {
        ConfigFetcher f = ref;
        f.lastAttemptTime = t;
        return t;
    }

    /**
     * Restarts the chain at the given index; an index past the end posts 102.
     */
    public static void fetchFromIndex(ConfigFetcher ref, int index) {
        ref.requestUrl(index);
    }

    /**
     * Delegates to handleResponse, and its exceptions reach the caller.
     */
    public static boolean parseAndApply(ConfigFetcher ref, Object response)
            throws Exception {
        return ref.handleResponse(response);
    }
}
