/*
 * Checks that QueryParamInterceptor passes POST requests on with their URL unchanged. A second
 * interceptor placed after it records the request it receives and answers 200 without touching the
 * network.
 */
package app.api;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;

public class QueryParamInterceptorTest {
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
        // The URL, query included, matches the one sent, so nothing was added to the POST.
        assertEquals("http://localhost/cal?date=2026-12-15", seen.get(0).url().toString());
    }
}
