/*
 * Tracks the outcome of HTTP requests for one numbered slot and rewrites request URLs to
 * replacement hosts taken from the remote config's host map. onSuccess and onFailure count error
 * responses and exceptions, along with the distinct paths and IP addresses involved. When every
 * threshold read from the config is met, they post a message to a main-thread handler, and the
 * handler calls refresh, which asks the slot's fetcher for a new config unless the minimum
 * interval has not passed. A response header carrying a version and time can also be saved to
 * shared preferences, and one specific version schedules a forced refresh after a random delay.
 * Per-host counters block a replacement host once it reaches three counts, until a success resets
 * it; init must run first because the callbacks read the context and store it sets up.
 */
package com.bytedance.sdk.component.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.OOoO.ooO.oo.oO;
import com.bytedance.sdk.component.net.http.HttpRequest;
import com.bytedance.sdk.component.net.http.HttpResponse;
import com.bytedance.sdk.component.network.util.ConfigLogger;
import com.bytedance.sdk.component.network.util.NetworkUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.api.plugin.PluginDirs;

import java.net.InetAddress;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

/**
 * Each instance is bound to a slot number; the no-argument constructor is private, so callers must
 * supply one.
 */
public class HostGuard {
    /**
     * Value of msg.what that the handler treats as a refresh request; scheduleDispatch also checks
     * it to avoid queuing a second one.
     */
    private static final int MSG_DISPATCH = 10000;

    /**
     * SystemClock.elapsedRealtime value from the last refresh that went through; at 0, a
     * non-forced refresh is throttled only while device uptime is below the interval.
     */
    private long lastRequestTime = 0;

    /** 初始化成功 */
    private boolean initialized = false;

    /**
     * Fetcher obtained from ConfigManager for this slot during init.
     */
    private ConfigFetcher loader;

    /**
     * Created in init; until then getConfig returns null, and every config-dependent path exits
     * early.
     */
    private RemoteConfigLoader store;

    /**
     * Selects the fetcher and is appended to the preferences key, so each slot keeps its own
     * stored version and time.
     */
    private int slot;

    private boolean enabled;

    /** 本端当前配置版本 */
    private int configVersion = 0;
    /** 本端当前配置更新时间 */
    private long configTime = 19700101000L;

    // 当前模块调用失败总数
    private int failureCount = 0;
    // 当前模块调用失败时接口路径
    private HashMap<String, Integer> failedPaths = new HashMap<>();
    // 当前模块调用失败时IP
    private HashMap<String, Integer> failedAddresses = new HashMap<>();

    // 当前模块需要合并的总数
    private int pendingCount = 0;
    // 当前模块需要合并的接口路径
    private HashMap<String, Integer> paths = new HashMap<>();
    // 当前模块需要合并的IP
    private HashMap<String, Integer> addresses = new HashMap<>();

    /**
     * When false, onSuccess, onFailure and applyConfig return immediately and init skips loading
     * stored preferences.
     */
    private boolean reportEnabled = true;
    private Context context;
    private Listener listener;

    /**
     * Returns null before init, because store is only assigned there; callers must handle that.
     */
    public RemoteConfig getConfig() {
        if (store != null) {
            return store.getConfig();
        }
        return null;
    }

    /**
     * Sets a known host's counter back to 0 rather than removing it, and adds no entry for hosts
     * never counted. onSuccess calls this with the request's own host, so a success against a
     * replacement host unblocks it.
     */
    private void resetHost(String host) {
        if (TextUtils.isEmpty(host)) {
            return;
        }

        if (!hostCounts.containsKey(host)) {
            return; // 原本就为零，无需处理
        }

        hostCounts.put(host, 0);
    }

    /**
     * A replacement host whose count reaches this value makes isHostBlocked return true for its
     * original host.
     */
    private final static int HOST_RETRY_COUNT = 3;
    /**
     * Keyed by replacement hosts (values of the host map), not by original hosts.
     */
    private Map<String, Integer> hostCounts = new HashMap<>();

