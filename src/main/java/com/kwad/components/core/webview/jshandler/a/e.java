/*
 * Saves a file sent from a web page. The JSON argument is parsed into a, whose afterParseJson
 * splits acc into a name part and an encoded payload. On a background executor the bytes are
 * written through com.kwad.sdk.core.local.b.a into a directory named by a prefix plus the current
 * date formatted with dirDateFormat. The outcome is posted to the callback on the UI thread:
 * SUCCESS reports success, FAIL code -1, any other result -2, and any throwable -3. The Context is
 * held weakly, and if it is gone nothing is reported.
 */
package com.kwad.components.core.webview.jshandler.a;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.local.LocalWriteResult;
import com.kwad.sdk.core.webview.responses.c;
import com.kwad.sdk.utils.bw;
import com.kwad.sdk.utils.h;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.protect.strings.runtime.codec.TextDecoder;
import com.strings.protect.runtime.StringDecoder;

import org.json.JSONObject;

/**
 * 保存文件
 */
public final class e implements com.kwad.sdk.core.webview.c.a {
    /**
     * One shared static instance formats the date suffix of the target directory on every save,
     * and tZ hands this same object to other callers.
     */
    private static SimpleDateFormat dirDateFormat = new SimpleDateFormat(StringDecoder.decodeString(new byte[]{}, 226));

    @KsJson
    public static class a extends com.kwad.sdk.core.response.a.a {
        private byte[] acd;

        private String ace;

        public String acc;

        @Override
        public void afterParseJson(@Nullable JSONObject json) {
            super.afterParseJson(json);
            // With fewer than two parts, both acd and ace stay null. Parts after the second are
            // ignored.
            String[] parts = acc.split(StringDecoder.decodeString(new byte[]{}, 224));
            if (parts.length >= 2) {
                String fileNamePart = parts[0];
                if (fileNamePart.startsWith(TextDecoder.decode(new byte[]{}, 97))) {
                    // The first five characters of the name part are dropped only when it starts
                    // with the decoded prefix; otherwise ace stays null.
                    ace = fileNamePart.substring(5);
                }

                String fileBase64 = parts[1];
                acd = com.kwad.sdk.core.a.c.Gl().decode(fileBase64);
            }
        }

        public final byte[] ua() {
            return acd;
        }

        public final String ub() {
            return ace;
        }
    }


    private final WeakReference<Context> contextRef;

    public e(Context context) {
        contextRef = new WeakReference<>(context);
    }

    @NonNull
    @Override
    public String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 65);
    }

    @Override
    public void a(final String paramJson, @NonNull final c callback) {
        final Context context = contextRef.get();
        if (context == null) {
            return;
        }
        h.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    a fileParams = new a();
                    fileParams.parseJson(new JSONObject(paramJson));

                    com.kwad.sdk.core.d.c.d(StringDecoder.decodeString(new byte[]{}, 64), TextDecoder.decode(new byte[]{}, 46) + fileParams.ub());
                    String fileDirsNameSub = dirDateFormat.format(new Date());
                    // The directory name is the decoded prefix followed by today's date in
                    // dirDateFormat, so saves on the same day share one directory.
                    String fileDirsName = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 84)).append(fileDirsNameSub).toString();
                    LocalWriteResult result = com.kwad.sdk.core.local.b.a(context, fileParams.ub(), fileParams.ua(), fileDirsName);
                    // Equality is checked against the constants, so a null result falls through to
                    // the final branch and is reported as -2.
                    if (LocalWriteResult.SUCCESS.equals(result)) {
                        notifySuccess(callback);
                    } else if (LocalWriteResult.FAIL.equals(result)) {
                        notifyError(callback, StringDecoder.decodeString(new byte[]{}, 60), -1);
                    } else {
                        notifyError(callback, StringDecoder.decodeString(new byte[]{}, 14), -2);
                    }
                } catch (Throwable th) {
                    // The error text is the decoded prefix plus the throwable's message. A null
                    // message is appended as the text "null".
                    notifyError(callback, new StringBuilder(TextDecoder.decode(new byte[]{}, 14))
                            .append(th.getMessage()).toString(), -3);
                }
            }
        });
    }

    @Override
    public void onDestroy() {

    }

    private void notifySuccess(final c callback) {
        // The log line includes the callback's toString value.
        com.kwad.sdk.core.d.c.d(StringDecoder.decodeString(new byte[]{}, 81), new StringBuilder(TextDecoder.decode(new byte[]{}, 100)).append(callback).toString());
        bw.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The null check runs on the UI thread, so a null callback only skips the report
                // after logging.
                if (callback != null) {
                    callback.a(null);
                }
            }
        });
    }

    private void notifyError(final c callback, final String errorMsg, final int errorCode) {
        com.kwad.sdk.core.d.c.d(StringDecoder.decodeString(new byte[]{}, 211), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 169)).append(errorMsg).toString());
        bw.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * Returns the shared formatter itself, so changing its pattern changes the directory names of
     * later saves.
     */
    public static SimpleDateFormat tZ() {
        return dirDateFormat;
    }
}
