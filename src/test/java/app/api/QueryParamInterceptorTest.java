/*
 * Robolectric tests that run QueryParamInterceptor inside a real OkHttp client whose last
 * interceptor records the request it receives and answers with an empty 200 without touching the
 * network. For the request method the interceptor handles, the query keeps its own parameters and
 * gains six common ones; a POST goes on with its URL unchanged.
 */
package app.api;

import static org.junit.Assert.assertEquals;

import app.core.common.lazy.bridge.NativeBridge;
import app.util.crypto.text.decode.ByteStringDecoder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
public class QueryParamInterceptorTest {
    /** The sealed native source of the common parameters. */
    @Implements(NativeBridge.class)
    public static class ShadowNativeBridge {
        /**
         * Replaces the native initBridge with one returning "common", so the added values can be
         * picked out of the query by that value.
         */
        @Implementation
        protected static String initBridge() {
            return "common";
        }
    }

    /**
     * Returns the request as the interceptor under test passed it on, which is the first one the
     * recording interceptor saw.
     */
    private static Request send(Request request) throws Exception {
        List<Request> seen = new ArrayList<>();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new QueryParamInterceptor())
                .addInterceptor(chain -> {
                    seen.add(chain.request());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").body(ResponseBody.create("", null)).build();
                })
                .build();
        // The response is closed at once; only the recorded request matters here.
        client.newCall(request).execute().close();
        return seen.get(0);
    }

    @Test
    @Config(shadows = ShadowNativeBridge.class)
    public void aQueryKeepsItsParametersAndGainsTheCommonOnes() throws Exception {
        // the method that the interceptor handles, as the app's string stand-in gives it
        Request sent = send(new Request.Builder().url("http://localhost/cal?date=2026-12-15")
                .method(ByteStringDecoder.decode(new byte[]{}, 111), null).build());

        assertEquals("2026-12-15", sent.url().queryParameter("date"));
        // Counts the query parameters whose value is "common"; the test expects six of them.
        int common = 0;
        for (String name : sent.url().queryParameterNames()) {
            common += "common".equals(sent.url().queryParameter(name)) ? 1 : 0;
        }
        assertEquals(6, common);
    }

    @Test
    public void postRequestsGoOnUnchanged() throws Exception {
        List<Request> seen = new ArrayList<>();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new QueryParamInterceptor())
                .addInterceptor(chain -> {
                    seen.add(chain.request());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").body(ResponseBody.create("", null)).build();
                })
                .build();

        try (Response response = client.newCall(new Request.Builder().url("http://localhost/cal?date=2026-12-15")
                .post(RequestBody.create("", null)).build()).execute()) {
            assertEquals(200, response.code());
        }
        // The recorded URL equals the one sent, query included.
        assertEquals("http://localhost/cal?date=2026-12-15", seen.get(0).url().toString());
    }
}