    /**
     * Config map from original host to replacement host, or null when no config is loaded yet.
     */
    public Map<String, String> getHostMap() {
        RemoteConfig cfg = getConfig();
        if (cfg != null) {
            return cfg.extraValues;
        }
        return null;
    }

    /**
     * Looks up the replacement for origHost and reports it blocked once that replacement's count
     * has reached HOST_RETRY_COUNT. Example: map {a to b} with counts {b: 3} gives true for "a";
     * counts {b: 2} gives false.
     */
    private boolean isHostBlocked(String origHost) {
        Map<String, String> hostsMap = getHostMap();
        if (hostsMap == null) {
            return false;
        }

        String hostChecked = hostsMap.get(origHost);
        if (TextUtils.isEmpty(hostChecked)) {
            return false;
        }

        if (hostCounts.get(hostChecked) != null
                && hostCounts.get(hostChecked) >= HOST_RETRY_COUNT) {
            ConfigLogger.log(oO.oO0Ooo(new byte[]{}, 8),
                    oO.oO0Ooo(new byte[]{}, 163).concat(String.valueOf(origHost)));
            return true;
        }

        return false;
    }

    /**
     * Counts only hosts that appear as values in the host map, so errors on original or unknown
     * hosts never build up a block. The first call stores 1 and later calls add one each: 1, 2, 3.
     */
    private void countHost(String host) {
        if (TextUtils.isEmpty(host)) {
            return;
        }

        Map<String, String> hostsMap = getHostMap();
        if (hostsMap == null || !hostsMap.containsValue(host)) {
            return;
        }

        if (hostCounts.get(host) == null) {
            hostCounts.put(host, 1);
            return;
        }

        int val = hostCounts.get(host);
        hostCounts.put(host, val + 1);
    }

    /**
     * Clears every counter, which unblocks all replacement hosts at once.
     */
    public void clearHostCounts() {
        hostCounts.clear();
    }

    private HostGuard() {
    }

