/*
 * Handles a web bridge call by trying to start an activity from an explicit component, with one
 * boolean extra, an action and task flags. It reports success with null data when startActivity
 * returns normally, and error code -1 when it throws. The Context is held weakly, so if it has
 * been collected the call returns without reporting anything.
 */
package com.kwad.components.core.webview.jshandler.a;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.responses.c;

import java.lang.ref.WeakReference;

import app.protect.strings.runtime.codec.TextDecoder;
import com.strings.protect.runtime.StringDecoder;

public final class d implements com.kwad.sdk.core.webview.c.a {

    private final WeakReference<Context> contextRef;

    public d(Context context) {
        contextRef = new WeakReference<>(context);
    }

    @Override
    public void a(final String paramJson, @NonNull final c callback) {
        final Context context = contextRef.get();
        if (context == null) {
            return;
        }
        boolean launched = Y(context);
        // The launch has already been attempted at this point, so a null callback still opens the
        // activity and only skips the report.
        if (callback == null) {
            return;
        }
        if (launched) {
            callback.a(null);
        } else {
            callback.onError(-1, StringDecoder.decodeString(new byte[]{}, 32));
        }
    }

    @NonNull
    @Override
    public String getKey() {
        return TextDecoder.decode(new byte[]{}, 74);
    }

    @SuppressLint("WrongConstant")
    private static boolean Y(Context context) {
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(StringDecoder.decodeString(new byte[]{}, 14), TextDecoder.decode(new byte[]{}, 230)));
            intent.putExtra(TextDecoder.decode(new byte[]{}, 235), true);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-activity Context, such as
            // an application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setAction(TextDecoder.decode(new byte[]{}, 250));
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onDestroy() {

    }
}
