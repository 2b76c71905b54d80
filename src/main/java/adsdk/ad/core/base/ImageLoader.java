/*
 * Fetches an image url with HttpURLConnection on the shared "imageLoader" thread from TaskExecutor
 * and decodes it with BitmapFactory. It then posts the outcome to a main-looper handler. Any
 * exception, including an HTTP error status that makes getInputStream throw, or a stream
 * BitmapFactory cannot decode, reaches the callback as onFail; only a decoded bitmap reaches
 * onLoaded.
 */
package adsdk.ad.core.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads an image on a background thread and answers on the main thread. */
public class ImageLoader {
    public interface ImageLoadCallback {
        void onLoaded(Bitmap bitmap);

        void onFail();
    }

    /**
     * Bound to the main looper, so both callback methods run on the UI thread whichever thread
     * called load.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ImageLoader(Context context) {
    }

    public void load(final String url, final ImageLoadCallback callback) {
        // Every load shares one named single thread, so downloads run one at a time in call order.
        TaskExecutor.obtain("imageLoader").execute(() -> {
            Bitmap bitmap = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(30000);
                try (InputStream in = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception ignored) {
            }
            // Copied into a final local so the posted lambda can capture the outcome.
            final Bitmap result = bitmap;
            handler.post(() -> {
                if (result != null) {
                    callback.onLoaded(result);
                } else {
                    callback.onFail();
                }
            });
        });
    }
}