    public HostGuard(int slot) {
        this.slot = slot;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public RemoteConfigLoader getStore() {
        return store;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public Listener getListener() {
        return listener;
    }

    public ConfigFetcher getLoader() {
        return loader;
    }

    /**
     * Same key is used by loadPrefs and applyConfig, so reads and writes target the same per-slot
     * preferences.
     */
    public String buildKey() {
        return new StringBuilder(oO0Ooo.oO0Ooo(new byte[]{}, 98))
                .append(slot).toString();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Synchronized and run once; later calls are ignored, even with a different context or flag.
     */
    public synchronized void init(final Context context, final boolean reportEnabled) {
        if (initialized) {
            return;
        }
        this.context = context;
        this.reportEnabled = reportEnabled;

        /* 初始化配置存储 */
        store = new RemoteConfigLoader(this.context, this.reportEnabled, slot);

        // With reporting off, configVersion and configTime keep their field defaults.
        if (reportEnabled) {
            /* 加载本端当前配置（从缓存文件） */
            loadPrefs();
        }

        ConfigLogger.log(oO.oO0Ooo(new byte[]{}, 44),
                new StringBuilder(oO0Ooo.oO0Ooo(new byte[]{}, 171))
                        .append(reportEnabled)
                        .append(oO0Ooo.oO0Ooo(new byte[]{}, 218))
                        .append(configVersion)
                        .append(oO0Ooo.oO0Ooo(new byte[]{}, 252))
                        .append(configTime).toString());

        loader = ConfigManager.getInstance().getFetcher(slot, this.context); /* 初始化加载器 */
        initialized = true;
    }

    /**
     * Falls back to 0 and 19700101000 when nothing has been stored for this slot's key.
     */
    private void loadPrefs() {
        SharedPreferences sp = PluginDirs.getSharedPreferences(context, buildKey(), 0);
        configVersion = sp.getInt(oO0Ooo.oO0Ooo(new byte[]{}, 209), 0);
        configTime = sp.getLong(oO.oO0Ooo(new byte[]{}, 3), 19700101000L);
    }

    /**
     * Clears both the exception accumulators and the error-response accumulators, so a trigger
     * from either path also restarts the other's counting.
     */
    private void reset() {
        ConfigLogger.log(oO.oO0Ooo(new byte[]{}, 100), oO0Ooo.oO0Ooo(new byte[]{}, 189));
        failureCount = 0;
        failedPaths.clear();
        failedAddresses.clear();

        pendingCount = 0;
        paths.clear();
        addresses.clear();
    }

    /**
     * Skips the fetch when no config is loaded. Otherwise the config's maxFileSize is treated as a
     * number of seconds between fetches.
     */
    public void refresh(boolean force) {
        RemoteConfig cfg = getConfig();
        if (cfg == null) {
            return;
        }

        ConfigLogger.log(oO0Ooo.oO0Ooo(new byte[]{}, 86),
                oO0Ooo.oO0Ooo(new byte[]{}, 203).concat(String.valueOf(force)));
        long now = SystemClock.elapsedRealtime();
        // Example: maxFileSize 60, lastRequestTime 100000 and now 130000 gives 160000 > 130000, so
        // the call returns; force skips this check entirely.
        if (!force && lastRequestTime + (cfg.maxFileSize * 1000L) > now) {
            /* 时间不到 */
            ConfigLogger.log(oO.oO0Ooo(new byte[]{}, 202), oO.oO0Ooo(new byte[]{}, 125));
            return;
        }

        // Updated before the fetch starts, so a fetch that later fails still throttles the next
        // non-forced call.
        lastRequestTime = now;
        ConfigManager.getInstance().getFetcher(slot, context).fetchAsync();
    }

    /**
     * Returns the input unchanged unless it parses, uses one of two accepted protocols, and its
     * host has a non-empty replacement that is not blocked.
     */
    public String rewriteUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }

        // URLs containing any of these three markers are never rewritten.
        if (url.contains(oO.oO0Ooo(new byte[]{}, 18))
                || url.contains(oO.oO0Ooo(new byte[]{}, 55))
                || url.contains(oO.oO0Ooo(new byte[]{}, 252))) {
            return url;
        }

        String protocol = null, host = null;
        // A malformed URL leaves protocol null, and the protocol check below then returns the URL
        // unchanged.
        try {
            URL u = new URL(url);
            protocol = u.getProtocol();
            host = u.getHost();
        } catch (Throwable e) {
            Logger2.logThrowable(e);
        }

        if (TextUtils.isEmpty(protocol)
                || !(oO.oO0Ooo(new byte[]{}, 2).equals(protocol) || oO.oO0Ooo(new byte[]{}, 98).equals(protocol))) {
            return url;
        }

        if (TextUtils.isEmpty(host)) {
            return url; /* 无法解析的HOST，不处理 */
        }

        // The block check comes before the map lookup, so a blocked replacement makes requests
        // keep their original host.
        if (isHostBlocked(host)) {
            ConfigLogger.log(oO.oO0Ooo(new byte[]{}, 193),
                    oO0Ooo.oO0Ooo(new byte[]{}, 60).concat(String.valueOf(host)));
            return url; /* 旧URL不更改 */
        }

        Map<String, String> hostsMap = getHostMap();
        if (hostsMap == null || !hostsMap.containsKey(host)) {
            ConfigLogger.log(oO.oO0Ooo(new byte[]{}, 217),
                    oO.oO0Ooo(new byte[]{}, 31).concat(String.valueOf(host)));
            return url;
        }

        String hostNew = hostsMap.get(host);
        if (TextUtils.isEmpty(hostNew)) {
            return url; /* 不处理 */
        }

        ConfigLogger.log(oO.oO0Ooo(new byte[]{}, 62),
                oO0Ooo.oO0Ooo(new byte[]{}, 235).concat(url));
        /* 原始HOST */
        StringBuilder hostBuilder = new StringBuilder().append(protocol);
        // Prefix built from the original protocol and host, used to match the start of the URL.
        String hostPrefix = oo0ooOoo.ooooo000.oo0ooOoo.oO0Ooo.oO0Ooo.o0O00o0o(new byte[]{}, 80,
                hostBuilder, host);

        /* 要替换的HOST */
        StringBuilder hostNewBuilder = oo0ooOoo.ooooo000.oo0ooOoo.oO0Ooo.oO0Ooo.ooooOoOo(protocol);
        // Prefix built the same way from the replacement host, which stands in for the original
        // prefix.
        String hostNewPrefix = oo0ooOoo.ooooo000.oo0ooOoo.oO0Ooo.oO0Ooo.o0O00o0o(new byte[]{}, 17,
                hostNewBuilder, hostNew);

        /* 替换 */
        if (url.startsWith(hostPrefix)) {
            // Only the leading prefix is swapped; later occurrences of the host, such as in a
            // query string, stay as they are.
            url = url.replaceFirst(hostPrefix, hostNewPrefix);
        }

        ConfigLogger.log(oO.oO0Ooo(new byte[]{}, 133),
                oO.oO0Ooo(new byte[]{}, 172).concat(String.valueOf(url)));

        return url;
    }

    /**
     * Static entry used by the handler; it only forwards to refresh.
     */
    public static void dispatch(HostGuard guard, boolean force) {
        guard.refresh(force);
    }

    /**
     * Drops the request while any MSG_DISPATCH is already queued, so a forced request can be lost
     * behind a queued non-forced one. A delay of 0 or less posts the message immediately.
     */
    private void scheduleDispatch(boolean force, long delay) {
        if (handler.hasMessages(MSG_DISPATCH)) {
            return; /* 正在处理中 */
        }

        Message m = handler.obtainMessage();
        m.what = MSG_DISPATCH;
        m.arg1 = force ? 1 : 0;
        if (delay > 0) {
            handler.sendMessageDelayed(m, delay);
        } else {
            handler.sendMessage(m);
        }
    }

    /**
     * Bound to the main looper, so refresh always runs on the main thread whatever thread called
     * onSuccess or onFailure.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_DISPATCH:
                    boolean isForce = msg.arg1 != 0;
                    dispatch(HostGuard.this, isForce);
                    break;
            }
        }
    };

    /**
     * True for codes outside 100 to 999, or when the code's decimal text occurs anywhere in
     * cfg.token; the match is a substring test, so a token containing "5031" also matches 503. A
     * true result makes onSuccess ignore the response.
     */
    private boolean isCodeTracked(int code) {
        if (code < 100 || code > 999) {
            return true;
        }

        RemoteConfig cfg = getConfig();
        if (cfg != null && !TextUtils.isEmpty(cfg.token) && cfg.token.contains(String.valueOf(code))) {
            return true;
        }
        return false;
    }

    /**
     * 2xx and 3xx responses count as success; 4xx and 5xx do not.
     */
    private boolean isSuccessCode(int code) {
        return code >= 200 && code < 400;
    }

    /**
     * 从请求对象中解析出IP地址
     */
    private String resolveIp(HttpRequest request) {
        // Empty string means no address could be found; the lookup is a DNS resolution and can
        // block the calling thread.
        String ipString = "";
        if (request != null && request.getUrl() != null && request.getUrl().toUrl() != null) {
            try {
                ipString = InetAddress.getByName(request.getUrl().toUrl().getHost()).getHostAddress();
            } catch (Exception e) {
                // 静默处理
            }
        }
        return ipString;
    }

    /**
     * Handles responses that arrived, whatever their status. It is synchronized with onFailure
     * because both mutate the same counters and maps.
     */
    public synchronized void onSuccess(HttpRequest request, HttpResponse response) {
        if (request == null || response == null) {
            return;
        }

        if (!reportEnabled) {
            return;
        }

        if (!NetworkUtils.isNetworkConnected(context)) {
            return; /* 本端无网络 */
        }

        URL u = null;
        try {
            u = request.getUrl().toUrl();
        } catch (Exception e) {
            // 静默处理
        }
        if (u == null) {
            return;
        }

        String protocol = u.getProtocol();
        String host = u.getHost();
        String path = u.getPath();
        String hostIP = resolveIp(request);

        int code = response.getCode();
        if (!oO0Ooo.oO0Ooo(new byte[]{}, 28).equals(protocol)
                && !oO.oO0Ooo(new byte[]{}, 185).equals(protocol)) {
            return;
        }

        // Responses whose host could not be resolved to an IP are not recorded.
        if (TextUtils.isEmpty(hostIP)) {
            return;
        }

        ConfigLogger.log(oO.oO0Ooo(new byte[]{}, 69),
                new StringBuilder(oO.oO0Ooo(new byte[]{}, 60))
                        .append(protocol)
                        .append(oO0Ooo.oO0Ooo(new byte[]{}, 197))
                        .append(host)
                        .append(oO.oO0Ooo(new byte[]{}, 233))
                        .append(hostIP)
                        .append(oO0Ooo.oO0Ooo(new byte[]{}, 134))
                        .append(code).toString());

        RemoteConfig cfg = getConfig();
        // The header check runs before the null-config return below, and only when the config
        // enables it.
        if (cfg != null && cfg.cacheEnabled) {
            this.applyConfig(response, host); /* 应用行为配置 */
        }

        if (cfg == null) {
            return;
        }

        ConfigLogger.log(oO.oO0Ooo(new byte[]{}, 122),
                new StringBuilder(oO0Ooo.oO0Ooo(new byte[]{}, 244))
                        .append(protocol)
                        .append(oO.oO0Ooo(new byte[]{}, 142))
                        .append(host)
                        .append(oO0Ooo.oO0Ooo(new byte[]{}, 65))
                        .append(hostIP)
                        .append(oO0Ooo.oO0Ooo(new byte[]{}, 43))
                        .append(code)
                        .append(oO.oO0Ooo(new byte[]{}, 112))
                        .append(failureCount)
                        .append(oO.oO0Ooo(new byte[]{}, 23))
                        .append(failedPaths.size())
                        .append(oO0Ooo.oO0Ooo(new byte[]{}, 36))
                        .append(failedAddresses.size())
                        .append(oO.oO0Ooo(new byte[]{}, 201))
                        .append(pendingCount)
                        .append(oO0Ooo.oO0Ooo(new byte[]{}, 68))
                        .append(paths.size())
                        .append(oO0Ooo.oO0Ooo(new byte[]{}, 54))
                        .append(addresses.size()).toString());

        if (code > 0) { /* http code */
            // Any success clears both accumulator groups and the counter for this host.
            if (isSuccessCode(code)) { /* 成功 */
                if (failureCount > 0 || pendingCount > 0) {
                    reset(); /* 重置计数器 */
                }

                resetHost(host); /* 重置host */
                return;
            }

            /* 非成功 */
            if (isCodeTracked(code)) {
                // Codes matched by isCodeTracked are neither accumulated nor counted against the
                // host.
                return;
            }

            /* 状态会被合并延迟 */
            pendingCount++;
            // Both maps serve as sets, with a dummy value of 0, so their sizes are the numbers of
            // distinct paths and IPs.
            paths.put(path, 0);
            addresses.put(hostIP, 0);
            // All three thresholds must hold. Example: intervalSeconds 3, workerCount 2, batchSize
            // 1 with errors on /a, /b, /a from one IP gives 3, 2 and 1, so a refresh is scheduled.
            if (pendingCount >= cfg.intervalSeconds
                    && paths.size() >= cfg.workerCount
                    && addresses.size() >= cfg.batchSize) {
                ConfigLogger.log(oO.oO0Ooo(new byte[]{}, 32),
                        new StringBuilder(oO0Ooo.oO0Ooo(new byte[]{}, 19))
                                .append(protocol)
                                .append(oO.oO0Ooo(new byte[]{}, 139))
                                .append(host)
                                .append(oO.oO0Ooo(new byte[]{}, 168))
                                .append(hostIP)
                                .append(oO.oO0Ooo(new byte[]{}, 112))
                                .append(code)
                        .toString());

                scheduleDispatch(false, 0);
                // Reset after scheduling, so the next trigger needs the thresholds to be reached
                // again from zero.
                reset();
            }

            // Runs for every counted error response, whether or not a refresh was triggered.
            countHost(host);
        }
    }

    /**
     * Counts exceptions with the same gating as onSuccess but with separate thresholds; there is
     * no empty-IP check, so an unresolved IP is recorded as the empty string.
     */
    public synchronized void onFailure(HttpRequest request, Exception e) {
        if (request == null || request.getUrl() == null || e == null) {
            return; /* 无效请求 */
        }

        if (!reportEnabled) {
            return;
        }

        if (!NetworkUtils.isNetworkConnected(context)) {
            return; /* 本端无网络 */
        }

        URL u = null;
        try {
            u = request.getUrl().toUrl();
        } catch (Exception ex) {
            // 静默处理
        }
        if (u == null) {
            return;
        }

        String protocol = u.getProtocol();
        String host = u.getHost();
        String path = u.getPath();
        String hostIP = resolveIp(request);

        if (!oO.oO0Ooo(new byte[]{}, 62).equals(protocol)
                && !oO0Ooo.oO0Ooo(new byte[]{}, 43).equals(protocol)) {
            return;
        }

        RemoteConfig cfg = getConfig();
        if (cfg == null) {
            return;
        }

        ConfigLogger.log(oO.oO0Ooo(new byte[]{}, 126),
                new StringBuilder(oO0Ooo.oO0Ooo(new byte[]{}, 77))
                        .append(protocol)
                        .append(oO.oO0Ooo(new byte[]{}, 158))
                        .append(host)
                        .append(oO.oO0Ooo(new byte[]{}, 135))
                        .append(hostIP)
                        .append(oO0Ooo.oO0Ooo(new byte[]{}, 21))
                        .append(failureCount)
                        .append(oO0Ooo.oO0Ooo(new byte[]{}, 114))
                        .append(failedPaths.size())
                        .append(oO.oO0Ooo(new byte[]{}, 225))
                        .append(failedAddresses.size())
                        .append(oO.oO0Ooo(new byte[]{}, 9))
                        .append(pendingCount)
                        .append(oO0Ooo.oO0Ooo(new byte[]{}, 215))
                        .append(paths.size())
                        .append(oO.oO0Ooo(new byte[]{}, 20))
                        .append(addresses.size()).toString());

        /* 状态会被合并延迟 */
        failureCount++;
        failedPaths.put(path, 0);
        failedAddresses.put(hostIP, 0);
        // Requires maxEntries failures, minEntries distinct paths and maxRetries distinct IPs, all
        // at once.
        if (failureCount >= cfg.maxEntries
                && failedPaths.size() >= cfg.minEntries
                && failedAddresses.size() >= cfg.maxRetries) {
            ConfigLogger.log(oO.oO0Ooo(new byte[]{}, 18),
                    new StringBuilder(oO0Ooo.oO0Ooo(new byte[]{}, 7))
                            .append(protocol)
                            .append(oO0Ooo.oO0Ooo(new byte[]{}, 139))
                            .append(host)
                            .append(oO0Ooo.oO0Ooo(new byte[]{}, 159))
                            .append(hostIP).toString());

            scheduleDispatch(false, 0);
            reset();
        }

        // Counts the host even when this failure triggered a refresh.
        countHost(host);
    }

    /**
     * Reads a header expected to hold exactly two parts, a version and a time, and adopts them
     * only when the time is newer than the stored one.
     */
    private void applyConfig(HttpResponse response, String host) {
        if (response == null) {
            return; /* 无效的值 */
        }

        if (!reportEnabled) {
            return;
        }

        String vs = response.getHeader(oO0Ooo.oO0Ooo(new byte[]{}, 246), null);
        if (TextUtils.isEmpty(vs)) {
            ConfigLogger.log(oO.oO0Ooo(new byte[]{}, 173),
                    oO0Ooo.oO0Ooo(new byte[]{}, 184).concat(String.valueOf(host)));
            return;
        }

        String[] values = vs.split(oO0Ooo.oO0Ooo(new byte[]{}, 243));
        if (values == null || values.length != 2) {
            ConfigLogger.log(oO0Ooo.oO0Ooo(new byte[]{}, 245),
                    oO.oO0Ooo(new byte[]{}, 50).concat(String.valueOf(host)));
            return;
        }

        // If parsing fails, these fall back to 0; a time of 0 is no newer than the default
        // configTime, so the header is then ignored. A valid version with an invalid time keeps
        // the parsed version but a time of 0.
        int cv = 0;
        long ct = 0;
        try {
            cv = Integer.parseInt(values[0]);
            ct = Long.parseLong(values[1]);
        } catch (Throwable e) {
            Logger2.logThrowable(e);
            ConfigLogger.log(oO0Ooo.oO0Ooo(new byte[]{}, 221),
                    oO0Ooo.oO0Ooo(new byte[]{}, 88).concat(String.valueOf(host)));
        }

        String tag = oO.oO0Ooo(new byte[]{}, 252);
        StringBuilder builder = new StringBuilder(oO0Ooo.oO0Ooo(new byte[]{}, 213));
        builder.append(configVersion);
        builder.append(oO.oO0Ooo(new byte[]{}, 110));
        builder.append(configTime);
        oo0ooOoo.ooooo000.oo0ooOoo.oO0Ooo.oO0Ooo.ooooo000(new byte[]{}, 147, builder, cv);
        oo0ooOoo.ooooo000.oo0ooOoo.oO0Ooo.oO0Ooo.o0o0OO0(new byte[]{64}, 160, builder, ct);
        ConfigLogger.log(tag,
                builder.append(oO0Ooo.oO0Ooo(new byte[]{}, 30)).append(host).toString());

        // Only a strictly newer time is accepted. Example: stored 1000 and header 1000 is ignored;
        // header 1001 is adopted.
        if (ct <= configTime) {
            return; /* 旧配置 */
        }

        // Memory is updated first; apply() writes the preferences asynchronously.
        configVersion = cv;
        configTime = ct;
        SharedPreferences sp = PluginDirs.getSharedPreferences(
                context,
                this.buildKey(),
                0);
        sp.edit().putInt(oO0Ooo.oO0Ooo(new byte[]{}, 255), cv)
                .putLong(oO0Ooo.oO0Ooo(new byte[]{}, 193), ct).apply(); /* 更新配置 */

        // Only this version value triggers a refresh, and the refresh is forced so it bypasses the
        // interval check in refresh.
        if (configVersion == 10000) {
            RemoteConfig cfg = getConfig();
            if (cfg == null) {
                return;
            }

            // nextInt(expireSeconds) yields 0 to expireSeconds-1 seconds. Example: expireSeconds
            // 30 gives a delay between 0 and 29000 ms; 0 or less gives an immediate post.
            Random rng = new Random(System.currentTimeMillis());
            long delay = 0;
            if (cfg.expireSeconds > 0) {
                delay = rng.nextInt(cfg.expireSeconds) * 1000L;
            }

            ConfigLogger.log(oO0Ooo.oO0Ooo(new byte[]{}, 249),
                    new StringBuilder(oO0Ooo.oO0Ooo(new byte[]{}, 177))
                            .append(delay)
                            .append(oO0Ooo.oO0Ooo(new byte[]{}, 214))
                            .append(host).toString());
            scheduleDispatch(true, delay); /* 通知更新 */
        }
    }
}
