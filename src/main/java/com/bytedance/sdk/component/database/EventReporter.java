/*
 * Turns event strings into CacheEntry records and delivers each one with a SendTask that runs on
 * the CacheConfig executor. sendEvents wraps new strings with a retry budget of five, and
 * sendEventAsync reloads every stored entry from the EventStore and hands each to dispatchEvents.
 * SendTask.run saves the entry on its first attempt and fills placeholders in the data. It then
 * posts the data through the config's HttpClient and either deletes the entry or lowers its retry
 * count. Each outcome is passed to config.report as the JSON from buildResultJson. The reporter's
 * EventStore and AdConfig are shared by every task through the static accessors.
 */
package com.bytedance.sdk.component.database;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.strings.codec.runtime.text.StringDecoder;
import com.bytedance.sdk.component.eventlog.model.AdConfig;
import com.bytedance.sdk.component.eventlog.model.CacheConfig;
import com.bytedance.sdk.component.event.config.net.HttpClient;
import com.bytedance.sdk.component.event.config.net.HttpResponse;
import com.bytedance.sdk.component.cache.task.PrioritizedTask;
import com.bytedance.sdk.component.utils.Logger;
import com.protect.strings.cipher.StringCipher;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件上报<br/>
 * <ul>
 * <li>事件先写入本地缓存，上报失败时按剩余重试次数重试，最多5次。</li>
 * </ul>
 *
 */
public class EventReporter implements EventCallback {

    /**
     * Store that every SendTask uses to insert, update, delete and reload entries, reached through
     * getCallback.
     */
    private final EventStore callback;
    private AdConfig manager;
    private final Context context;

    public EventReporter(EventStore callback, AdConfig manager) {
        // The context is captured once here; getContext falls back to the manager's context if
        // this was null.
        this.context = manager.getContext();
        this.callback = callback;
        this.manager = manager;
    }

    public Context getContext() {
        return context == null ? manager.getContext() : context;
    }

