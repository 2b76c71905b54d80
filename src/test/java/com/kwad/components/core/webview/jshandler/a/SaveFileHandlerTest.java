/*
 * Sends two requests to e's a method and waits for the callback. A text that is not JSON must be
 * answered with error -3 on the main looper's thread. A JSON request carrying a value built from
 * decoded strings must be answered as done and leave a file with the text "hi" under the dated
 * name in the external files directory.
 */
package com.kwad.components.core.webview.jshandler.a;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwad.sdk.core.webview.responses.c;
import com.strings.protect.runtime.StringDecoder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class SaveFileHandlerTest {
    /**
     * Starts at 1, a value neither test expects, so a request that is never answered fails the
     * code check.
     */
    private final int[] code = {1};
    private final Thread[] answeredOn = new Thread[1];

    private void save(String request) throws Exception {
        // Either callback method records the thread it ran on; the waiting loop below ends on that
        // record.
        new e(RuntimeEnvironment.getApplication()).a(request, new c() {
            @Override
            public void a(Object result) {
                code[0] = 0;
                answeredOn[0] = Thread.currentThread();
            }

            @Override
            public void onError(int errorCode, String message) {
                code[0] = errorCode;
                answeredOn[0] = Thread.currentThread();
            }
        });
        long end = System.currentTimeMillis() + 30_000;
        // Waits up to 30 seconds, idling the main looper every 10 ms, because the answer is
        // delivered through that looper.
        while (answeredOn[0] == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aSaveRequestThatCantBeReadIsAnsweredOnTheMainThread() throws Exception {
        save("not json");
        assertEquals(-3, code[0]);
        assertEquals(Looper.getMainLooper().getThread(), answeredOn[0]);
    }

    @Test
    public void aPagesFileIsWrittenUnderTheDatedNameAndTheSaveAnsweredDone() throws Exception {
        save(new JSONObject().put(textshield.runtime.codec.bytes.decode.StringCipher.decode(new byte[]{}, 176),
                app.protect.strings.runtime.codec.TextDecoder.decode(new byte[]{}, 97) + "f"
                        + StringDecoder.decodeString(new byte[]{}, 224) + "aGk=").toString());
        assertEquals(0, code[0]);
        // The expected path joins a decoded prefix to e.tZ()'s format of the current date, under
        // the app's external files directory.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null),
                StringDecoder.decodeString(new byte[]{}, 84) + e.tZ().format(new Date()));
        // The contents are read back as UTF-8 bytes and compared as text.
        assertEquals("hi", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
    }
}
