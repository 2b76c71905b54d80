/*
 * Drives EventReporter through an in-memory EventStore and a fake HTTP client to check its retry
 * bookkeeping. A failed request is inserted, updated with a falling retry count on each resend,
 * and deleted once the server answers 200. The client records every request body and answers with
 * the code currently in answers[0], which the test changes between calls. Tasks run on the calling
 * thread, so each assertion sees the store already updated.
 */
package com.bytedance.sdk.component.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.component.event.config.net.HttpClient;
import com.bytedance.sdk.component.event.config.net.HttpResponse;
import com.bytedance.sdk.component.eventlog.model.AdConfig;
import com.bytedance.sdk.component.eventlog.model.CacheConfig;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

@RunWith(RobolectricTestRunner.class)
public class EventReporterTest {

    /** Keeps the pending requests by id and logs each call. */
    static class MemoryStore implements EventStore {
        /**
         * LinkedHashMap keeps the first insertion order, so loadAll returns entries in the order
         * they were added, and a put with an existing key replaces the entry in place.
         */
        final Map<String, CacheEntry> rows = new LinkedHashMap<>();
        /**
         * Each store operation is logged here in order, and update also records the entry's retry
         * count, so one list shows both the sequence of calls and the count at each step.
         */
        final List<String> calls = new ArrayList<>();

        @Override public void insert(CacheEntry e) { calls.add("insert"); rows.put(e.getKey(), e); }
        @Override public void update(CacheEntry e) { calls.add("update:" + e.getRetryCount()); rows.put(e.getKey(), e); }
        @Override public void delete(CacheEntry e) { calls.add("delete"); rows.remove(e.getKey()); }
        @Override public List<CacheEntry> loadAll() { return new ArrayList<>(rows.values()); }
    }

    /**
     * A one-element array lets the anonymous client read a code that the test changes later while
     * the reference itself stays effectively final.
     */
    private final int[] answers = {500};
    /**
     * Holds each body passed to setBody, one per execute; the test expects every body to be the
     * tracked URL itself.
     */
    private final List<String> sentUrls = new ArrayList<>();

    private EventReporter reporter(MemoryStore store) {
        Context context = ApplicationProvider.getApplicationContext();
        HttpClient client = new HttpClient() {
            String body;
            @Override public void setHeader(String name, String value) { }
            @Override public void setBody(String b) { body = b; }
            @Override public HttpResponse execute() {
                sentUrls.add(body);
                // The code is read once per execute and captured by the proxy, so changing
                // answers[0] later never changes a response already returned.
                int code = answers[0];
                // The response proxy answers only getCode and isSuccess, with success meaning
                // exactly 200; every other method returns null.
                return (HttpResponse) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{HttpResponse.class},
                        (p, m, a) -> m.getName().equals("getCode") ? code
                                : m.getName().equals("isSuccess") ? code == 200 : null);
            }
        };
        // Running tasks on the caller's thread makes sendEvents and sendEventAsync finish their
        // store updates before they return.
        Executor direct = Runnable::run;
        // The cache config reports itself enabled and available, with strategy 1, the fake client
        // and the user agent "ua"; any other method answers null.
        CacheConfig cacheConfig = (CacheConfig) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{CacheConfig.class}, (p, m, a) -> {
                    switch (m.getName()) {
                        case "isEnabled": case "isAvailable": return true;
                        case "getExecutor": return direct;
                        case "getStrategy": return 1;
                        case "getClient": return client;
                        case "getUserAgent": return "ua";
                        default: return null;
                    }
                });
        AdConfig adConfig = (AdConfig) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{AdConfig.class},
                (p, m, a) -> m.getName().equals("getContext") ? context
                        : m.getName().equals("getCacheConfig") ? cacheConfig : null);
        return new EventReporter(store, adConfig);
    }

    @Test
    public void failedRequestIsKeptWithOneRetryLessAndResentUntilItGoesThrough() {
        MemoryStore store = new MemoryStore();
        EventReporter reporter = reporter(store);
        // a url under the hidden "http" prefix, as the decoder stand-in gives it
        String url = com.protect.strings.cipher.StringCipher.decode(new byte[]{}, 163) + "/track?id=7";

        // With the answer at 500, the first send stores the request and then writes it back with
        // retry count 4.
        reporter.sendEvents("click", Collections.singletonList(url), false, null, new JSONObject());
        assertEquals(List.of("insert", "update:4"), store.calls);
        assertEquals(1, store.loadAll().size());

        // A resend that fails again lowers the stored count by one, from 4 to 3, and still keeps
        // the entry.
        reporter.sendEventAsync("click");
        assertEquals("update:3", store.calls.get(2));

        // Once the answer becomes 200, the next resend removes the entry, and three bodies have
        // gone out in total: one from sendEvents and two from resends.
        answers[0] = 200;
        reporter.sendEventAsync("click");
        assertEquals("delete", store.calls.get(3));
        assertTrue(store.loadAll().isEmpty());
        assertEquals(List.of(url, url, url), sentUrls);
    }

    @Test
    public void requestThatIsNoUrlIsNeitherStoredNorSent() {
        MemoryStore store = new MemoryStore();
        // Text that is not a URL is dropped before any store call or HTTP request, and a null JSON
        // argument is accepted on this path.
        reporter(store).sendEvents("show", Collections.singletonList("not a url"), false, null, null);
        assertTrue(store.calls.isEmpty());
        assertTrue(sentUrls.isEmpty());
    }
}
