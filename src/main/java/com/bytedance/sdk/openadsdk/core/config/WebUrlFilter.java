/*
 * Decides, for URLs loaded inside an ad WebView, whether navigation should be intercepted, using
 * regex rule sets that loadConfig fills from a JSON config and that persist and restore copy to
 * and from a CacheStore. shouldInterceptRequest unwraps a WebResourceRequest and hands its URL to
 * shouldIntercept, which first tries resolveUrl (a per-path scheme lookup held in pageCache,
 * filled from local storage or by a blocking network request) and then applies the block, allow,
 * download and redirect rules through decideAction. All rule matching goes through findMatch,
 * which returns the first regex pattern found anywhere in the URL. Matches and declined
 * navigations are submitted as report tasks to EventReporter, and createInterceptor supplies a
 * network interceptor that reports responses carrying certain headers. The rule sets, the loaded
 * flag, pageCache and the fetching flag are static, so every caller and thread shares them.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.bytedance.sdk.component.http.core.NetInterceptor;
import com.bytedance.sdk.component.http.core.NetResponse;
import com.bytedance.sdk.component.network.HttpResponse;
import com.bytedance.sdk.component.network.callback.ResultCallback;
import com.bytedance.sdk.component.cache3.ApiRequest;
import com.bytedance.sdk.component.cache3.BaseRequest;
import com.bytedance.sdk.component.storage.cache.CacheStore;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.MainHandler;
import com.bytedance.sdk.openadsdk.core.AdContext;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.net.AdManagerHolder;
import com.bytedance.sdk.openadsdk.core.report2.EventReporter;
import com.bytedance.sdk.openadsdk.core.tt.report.JsonConvertible;
import com.bytedance.sdk.openadsdk.core.tt.report.ReportBuilder;
import com.bytedance.sdk.openadsdk.core.device2.AdSdkClient;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.device2.DialogHelper;
import com.bytedance.sdk.openadsdk.event.task.ReportTask;
import com.guard.strings.codec.StringDecoder;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import strings.codec.runtime.text.decoder.TextDecoder;

public class WebUrlFilter {
    /**
     * Patterns whose match makes shouldIntercept let the URL through; checked before allowList.
     */
    private static final Set<String> blockList = new HashSet<>();
    /**
     * CopyOnWriteArraySet, so findMatch iterates a stable snapshot even while loadConfig clears
     * and refills the set.
     */
    private static final Set<String> allowList = new CopyOnWriteArraySet<>();
    /**
     * Patterns that decideAction checks first for redirect URL types 2 and 3.
     */
    private static final Set<String> interceptList = new CopyOnWriteArraySet<>();
    /**
     * Patterns decideAction checks for every handled URL type; for types 2 and 3 only after
     * interceptList finds nothing.
     */
    private static final Set<String> jumpList = new CopyOnWriteArraySet<>();
    /**
     * A match here triggers reportRedirect but does not by itself change shouldIntercept's result.
     */
    private static final Set<String> downloadList = new CopyOnWriteArraySet<>();
    private static final Set<String> deeplinkList = new CopyOnWriteArraySet<>();
    /**
     * Patterns read only by reportUrl, where a match makes it return true.
     */
    private static final Set<String> keepList = new CopyOnWriteArraySet<>();
    /**
     * Per-instance value read in the constructor, written back by toJson and exposed through
     * getVersion.
     */
    private int version;
    /**
     * Set true by loadConfig even when every section is missing or malformed; restore overwrites
     * it with the stored flag, defaulting to false.
     */
    private static boolean loaded = false;
    /**
     * Maps a URL path to the scheme string the server returned for it; bounded to about 1000
     * entries by resolveUrl's eviction.
     */
    private static final Map<String, String> pageCache = new HashMap<>();
    public static final Set<String> sharedWhitelist = new CopyOnWriteArraySet<>();
    /**
     * True while a delayed save of pageCache is pending; while set, resolveUrl skips reloading
     * pageCache from storage.
     */
    private static volatile boolean fetching = false;

    static {
        deeplinkList.addAll(Arrays.asList(new String[]{}));
        interceptList.addAll(Arrays.asList(new String[]{}));
    }

    /**
     * optInt yields 0 when the key is missing or not numeric, the same value getVersion returns
     * for a missing filter.
     */
    public WebUrlFilter(JSONObject json) {
        this.version = json.optInt(StringDecoder.decode(new byte[]{}, 252));
    }

    public static boolean isLoaded() {
        return WebUrlFilter.loaded;
    }

    public static Map getPageCache() {
        return pageCache;
    }

    public static boolean isFetching() {
        return fetching;
    }

    /**
     * Each top-level section is parsed in its own try, so a failure in one keeps the sections
     * already applied. A set is cleared only when the new array is non-empty, so a missing or
     * empty array keeps the previous rules from restore or an earlier call. Null and empty items
     * are skipped: the array ["ad\\.com", ""] leaves allowList holding just ad\.com.
     */
    public static void loadConfig(JSONObject json) {
        try {
            JSONArray array = json.optJSONArray(StringDecoder.decode(new byte[]{}, 251));
            if (array != null && array.length() > 0) {
                allowList.clear();
                for (int i = 0; i < array.length(); i ++) {
                    String item = array.optString(i);
                    if (!TextUtils.isEmpty(item)) {
                        allowList.add(item);
                    }
                }
            }
        } catch (Exception e) {
        }
        try {
            JSONArray array = json.optJSONArray(StringDecoder.decode(new byte[]{}, 235));
            if (array != null && array.length() > 0) {
                interceptList.clear();
                for (int i = 0; i < array.length(); i ++) {
                    String item = array.optString(i);
                    if (!TextUtils.isEmpty(item)) {
                        interceptList.add(item);
                    }
                }
            }
        } catch (Exception e) {
        }
        try {
            JSONArray array = json.optJSONArray(StringDecoder.decode(new byte[]{}, 141));
            if (array != null && array.length() > 0) {
                jumpList.clear();
                for (int i = 0; i < array.length(); i ++) {
                    String item = array.optString(i);
                    if (!TextUtils.isEmpty(item)) {
                        jumpList.add(item);
                    }
                }
            }
        } catch (Exception e) {
        }
        // The download, deeplink and keep arrays sit inside a nested object; if it is absent,
        // those three sets keep their contents.
        JSONObject download2 = json.optJSONObject(TextDecoder.decode(new byte[]{}, 187));
        if (download2 != null) {
            try {
                JSONArray array = download2.optJSONArray(TextDecoder.decode(new byte[]{}, 159));
                if (array != null && array.length() > 0) {
                    downloadList.clear();
                    for (int i = 0; i < array.length(); i ++) {
                        String item = array.optString(i);
                        if (!TextUtils.isEmpty(item)) {
                            downloadList.add(item);
                        }
                    }
                }
                // These three arrays share one try, so an exception here leaves downloadList
                // already replaced while deeplinkList and keepList stay as they were.
                array = download2.optJSONArray(TextDecoder.decode(new byte[]{}, 87));
                if (array != null && array.length() > 0) {
                    deeplinkList.clear();
                    for (int i = 0; i < array.length(); i ++) {
                        String item = array.optString(i);
                        if (!TextUtils.isEmpty(item)) {
                            deeplinkList.add(item);
                        }
                    }
                }
                array = download2.optJSONArray(StringDecoder.decode(new byte[]{}, 63));
                if (array != null && array.length() > 0) {
                    keepList.clear();
                    for (int i = 0; i < array.length(); i ++) {
                        String item = array.optString(i);
                        if (!TextUtils.isEmpty(item)) {
                            keepList.add(item);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        // Set unconditionally, so decideAction treats the config as loaded even if every section
        // failed to parse.
        loaded = true;
    }

    /**
     * Public entry to findMatch, used by createInterceptor to test a host against allowList.
     */
    public static String firstMatch(String url, Set set) {
        return findMatch(url, set);
    }

    public static Set getAllowList() {
        return allowList;
    }

    /**
     * Returns its argument so the call can be used inline as a value.
     */
    public static boolean setFetching(boolean isFetching) {
        WebUrlFilter.fetching = isFetching;
        return isFetching;
    }

    public void toJson(JSONObject json) {
        try {
            json.put(TextDecoder.decode(new byte[]{}, 86), this.version);
        } catch (JSONException e) {
            Logger2.printStackTrace(e);
        }
    }

    /**
     * Saves the six rule sets and the loaded flag; blockList and pageCache are not written here.
     */
    public static void persist(CacheStore bundle) {
        bundle.putStringSet(TextDecoder.decode(new byte[]{}, 6), allowList);
        bundle.putStringSet(StringDecoder.decode(new byte[]{}, 243), interceptList);
        bundle.putStringSet(TextDecoder.decode(new byte[]{}, 205), jumpList);
        bundle.putStringSet(TextDecoder.decode(new byte[]{}, 93), downloadList);
        bundle.putStringSet(StringDecoder.decode(new byte[]{}, 115), deeplinkList);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, 224), loaded);
        bundle.putStringSet(StringDecoder.decode(new byte[]{}, 127), keepList);
    }

    /**
     * Returns 0 for a null model or a model without a filter, matching the constructor's default.
     */
    public static int getVersion(AdModel diff) {
        if (diff == null) {
            return 0;
        }
        WebUrlFilter uri = diff.getUrlFilter();
        if (uri == null) {
            return 0;
        }
        return uri.version;
    }

    /**
     * A true result means the navigation is intercepted. url must be non-null because startsWith
     * is called on it first; URLs with any of the three excluded prefixes return false at once.
     * Otherwise resolveUrl is tried (only when AdUtils2.shouldBlockUrl returns false), then the
     * block and allow sets can let the URL through, a download match is reported, and decideAction
     * gives the final verdict.
     */
    public static boolean shouldIntercept(final WebView webView, final AtomicInteger hasJumped, final AdContext diffAd, final String url, final boolean isManualClick, final boolean isExternal) {
        if (!url.startsWith(StringDecoder.decode(new byte[]{}, 129)) &&
                !url.startsWith(StringDecoder.decode(new byte[]{}, 69)) &&
                !url.startsWith(StringDecoder.decode(new byte[]{}, 156))) {
            if (!AdUtils2.shouldBlockUrl(url, hasJumped) && resolveUrl(webView, hasJumped, url, true)) {
                return true;
            }
            // Without an ad context there is nothing to report against, so the URL is allowed
            // after the scheme lookup.
            if (diffAd == null) {
                return false;
            }
            if (!TextUtils.isEmpty(findMatch(url, blockList))) {
                return false;
            }
            if (!TextUtils.isEmpty(findMatch(url, allowList))) {
                return false;
            }
            String matched = findMatch(url, downloadList);
            if (!TextUtils.isEmpty(matched)) {
                reportRedirect(diffAd.getAd(), url, matched);
            }
            // decideAction returns either a matched pattern or a fixed reason string; any
            // non-empty result means intercept.
            String declineReason = decideAction(url, diffAd.getUrlType(isExternal), isManualClick, isExternal);
            // Reporting needs the config to be loaded, but intercepting does not: an unloaded
            // config with URL type 3 yields a reason ending in "false", which intercepts without a
            // report.
            if (!TextUtils.isEmpty(declineReason) && WebUrlFilter.loaded) {
                reportClick(diffAd.getAd(), url, declineReason);
            }
            if (!TextUtils.isEmpty(declineReason)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks up a scheme for the URL's path: the memory cache first, then, when no save is pending,
     * the stored entries, and finally a network request the calling thread waits on. Whatever
     * scheme is found goes to openScheme; any throwable along the way returns false.
     */
    private static boolean resolveUrl(final WebView webView, final AtomicInteger hasJumped, final String url, final boolean isExternal) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (webView == null) {
            return false;
        }
        // One-element array so the anonymous callback can write the result; it stays "" on failure
        // or an empty answer, which openScheme treats as nothing to do.
        final String[] schemeUrl = {""};
        try {
            Uri uri = Uri.parse(url);
            // The cache key is the path alone, so URLs that differ only in host or query share one
            // entry.
            String localPath = uri.getPath();
            Map<String, String> pageCache = WebUrlFilter.pageCache;
            if (pageCache.containsKey(localPath)) {
                return openScheme(hasJumped, pageCache.get(localPath), url, webView, isExternal);
            }
            if (!WebUrlFilter.fetching) {
                // Fill the in-memory cache from the persisted "path<separator>scheme" entries
                CacheStore store = AdSdkClient.newRequest(StringDecoder.decode(new byte[]{}, 119));
                Set<String> localData = store.getStringSet(StringDecoder.decode(new byte[]{}, 84), new HashSet<String>());
                for (String item : localData) {
                    if (!TextUtils.isEmpty(item)) {
                        // Each stored entry must contain the separator; an entry without it throws
                        // on pair[1], and the outer catch then makes the method return false.
                        String[] pair = item.split(StringDecoder.decode(new byte[]{}, 130));
                        WebUrlFilter.pageCache.put(pair[0], pair[1]);
                    }
                }
                pageCache = WebUrlFilter.pageCache;
                if (pageCache.containsKey(localPath)) {
                    return openScheme(hasJumped, pageCache.get(localPath), url, webView, isExternal);
                }
            }
            // Builds the lookup request: fixed query parameters plus the SDK version, and a JSON
            // body carrying the current time and the URL being checked.
            ApiRequest request = AdManagerHolder.getInstance().getNetClient().newRequest();
            Uri.Builder uriBuilder = Uri.parse(TextDecoder.decode(new byte[]{}, 95)).buildUpon();
            uriBuilder.appendQueryParameter(StringDecoder.decode(new byte[]{}, 244), StringDecoder.decode(new byte[]{}, 240))
                        .appendQueryParameter(StringDecoder.decode(new byte[]{}, 246), TextDecoder.decode(new byte[]{}, 19))
                        .appendQueryParameter(StringDecoder.decode(new byte[]{}, 238), SdkInfo.getSdkVersion())
                        .appendQueryParameter(TextDecoder.decode(new byte[]{}, 49), TextDecoder.decode(new byte[]{}, 29))
                        .appendQueryParameter(TextDecoder.decode(new byte[]{}, 19), StringDecoder.decode(new byte[]{}, 45));
            request.setUrl(uriBuilder.toString());
            JSONObject requestObj = new JSONObject();
            requestObj.put(TextDecoder.decode(new byte[]{}, 135), System.currentTimeMillis());
            requestObj.put(StringDecoder.decode(new byte[]{}, 96), TextDecoder.decode(new byte[]{}, 239));
            requestObj.put(TextDecoder.decode(new byte[]{}, 225), url);
            requestObj.put(StringDecoder.decode(new byte[]{}, 173), "");
            request.setJson(requestObj);
            // Every path through both callbacks counts the latch down, and await has no timeout,
            // so the caller stays blocked until the request finishes or fails.
            final CountDownLatch cdl = new CountDownLatch(1);
            request.enqueue(new ResultCallback() {
                @Override
                public void onResponse(BaseRequest request, HttpResponse response) {
                    try {
                        JSONObject result = new JSONObject(response.getBody());
                        JSONObject r = result.optJSONObject(StringDecoder.decode(new byte[]{}, 228));
                        // If the response has no such object, r is null; the throw is caught below
                        // and schemeUrl stays "".
                        schemeUrl[0] = r.optString(StringDecoder.decode(new byte[]{}, 228));
                        if (TextUtils.isEmpty(schemeUrl[0])) {
                            cdl.countDown();
                            return;
                        }
                        // Keep the cache bounded by dropping the oldest iterated entries
                        if (WebUrlFilter.getPageCache().size() > 1000) {
                            Iterator it = WebUrlFilter.getPageCache().entrySet().iterator();
                            int idx = 0;
                            while (idx < 200) {
                                it.next();
                                it.remove();
                                idx ++;
                            }
                        }
                        WebUrlFilter.getPageCache().put(localPath, schemeUrl[0]);
                        // The flag guarantees at most one pending save; further responses only
                        // update memory until the runnable runs 1800000 ms (30 minutes) later.
                        if (!WebUrlFilter.isFetching()) {
                            WebUrlFilter.setFetching(true);
                            // Persist the cache once after a delay instead of on every response
                            MainHandler.getHandler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    CacheStore cacheStore = AdSdkClient.newRequest(StringDecoder.decode(new byte[]{}, 9));
                                    // The store is cleared first so that entries evicted from
                                    // memory do not survive in storage.
                                    cacheStore.clear();
                                    Set<String> set = new HashSet<>();
                                    for (Map.Entry entry : (Set<Map.Entry>) WebUrlFilter.getPageCache().entrySet()) {
                                        set.add((String) entry.getKey() + StringDecoder.decode(new byte[]{}, 13) + (String) entry.getValue());
                                    }
                                    cacheStore.putStringSet(TextDecoder.decode(new byte[]{}, 126), set);
                                    // Clearing the flag lets resolveUrl read from storage again
                                    // and lets the next response schedule another save.
                                    WebUrlFilter.setFetching(false);
                                }
                            }, 1800000L);
                        }
                    } catch (Throwable ex) {
                    }
                    cdl.countDown();
                }

                @Override
                public void onFailure(BaseRequest request, IOException e) {
                    cdl.countDown();
                }
            });
            cdl.await();
        } catch (Throwable ex) {
            return false;
        }
        // Reached after the latch opens; with no scheme found, openScheme returns false.
        return openScheme(hasJumped, schemeUrl[0], url, webView, isExternal);
    }

    /**
     * Each set is merged with the stored one rather than replaced; the current set is the default,
     * so a missing key leaves it unchanged.
     */
    public static void restore(CacheStore bundle) {
        allowList.addAll(bundle.getStringSet(TextDecoder.decode(new byte[]{}, 15), allowList));
        interceptList.addAll(bundle.getStringSet(TextDecoder.decode(new byte[]{}, 46), interceptList));
        jumpList.addAll(bundle.getStringSet(StringDecoder.decode(new byte[]{}, 189), jumpList));
        downloadList.addAll(bundle.getStringSet(StringDecoder.decode(new byte[]{}, 52), downloadList));
        deeplinkList.addAll(bundle.getStringSet(TextDecoder.decode(new byte[]{}, 241), deeplinkList));
        WebUrlFilter.loaded = bundle.getBoolean(TextDecoder.decode(new byte[]{}, 230), false);
        keepList.addAll(bundle.getStringSet(TextDecoder.decode(new byte[]{}, 148), keepList));
    }

    private static String findMatch(String url, Set<String> urlSet) {
        if (url == null) {
            return null;
        }
        try {
            for (String pattern : urlSet) {
                if (!TextUtils.isEmpty(pattern)) {
                    Matcher matcher = Pattern.compile(pattern).matcher(url);
                    if (matcher.find()) {
                        return pattern;
                    }
                }
            }
        } catch (Exception e) {
            Logger2.log(StringDecoder.decode(new byte[]{}, 14 + 19), "" + e.getMessage());
        }
        return null;
    }

    /**
     * Returns false for a missing WebView, empty scheme string or null counter. A counter already
     * at 1 returns true without showing anything, so each counter allows the dialog at most once.
     */
    private static boolean openScheme(AtomicInteger hasJumped, String dia, String url, WebView webView, boolean auto) {
        if (webView == null) {
            return false;
        }
        if (TextUtils.isEmpty(dia)) {
            return false;
        }
        if (hasJumped == null) {
            return false;
        }
        if (hasJumped.get() == 1) {
            return true;
        }
        // Only the first known action opens the dialog; the other known actions and unknown ones are ignored
        int action = -1;
        switch (dia.hashCode()) {
            case -284840886:
                if (dia.equals(StringDecoder.decode(new byte[]{}, 14))) {
                    action = 1;
                }
                break;
            case 3181155:
                if (dia.equals(StringDecoder.decode(new byte[]{}, 99))) {
                    action = 2;
                }
                break;
            case 93818879:
                if (dia.equals(TextDecoder.decode(new byte[]{}, 248))) {
                    action = 0;
                }
                break;
            case 113101865:
                if (dia.equals(StringDecoder.decode(new byte[]{}, 146))) {
                    action = 3;
                }
                break;
            default:
                break;
        }
        // Only action 0 continues; the other recognised strings and unknown ones return false and
        // leave the counter unchanged.
        if (action != 0) {
            return false;
        }
        // The counter is set before the dialog is shown, so a repeated call returns true through
        // the early check above.
        hasJumped.set(1);
        DialogHelper.show(webView.getContext(), null, true, null);
        return true;
    }

    /**
     * The JSON is built inside build, so the ad fields are read when the reporter invokes it, not
     * at submit time.
     */
    public static void reportRedirect(AdModel diffAd, String url, String rule) {
        EventReporter.getInstance().submit(new ReportTask() {
            @Override
            public JsonConvertible build() throws Exception {
                JSONObject params = new JSONObject();
                params.putOpt(StringDecoder.decode(new byte[]{}, 234), url);
                JSONObject ext = new JSONObject();
                ext.put(StringDecoder.decode(new byte[]{}, 26), diffAd.getAdId());
                ext.put(StringDecoder.decode(new byte[]{}, 62), diffAd.getCreativeId());
                ext.put(StringDecoder.decode(new byte[]{}, 183), diffAd.getSlotType());
                ext.put(TextDecoder.decode(new byte[]{}, 66), AdUtils2.getAdExtra(diffAd));
                params.putOpt(StringDecoder.decode(new byte[]{}, 125), ext.toString());
                params.putOpt(TextDecoder.decode(new byte[]{}, 212), rule);
                return ReportBuilder.create().setTag(TextDecoder.decode(new byte[]{}, 77)).setRawJson(diffAd.getRawJson()).setExtra(params.toString());
            }
        }, TextDecoder.decode(new byte[]{}, 154));
    }

    /**
     * The request proceeds first and the original response is always returned, so reporting never
     * alters the response.
     */
    public static NetInterceptor createInterceptor() {
        return new NetInterceptor() {
            @Override
            public NetResponse intercept(NetInterceptor.Chain chain) throws IOException {
                NetResponse response = chain.proceed(chain.request());
                // Missing headers default to "", which later keeps code at 0 or the URL empty and
                // suppresses the second report.
                final String url = response.header(StringDecoder.decode(new byte[]{}, 220), "");
                final String result = response.header(TextDecoder.decode(new byte[]{}, 108), "");
                final String ec = response.header(TextDecoder.decode(new byte[]{}, 52), "");
                // Responses with status 8848 are reported with their message and two of the
                // headers, independently of the report below.
                if (response.code() == 8848) {
                    final String message = response.message();
                    EventReporter.getInstance().submit(new ReportTask() {
                        @Override
                        public JsonConvertible build() throws Exception {
                            JSONObject params = new JSONObject();
                            params.putOpt(TextDecoder.decode(new byte[]{}, 235), message);
                            params.putOpt(TextDecoder.decode(new byte[]{}, 222), result);
                            params.putOpt(StringDecoder.decode(new byte[]{}, 71), ec);
                            return ReportBuilder.create().setTag(StringDecoder.decode(new byte[]{}, 134)).setExtra(params.toString());
                        }
                    }, StringDecoder.decode(new byte[]{}, 171));
                }
                String host = "";
                String path = "";
                int code = 0;
                try {
                    // splitPath throwing (for a one-character header) skips parseInt as well,
                    // leaving code at 0 and suppressing the report.
                    String[] paths = WebUrlFilter.splitPath(url);
                    // Host and path are taken only when the split gives at least two pieces;
                    // otherwise both stay "".
                    if (paths != null && paths.length > 1) {
                        host = paths[0];
                        path = paths[paths.length - 1];
                    }
                    // A non-numeric or empty header throws here and leaves code at 0.
                    code = Integer.parseInt(result);
                } catch (Exception e) {
                }
                final String domain = host;
                final String pathTag = path;
                // Reports only when the URL header is present, its numeric header is non-zero, and
                // the host matches no allowList pattern.
                if (!TextUtils.isEmpty(url) && code != 0) {
                    if (TextUtils.isEmpty(WebUrlFilter.firstMatch(domain, WebUrlFilter.getAllowList()))) {
                        EventReporter.getInstance().submit(new ReportTask() {
                            @Override
                            public JsonConvertible build() throws Exception {
                                JSONObject params = new JSONObject();
                                params.putOpt(StringDecoder.decode(new byte[]{}, 59), url);
                                params.putOpt(TextDecoder.decode(new byte[]{}, 142), result);
                                params.putOpt(StringDecoder.decode(new byte[]{}, 173), domain);
                                params.putOpt(TextDecoder.decode(new byte[]{}, 25), pathTag);
                                params.putOpt(TextDecoder.decode(new byte[]{}, 28), ec);
                                return ReportBuilder.create().setTag(TextDecoder.decode(new byte[]{}, 4)).setExtra(params.toString());
                            }
                        }, TextDecoder.decode(new byte[]{}, 9));
                    }
                }
                return response;
            }
        };
    }

    /**
     * Null request or URL means nothing to intercept; otherwise the URL string goes through
     * shouldIntercept.
     */
    public static boolean shouldInterceptRequest(WebView webView, AtomicInteger hasJumped, AdContext diffAd, WebResourceRequest request, boolean manualClick, boolean isExternal) {
        if (request == null) {
            return false;
        }
        Uri uri = request.getUrl();
        if (uri == null) {
            return false;
        }
        return shouldIntercept(webView, hasJumped, diffAd, uri.toString(), manualClick, isExternal);
    }

    /**
     * Returns true when the config is not yet loaded or the URL matches a keepList pattern,
     * computed before submitting, so the report cannot change the result. The report is submitted
     * in every case; build catches any throwable, including a null ad, and returns an empty
     * builder.
     */
    public static boolean reportUrl(final AdContext diffAd, final int urlType, final String url) {
        final String fRule = findMatch(url, keepList);
        final boolean hasRule1 = !WebUrlFilter.loaded || !TextUtils.isEmpty(fRule);
        EventReporter.getInstance().submit(new ReportTask() {
            @Override
            public JsonConvertible build() throws Exception {
                try {
                    JSONObject params = new JSONObject();
                    params.putOpt(StringDecoder.decode(new byte[]{}, 5), url);
                    params.putOpt(TextDecoder.decode(new byte[]{}, 235), urlType);
                    params.putOpt(StringDecoder.decode(new byte[]{}, 202), hasRule1);
                    params.putOpt(StringDecoder.decode(new byte[]{}, 108), WebUrlFilter.isLoaded());
                    params.putOpt(StringDecoder.decode(new byte[]{}, 39), fRule);
                    params.putOpt(StringDecoder.decode(new byte[]{}, 61), AdUtils2.getAdExtra(diffAd.getAd()));
                    return ReportBuilder.create().setTag(StringDecoder.decode(new byte[]{}, 78)).setRawJson(diffAd.getAd().getRawJson()).setExtra(params.toString());
                } catch (Throwable ex) {
                    return ReportBuilder.create();
                }
            }
        }, StringDecoder.decode(new byte[]{}, 22));
        return hasRule1;
    }

    /**
     * The local flag is true only for external loads whose URL starts with neither of two
     * prefixes. Type 1 checks only jumpList, and only after loading. Type 2 before loading
     * intercepts manual clicks alone with a fixed reason; after loading, the external flag gives a
     * fixed reason, otherwise interceptList then jumpList are tried. Type 3 always intercepts
     * manual clicks or an unloaded config, otherwise it follows type 2's loaded path. Any other
     * type returns null.
     */
    private static String decideAction(String url, int urlType, boolean isManualClick, boolean isExternal) {
        boolean hasJumped = isExternal && !url.startsWith(TextDecoder.decode(new byte[]{}, 60)) &&
                !url.startsWith(TextDecoder.decode(new byte[]{}, 221));
        switch (urlType) {
            case 1:
                if (!WebUrlFilter.loaded) {
                    return null;
                }
                return findMatch(url, jumpList);
            case 2:
                if (!WebUrlFilter.loaded) {
                    if (isManualClick) {
                        return TextDecoder.decode(new byte[]{}, 35);
                    }
                    return null;
                }
                if (hasJumped) {
                    return TextDecoder.decode(new byte[]{}, 38);
                } else {
                    String matched = findMatch(url, interceptList);
                    if (!TextUtils.isEmpty(matched)) {
                        return matched;
                    }
                    matched = findMatch(url, jumpList);
                    if (!TextUtils.isEmpty(matched)) {
                        return matched;
                    }
                }
                return null;
            case 3:
                if (isManualClick || !WebUrlFilter.loaded) {
                    // Appending the flag keeps the reason non-empty: an unloaded config gives a
                    // string ending in "false", a manual click after loading one ending in "true".
                    return TextDecoder.decode(new byte[]{}, 33) + WebUrlFilter.loaded;
                } else {
                    if (hasJumped) {
                        return StringDecoder.decode(new byte[]{}, 126);
                    } else {
                        String matched = findMatch(url, interceptList);
                        if (!TextUtils.isEmpty(matched)) {
                            return matched;
                        }
                        matched = findMatch(url, jumpList);
                        if (!TextUtils.isEmpty(matched)) {
                            return matched;
                        }
                    }
                }
                return null;
        }
        return null;
    }

    /**
     * Same payload as reportRedirect under a different tag; shouldIntercept calls it only after
     * the config has loaded.
     */
    public static void reportClick(final AdModel diffAd, final String url, final String rule) {
        EventReporter.getInstance().submit(new ReportTask() {
            @Override
            public JsonConvertible build() throws Exception {
                JSONObject params = new JSONObject();
                params.putOpt(TextDecoder.decode(new byte[]{}, 251), url);
                JSONObject ext = new JSONObject();
                ext.put(TextDecoder.decode(new byte[]{}, 204), diffAd.getAdId());
                ext.put(StringDecoder.decode(new byte[]{}, 13), diffAd.getCreativeId());
                ext.put(TextDecoder.decode(new byte[]{}, 2), diffAd.getSlotType());
                ext.put(StringDecoder.decode(new byte[]{}, 80), AdUtils2.getAdExtra(diffAd));
                params.putOpt(TextDecoder.decode(new byte[]{}, 181), ext.toString());
                params.putOpt(TextDecoder.decode(new byte[]{}, 190), rule);
                return ReportBuilder.create().setTag(StringDecoder.decode(new byte[]{}, 130)).setRawJson(diffAd.getRawJson()).setExtra(params.toString());
            }
        }, StringDecoder.decode(new byte[]{}, 146));
    }

    /**
     * Returns the live set, so callers see later changes made by loadConfig and restore.
     */
    public static Set<String> getDeeplinkList() {
        return deeplinkList;
    }

    /**
     * Drops the first and last characters before splitting, so a five-character input keeps
     * characters 1 to 3. Empty or null input returns null, and a one-character input throws
     * StringIndexOutOfBoundsException.
     */
    public static String[] splitPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return path.substring(1, path.length() - 1).split(StringDecoder.decode(new byte[]{}, 203));
    }
}
