/*
 * Builds the network request queue and its default config. getContext returns if__2.getContext(),
 * and createRequestQueue passes a context and config to s_2.vf. createDefaultConfig joins a
 * heap-sized cache setting, an executor from uv.vf() and an anonymous qv_2 whose call method runs
 * each request through the shared client from AdManagerHolder. That call turns each outcome into a
 * qv: on success it holds response.m(), the body bytes and copied headers, and on any Throwable it
 * holds the throwable, so failures come back as a value rather than being thrown.
 */
package com.bytedance.sdk.openadsdk.network;

import android.content.Context;

import com.obfuscation.runtime.strings.StringDecoder;
import com.bytedance.sdk.component.executor.uv;
import com.bytedance.sdk.component.s.vf.g;
import com.bytedance.sdk.component.s.vf.n;
import com.bytedance.sdk.component.s.vf.q;
import com.bytedance.sdk.component.s.vf.x;
import com.bytedance.sdk.component.x.cy;
import com.bytedance.sdk.component.x.d;
import com.bytedance.sdk.component.x.m.s_2;
import com.bytedance.sdk.component.x.m.cache.vf_2;
import com.bytedance.sdk.component.x.p;
import com.bytedance.sdk.component.x.qv_2;
import com.bytedance.sdk.component.x.http.qv;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;
import com.bytedance.sdk.openadsdk.core.if__2;
import com.bytedance.sdk.openadsdk.util.MediaEngineHolder;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class RequestQueueFactory {

    @ATSMethod
    public static Context getContext() {
        return if__2.getContext();
    }

    @ATSMethod
    public static d createRequestQueue(Context context, p config) {
        return s_2.vf(context, config);
    }

    @ATSMethod
    public static p createDefaultConfig() {
        vf_2 cfg;
        // The capacity is a sixteenth of the maximum heap, capped at 10 MiB: a 256 MiB heap gives
        // 16 MiB, so 10 MiB is used.
        int capacity = Math.min(Long.valueOf(Runtime.getRuntime().maxMemory()).intValue() / 16, 10 /*MiB*/ * 1024 * 1024);
        // Small results are raised to a 5 MiB floor, so a 64 MiB heap's 4 MiB becomes 5 MiB and
        // the capacity always ends between 5 and 10 MiB.
        capacity = Math.max(capacity, 5 /*MiB*/ * 1024 * 1024);
        cfg = new vf_2(capacity, 0, 40L /*MiB*/ * 1024 * 1024, true, true, new File(MediaEngineHolder.getSubDirPath()));

        return new com.bytedance.sdk.component.x.m.cy.vf()
                        .vf(cfg)
                        .vf(uv.vf())
                        .vf(new qv_2() {

                        private Map<String, String> parseHeaders(cy request, q response) {
                            Map<String, String> headers = new HashMap<>();

                            // Headers are copied only when request.s() is true; otherwise the map
                            // stays empty, though the caller still adds its length entry to it.
                            if (request.s()) {
                                x responseHeaders = response.uv();
                                int netLength = responseHeaders.vf();

                                for (int i = 0; i < netLength; i++) {
                                    final String key = responseHeaders.vf(i);
                                    final String val = responseHeaders.s(i);
                                    // Entries with a null name are skipped, and when a name
                                    // repeats, the later value replaces the earlier one.
                                    if (key != null) {
                                        headers.put(key, val);
                                    }
                                }
                            }

                            return headers;
                        }

                        @Override
                        public qv call(cy request) {
                            n callFactory;
                            long startTime = System.currentTimeMillis();
                            com.bytedance.sdk.component.x.s.cy stats = null;
                            // Stats exist only when request.m() is true, and each later stats call
                            // is guarded by a null check.
                            if (request.m()) {
                                stats = new com.bytedance.sdk.component.x.s.cy();
                            }
                            if (stats != null) {
                                stats.vf(startTime);
                            }

                            callFactory = com.bytedance.sdk.openadsdk.core.manager.AdManagerHolder.getInstance().getNetwork().getClient();
                            // The outgoing g request is built from request.vf() with one fixed
                            // string pair added before s() completes it.
                            g req = new g.vf().vf(request.vf()).vf().vf(obfuscation.runtime.strings.codec.impl.StringDecoder.decodeString(new byte[]{}, 66), obfuscation.runtime.strings.codec.impl.StringDecoder.decodeString(new byte[]{}, 224)).s();
                            q response = null;
                            try {
                                // The request runs synchronously; the first timestamp after it
                                // goes to stats.s, before the listener from request.qv() receives
                                // 3.
                                response = callFactory.vf(req).vf();
                                if (stats != null) {
                                    stats.s(System.currentTimeMillis());
                                }
                                if (request.qv() != null) {
                                    request.qv().vf(3, null);
                                }
                                Map<String, String> headers = parseHeaders(request, response);

                                byte[] rawData = response.x().qv();
                                // Adds an entry holding the body length in bytes, 0 when the body
                                // is null, so a 1024-byte body yields the string 1024.
                                headers.put(obfuscation.runtime.strings.codec.impl.StringDecoder.decodeString(new byte[]{87,84,82,88,80,86,65,120,85,74,76,73,119,81,61,61,10}, 214), String.valueOf(rawData != null ? rawData.length : 0));
                                qv retval = new qv(response.m(), rawData, "", headers);
                                // The final timestamp is set before the stats are attached, so the
                                // result carries completed timings.
                                if (stats != null) {
                                    stats.m(System.currentTimeMillis());
                                }
                                retval.vf(stats);
                                return retval;
                            } catch (Throwable t) {
                                // Failures from reading the body or headers also land here, not
                                // only failures of the request itself.
                                com.bytedance.sdk.component.utils.n.s(obfuscation.runtime.strings.codec.impl.StringDecoder.decodeString(new byte[]{}, 69), t.getMessage());
                                if (stats != null) {
                                    stats.m(System.currentTimeMillis());
                                }
                                // The error result is built from 0, the throwable and a fixed
                                // string, and carries whatever stats were gathered.
                                qv errorResult = new qv(0, t, StringDecoder.decodeString(new byte[]{}, 19));
                                errorResult.vf(stats);
                                return errorResult;
                            } finally {
                                // This runs on both paths, and response is still null here when
                                // execution threw before a response was returned.
                                com.bytedance.sdk.component.x.m.m.s.vf(response);
                            }
                        }
                })
                .vf();
    }

}
