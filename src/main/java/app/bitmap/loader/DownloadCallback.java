/*
 * OkHttp Callback that keeps the ImageLoader, key and Context a call was started with, so the
 * native onFailure and onResponse can act on that particular key once the call ends. One instance
 * is tied to one key.
 */
package app.bitmap.loader;

import android.content.Context;
import android.support.util.I6573;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class DownloadCallback implements Callback {

    public final ImageLoader imageLoader;
    public final String key;
    public final Context context;

    static {
        // Native setup for this class
        I6573.classes3Init0(1118);
    }

    public DownloadCallback(ImageLoader imageLoader, String key, Context context) {
        this.imageLoader = imageLoader;
        this.key = key;
        this.context = context;
    }

    /**
     * OkHttp calls this instead of onResponse when the call could not complete, for example on
     * cancellation, a connectivity problem or a timeout.
     */
    @Override
    public native void onFailure(Call call, IOException e);

    @Override
    public native void onResponse(Call call, Response response);

}
