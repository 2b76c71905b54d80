package com.kwad.components.core.webview.jshandler.a;

import androidx.annotation.NonNull;

import com.kwad.sdk.utils.bw;

import app.protect.strings.runtime.codec.TextDecoder;

/**
 * Handles a web bridge call by posting a call to qD on the c it was built with to the UI thread,
 * ignoring the argument and never invoking the callback. After onDestroy clears the reference,
 * later calls do nothing.
 */
public final class b implements com.kwad.sdk.core.webview.c.a {
    private c YY;

    public b(c pageInj) {
        this.YY = pageInj;
    }

    @Override
    public void a(final String paramJson, @NonNull com.kwad.sdk.core.webview.responses.c callback) {
        bw.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (YY != null) {
                    YY.qD();
                }
            }
        });
    }

    @NonNull
    @Override
    public String getKey() {
        return TextDecoder.decode(new byte[]{}, 204);
    }

    @Override
    public void onDestroy() {
        YY = null;
    }
}
