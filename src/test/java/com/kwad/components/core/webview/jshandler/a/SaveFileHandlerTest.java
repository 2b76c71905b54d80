package com.kwad.components.core.webview.jshandler.a;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwad.sdk.core.webview.responses.c;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SaveFileHandlerTest {
    @Test
    public void aSaveRequestThatCantBeReadIsAnsweredOnTheMainThread() throws Exception {
        int[] code = new int[1];
        Thread[] answeredOn = new Thread[1];
        new e(RuntimeEnvironment.getApplication()).a("not json", new c() {
            @Override
            public void a(Object result) {
            }

            @Override
            public void onError(int errorCode, String message) {
                code[0] = errorCode;
                answeredOn[0] = Thread.currentThread();
            }
        });

        long end = System.currentTimeMillis() + 30_000;
        while (answeredOn[0] == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(-3, code[0]);
        assertEquals(Looper.getMainLooper().getThread(), answeredOn[0]);
    }
}
