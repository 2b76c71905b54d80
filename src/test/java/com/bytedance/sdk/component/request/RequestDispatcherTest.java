/*
 * Builds a RequestDispatcher that trusts one host and has a single handler named "adInfo". A call
 * from a page on that host reaches the handler with its JSON params parsed and sets the context's
 * policy to ALLOW. An unknown handler name yields null. A call from any other host fails with
 * ApiException code -1 before the handler runs.
 */
package com.bytedance.sdk.component.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Type;

@RunWith(RobolectricTestRunner.class)
public class RequestDispatcherTest {
    /**
     * The handler stores its input here, so it stays null unless the handler actually ran.
     */
    private final JSONObject[] received = new JSONObject[1];

    private RequestDispatcher dispatcherTrusting(String host) {
        // The converter only serializes, with String.valueOf, and its deserialize throws, so the
        // paths tested here must parse params without it.
        RequestBuilder builder = new RequestBuilder().setConverter(new Serializer() {
            @Override
            public <T> T deserialize(String json, Type type) {
                throw new UnsupportedOperationException();
            }

            @Override
            public <T> String serialize(T value) {
                return String.valueOf(value);
            }
        });
        // Only this one host is trusted; the page URL in the HandlerContext is matched against it.
        builder.trustedHosts.add(host);
        RequestDispatcher dispatcher = new RequestDispatcher(builder, null, null);
        dispatcher.registerHandler("adInfo", new Handler2<JSONObject, JSONObject>() {
            @Override
            public JSONObject handle(JSONObject data, HandlerContext ctx) throws Exception {
                received[0] = data;
                return new JSONObject().put("ok", true);
            }
        });
        return dispatcher;
    }

    /** The builder's message slot carries the handler name and its host slot the params, as JsBridge fills them. */
    private static RequestInfo call(String handler, String params) {
        return RequestInfo.newBuilder().setMessage(handler).setHost(params).build();
    }

    private static HandlerContext callFrom(String url) {
        HandlerContext ctx = new HandlerContext();
        ctx.url = url;
        return ctx;
    }

    @Test
    public void callFromTrustedPageReachesItsHandlerWithTheParsedParams() throws Exception {
        RequestDispatcher dispatcher = dispatcherTrusting("ads.example.com");
        HandlerContext ctx = callFrom("https://ads.example.com/landing");
        RequestInfo call = call("adInfo", "{\"slot\":7}");

        // handle returns synchronously, with success set, after the handler has run.
        RequestDispatcher.Result2 result = dispatcher.handle(call, ctx);

        assertTrue(result.success);
        assertEquals(7, received[0].getInt("slot"));
        assertEquals(PolicyType.ALLOW, ctx.policy);
        // An unregistered handler name gives null rather than an exception, even from a trusted
        // page.
        assertNull(dispatcher.handle(call("unknown", "{}"), ctx));
    }

    @Test
    public void callFromOtherPageIsRefusedBeforeTheHandler() throws Exception {
        RequestDispatcher dispatcher = dispatcherTrusting("ads.example.com");
        try {
            // The page's host is not in the trusted set, so handle throws before the handler is
            // reached.
            dispatcher.handle(call("adInfo", "{}"), callFrom("https://other.example.org/"));
            fail();
        } catch (ApiException refused) {
            assertEquals(-1, refused.code);
        }
        // Proves the refusal came first: the handler never saw the call.
        assertNull(received[0]);
    }
}
