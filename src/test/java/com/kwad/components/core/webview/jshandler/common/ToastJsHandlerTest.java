/*
 * Checks that the toast bridge handler shows a page's text as an Android toast and refuses empty
 * text. answer builds the JSON request, runs the handler against the test application and records
 * which callback fired, so each case compares one short string and then the toast shadow.
 */
package com.kwad.components.core.webview.jshandler.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.kwad.sdk.core.webview.responses.JsCallback;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.protect.strings.codec.core.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class ToastJsHandlerTest {
    /**
     * Gives "ok" or "error <code>" so both callback outcomes compare as one string; the builder is
     * read as soon as handle returns, so the handler must call back before returning.
     */
    private static String answer(String text) throws Exception {
        String request = new JSONObject().put(TEXT_KEY, text).toString();
        StringBuilder answer = new StringBuilder();
        new ToastJsHandler(RuntimeEnvironment.getApplication()).handle(request, new JsCallback() {
            @Override
            public void onSuccess(Object result) {
                answer.append("ok");
            }

            @Override
            public void onError(int code, String message) {
                answer.append("error ").append(code);
            }
        });
        return answer.toString();
    }

    // the key under which the page's text is read (TextParamParser)
    private static final String TEXT_KEY = StringDecoder.decodeString(new byte[]{}, 52);

    @Test
    public void thePagesTextIsShownAsAToast() throws Exception {
        assertEquals("ok", answer("Saved"));
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());

        // The shadow keeps the latest toast across calls, so it is cleared first; otherwise the
        // null check after the empty request would see the earlier toast.
        ShadowToast.reset();
        assertEquals("error -1", answer(""));
        assertNull(ShadowToast.getLatestToast());
    }
}