    /**
     * getInstanceStrong exists from API 26 and can throw, so any failure falls back to a default
     * SecureRandom, as do older versions.
     */
    private static Random createSecureRandom() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                return java.security.SecureRandom.getInstanceStrong();
            } catch (Throwable ignored) {
                return new java.security.SecureRandom();
            }
        } else {
            return new java.security.SecureRandom();
        }
    }

    /**
     * Returns a fresh instance on each call; replaceTimestamp uses it for its random number.
     */
    public static Random newRandom() {
        return createSecureRandom();
    }

    @Override
    public void sendEvents(String tag, List<String> entry, boolean isReplaceTimestamp, Map<String, String> extras, JSONObject eventExtras) {
        // Config, context and executor must all be present, otherwise the events are dropped
        // without any report.
        CacheConfig config = manager.getCacheConfig();
        if (config != null && manager.getContext() != null && config.getExecutor() != null) {
            if (!config.isEnabled()) {
                return;
            }
            if (entry == null || entry.size() == 0) {
                return;
            }
            for (String data : entry) {
                // The id joins a random UUID, a decoded separator and the current millis, so two
                // entries made in the same millisecond still differ.
                String eventId = UUID.randomUUID().toString() + StringCipher.decode(new byte[]{}, 4) + System.currentTimeMillis();
                // A retry count of 5 marks an entry that has never been tried, which is what makes
                // SendTask insert it into the store.
                CacheEntry tp = new CacheEntry(eventId, data, isReplaceTimestamp, 5, eventExtras, 1);
                SendTask run = new SendTask(tp, tag, extras);
                config.getExecutor().execute(run);
            }
        }
    }

    @Override
    public void sendEventAsync(final String event) {
        final CacheConfig config = manager.getCacheConfig();
        if (config != null && manager.getContext() != null) {
            if (!config.isEnabled()) {
                return;
            }
            // The task only loads entries and fans them out to one SendTask each, so the database
            // read happens off the caller's thread.
            PrioritizedTask runnable = new PrioritizedTask(StringDecoder.decode(new byte[]{}, 119)) {
                @Override
                public void run() {
                    List<CacheEntry> events = getCallback(EventReporter.this).loadAll();
                    // The given event string becomes the token for every reloaded entry, and these
                    // tasks carry no header extras.
                    uploadEvents(EventReporter.this, events, event);
                }
            };
            runnable.setPriority(1);
            if (config.getExecutor() != null) {
                config.getExecutor().execute(runnable);
            }
        }
    }

    /**
     * Static accessors let the inner task classes reach the reporter's fields.
     */
    public static EventStore getCallback(EventReporter reporter) {
        return reporter.callback;
    }

    public static AdConfig getManager(EventReporter reporter) {
        return reporter.manager;
    }

    public static void uploadEvents(EventReporter reporter, List entries, String tag) {
        reporter.dispatchEvents(entries, tag);
    }

    private void dispatchEvents(List<CacheEntry> entries, String tag) {
        // A null or empty list schedules nothing.
        if (entries == null || entries.size() == 0) return;
        CacheConfig cacheConfig = manager.getCacheConfig();
        for (CacheEntry entry : entries) {
            // The executor is checked for each entry; when it is missing, every entry is skipped
            // and stays in the store.
            if (cacheConfig != null && cacheConfig.getExecutor() != null) {
                SendTask sendTask = new SendTask(entry, tag, null);
                cacheConfig.getExecutor().execute(sendTask);
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class SendTask extends PrioritizedTask {

        private final CacheEntry event;
        private final String token;
        private final Map<String, String> extras;

        private SendTask(CacheEntry ev, String token, Map<String, String> urlMap) {
            super(StringDecoder.decode(new byte[]{}, 26));
            this.event = ev;
            this.token = token;
            this.extras = urlMap;
        }

        @Override
        public void run() {
            // The config is read again when the task runs, so a disable issued after queuing still
            // stops the send.
            CacheConfig config = getManager(EventReporter.this).getCacheConfig();
            if (config != null && getManager(EventReporter.this).getContext() != null) {
                if (!config.isEnabled()) return;

                // Data without either decoded prefix is reported with a category, and it is never
                // stored or sent.
                if (!isHttpUrl(event.getData())) {
                    reportResult(null, config, event, event.getData(), StringCipher.decode(new byte[]{}, 92));
                    return;
                }

                // A count of 0 means the retry budget is used up, so the entry is removed and
                // reported without a request.
                if (event.getRetryCount() == 0) {
                    getCallback(EventReporter.this).delete(event);
                    reportResult(null, config, event, event.getData(), StringCipher.decode(new byte[]{}, 110));
                    return;
                }

                HttpResponse resp = null;
                try {
                    // Only a never-tried entry has count 5, because every failure lowers the count
                    // before the update, so the insert happens once per entry.
                    if (event.getRetryCount() == 5) {
                        getCallback(EventReporter.this).insert(event);
                    }

                    // When the config reports it is unavailable, the entry keeps its count in the
                    // store for a later reload.
                    if (!config.isAvailable(EventReporter.this.getContext())) {
                        reportResult(null, config, event, event.getData(), StringCipher.decode(new byte[]{}, 176));
                        return;
                    }

                    System.currentTimeMillis();
                    String url = event.getData();

                    // Placeholders are filled only under strategy 0; other strategies send the
                    // stored data unchanged.
                    if (config.getStrategy() == 0) {
                        url = replaceMacros(event.getData());
                        if (event.isReplaceTimestamp()) {
                            url = replaceTimestamp(url);
                        }
                    }
                    HttpClient client = config.getClient();
                    // With no client the method returns before config.report, and the entry stays
                    // stored.
                    if (client == null) {
                        buildResultJson(null, event, url, StringCipher.decode(new byte[]{}, 13));
                        return;
                    }

                    client.setHeader(StringCipher.decode(new byte[]{}, 77), config.getUserAgent());
                    client.setHeader(StringDecoder.decode(new byte[]{}, 100), StringDecoder.decode(new byte[]{}, 6));
                    // Extras arrive only through sendEvents and are flattened into a single JSON
                    // string header.
                    if (extras != null) {
                        JSONObject headers = new JSONObject();
                        for (Map.Entry<String, String> params : extras.entrySet()) {
                            headers.put(params.getKey(), params.getValue());
                        }
                        client.setHeader(StringCipher.decode(new byte[]{}, 113), headers.toString());
                    }
                    // The filled-in data, not the stored original, is the request body and is also
                    // what gets reported.
                    client.setBody(url);
                    try {
                        // An exception from execute leaves resp null, which takes the failure
                        // branch below.
                        resp = client.execute();
                    } catch (Throwable ignored) {
                    }
                    if (resp != null && resp.isSuccess()) {
                        getCallback(EventReporter.this).delete(event);
                        getManager(EventReporter.this);
                        System.currentTimeMillis();
                    } else {
                        if (resp != null && resp.getCode() == 8848) {
                            resp.close();
                            getCallback(EventReporter.this).delete(event);
                        }
                        getManager(EventReporter.this);
                        // For example, an entry inserted at 5 that fails becomes 4 and is updated.
                        // A later reload tries it again, and the fifth failure reaches 0, which
                        // deletes it, so there are at most five requests.
                        event.setRetryCount(event.getRetryCount() - 1);
                        if (event.getRetryCount() == 0) {
                            getCallback(EventReporter.this).delete(event);
                            getManager(EventReporter.this);
                        } else {
                            getCallback(EventReporter.this).update(event);
                        }
                        if (resp != null) {
                            resp.close();
                            System.currentTimeMillis();
                        } else {
                            System.currentTimeMillis();
                        }
                    }
                    // Every attempt that reached the network is reported with a null category.
                    reportResult(resp, config, event, url, null);
                } catch (Throwable ignored) {
                }
            }
        }

        /**
         * Returns true only for non-empty data that starts with one of two decoded prefixes.
         */
        public boolean isHttpUrl(String url) {
            if (TextUtils.isEmpty(url) || !(url.startsWith(StringCipher.decode(new byte[]{}, 163)) || url.startsWith(StringCipher.decode(new byte[]{}, 131)))) {
                return false;
            }
            return true;
        }

        /**
         * 将数据中的时间占位符替换为当前时间，token 不为空时再替换 token 占位符
         *
         * @param url
         * @return
         */
        private String replaceMacros(String url) {
            // When either time marker is present, both replacements use the same millisecond
            // value. The token markers are replaced only when a token exists, otherwise they stay
            // in the data.
            if (!TextUtils.isEmpty(url)) {
                if (url.contains(StringDecoder.decode(new byte[]{}, 173)) || url.contains(StringDecoder.decode(new byte[]{}, 62))) {
                    long timestamp = System.currentTimeMillis();
                    url = url.replace(StringDecoder.decode(new byte[]{}, 154), String.valueOf(timestamp)).replace(StringDecoder.decode(new byte[]{}, 61), String.valueOf(timestamp));
                }

                if (url.contains(StringDecoder.decode(new byte[]{}, 150)) || url.contains(StringCipher.decode(new byte[]{}, 134))) {
                    if (!TextUtils.isEmpty(token)) {
                        url = url.replace(StringDecoder.decode(new byte[]{}, 105), token).replace(StringCipher.decode(new byte[]{}, 144), token);
                    }
                }
            }
            return url;
        }

        /**
         * Replaces one marker with a random long, which may be negative, and another with the
         * current millis. An exception is logged and the data is returned as replaced up to that
         * point.
         */
        public String replaceTimestamp(String url) {
            try {
                if (!TextUtils.isEmpty(url)) {
                    url = url.replace(StringDecoder.decode(new byte[]{}, 32), String.valueOf(newRandom().nextLong()));
                    url = url.replace(StringDecoder.decode(new byte[]{}, 99), String.valueOf(System.currentTimeMillis()));
                }
            } catch (Exception e) {
                Logger.printStackTrace(e);
            }
            return url;
        }

        /**
         * 结果上报
         *
         * @param resp
         * @param config
         * @param ev
         * @param requestBody
         * @param category
         */
        private void reportResult(HttpResponse resp, CacheConfig config, CacheEntry ev, String requestBody, String category) {
            // The report always uses this task's own entry extras, whatever entry is passed in.
            // Any failure in building or reporting is only logged.
            try {
                JSONObject obj = buildResultJson(resp, ev, requestBody, category);
                config.report(SendTask.this.event.getExtras(), obj);
            } catch (Exception e) {
                Logger.printStackTrace(e);
            }
        }

        /**
         * Returns an empty object for a null entry. A JSONException leaves the fields written
         * before it in place.
         */
        private JSONObject buildResultJson(HttpResponse resp, CacheEntry ev, String requestBody, String category) {
            JSONObject obj = new JSONObject();
            if (ev == null) {
                return obj;
            }
            try {
                // 尝试次数
                obj.put(StringDecoder.decode(new byte[]{65, 109, 99, 82, 98, 104, 57, 43, 68, 56, 117, 101, 110, 78, 111, 61,
                        10}, 174), 5 - ev.getRetryCount());
                // 额外参数
                JSONObject extras = ev.getExtras();
                if (extras != null) {
                    // A missing key or non-string value gives an empty string.
                    String extra = extras.optString(StringDecoder.decode(new byte[]{}, 117), "");
                    obj.put(StringCipher.decode(new byte[]{}, 183), extra);
                }
                obj.put(StringCipher.decode(new byte[]{}, 131), requestBody);
                // 结果上传时间
                obj.put(StringDecoder.decode(new byte[]{}, 129), System.currentTimeMillis());
                obj.put(StringDecoder.decode(new byte[]{}, 232), category);
                if (resp != null) {
                    obj.put(StringCipher.decode(new byte[]{}, 188), resp.getCode());
                    String body = resp.getBody();
                    if (!TextUtils.isEmpty(body)) {
                        // A 12000-character body is cut to its first 5000 characters.
                        if (body.length() > 5000) {
                            body = body.substring(0, 5000);
                        }
                        obj.put(StringCipher.decode(new byte[]{}, 182), body);
                    }
                    // The success flag is written as 1 or 0, not as a boolean.
                    obj.put(StringCipher.decode(new byte[]{}, 78), resp.isSuccess() ? 1 : 0);
                }

            } catch (JSONException e) {
            }
            return obj;
        }
    }
}
