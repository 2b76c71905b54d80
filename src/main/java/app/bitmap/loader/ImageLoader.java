/*
 * Holds an OkHttp client, a string LruCache and a Bitmap LruCache each capped at 500 entries, and
 * a concurrent map from key to listener sets. It declares native methods for keyed loading,
 * downloading, caching, decoding and sample-size calculation. The public static access helpers
 * call the private natives on a given instance. The two getters hand out the internal string cache
 * and listener map themselves, so callers share that state rather than a copy.
 */
package app.bitmap.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.util.I6573;
import android.util.LruCache;

import com.shield.strings.codec.StringDecoder;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import oo0ooOoo.oO0O0oo0.ooOo0oo0.oO0Ooo.oOOoo0OO.registry.ServiceRegistry;
import okhttp3.OkHttpClient;

public class ImageLoader extends ServiceRegistry {
    private static final String DECODED_TEXT;

    /**
     * A single client per instance, so calls made through it share OkHttp's connection pool and
     * dispatcher.
     */
    public OkHttpClient client = new OkHttpClient();
    private int size128 = 128;
    private int size256 = 256;
    private int size512 = 512;
    private int size1024 = 1024;
    private int size2048 = 2048;
    /**
     * These evaluate to 65536, 81920 and 262144.
     */
    private static final int SIZE_64K = 64 * 1024;
    private static final int SIZE_80K = 80 * 1024;
    private static final int SIZE_256K = 256 * 1024;
    private float memoryRatio = 0.0f;

    static {
        // Native setup for this class
        I6573.classes3Init0(943);
        DECODED_TEXT = StringDecoder.decode(new byte[]{}, 203);
    }

    /**
     * Public construction is marked deprecated; getInstance is the native alternative for
     * obtaining an instance.
     */
    @Deprecated
    public ImageLoader() {
    }

    public static native ImageLoader getInstance();

    /**
     * The default LruCache sizeOf counts each entry as 1, so 500 means at most 500 strings; the
     * least recently used entry is evicted on the 501st put.
     */
    private LruCache<String, String> stringCache = new LruCache<>(500);

    /**
     * Returns the live cache with a raw type, so entries put through it are not type-checked
     * against String.
     */
    public static LruCache getStringCache(ImageLoader imageLoader) {
        return imageLoader.stringCache;
    }

    /**
     * Per key, a set of listeners. CopyOnWriteArraySet drops duplicates, so adding the same
     * listener twice for one key keeps one entry. Iteration sees a snapshot, so listeners can be
     * added while others are being called.
     */
    private ConcurrentHashMap<String, CopyOnWriteArraySet<LoadListener>> listenerMap = new ConcurrentHashMap<>();

    public static ConcurrentHashMap getListenerMap(ImageLoader imageLoader) {
        return imageLoader.listenerMap;
    }

    /**
     * Like the string cache, this is limited by entry count rather than bytes: 500 bitmaps of any
     * size.
     */
    private LruCache<String, Bitmap> bitmapCache = new LruCache<>(500);

    /**
     * Static wrappers that let code holding an ImageLoader invoke its private native methods, each
     * forwarding its arguments unchanged.
     */
    public static void accessEvictString(ImageLoader imageLoader, String key) {
        imageLoader.evictString(key);
    }

    public static void accessCacheBitmap(ImageLoader imageLoader, String key, Bitmap bitmap) {
        imageLoader.cacheBitmap(key, bitmap);
    }

    public static void accessStoreString(ImageLoader imageLoader, String key, String value) {
        imageLoader.storeString(key, value);
    }

    public static void accessWriteBytes(ImageLoader imageLoader, Context context, String key, byte[] bytes) {
        imageLoader.writeBytes(context, key, bytes);
    }

    public static Bitmap accessProcessor(ImageLoader imageLoader, Context context, int hiddenKey, String hashKey, Bitmap bitmap) {
        return imageLoader.processor(context, hiddenKey, hashKey, bitmap);
    }

    /**
     * Public entry to the private native computeKey; it turns a numeric id into a String key.
     */
    public static String longToKey(long id){
        return computeKey(id);
    }

    private static native String computeKey(long id);

    public static native int calculateSampleSize(BitmapFactory.Options options, int requestWidth, int requestHeight);

    private static native int computeInitialSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels);

    public static native Bitmap decodeBitmap(byte[] bytes);

    private native void storeString(String key, String value);

    private native boolean checkCache(String key);

    private native void evictString(String key);

    private native void cacheBitmap(String key, Bitmap bitmap);

    private native void writeBytes(Context context, String key, byte[] bytes);

    private native Bitmap processor(Context context, int hiddenKey, String hashKey, Bitmap bitmap);

    private native void handleFile(File file);

    public native void loadBitmapSized(Context context, String key, int size, LoadListener listener);

    private native int getCacheCount();

    public native void loadBitmap(Context context, String key, LoadListener listener);

    public native void downloadBitmap(Context context, String key, LoadListener listener);

    private native void registerListener(String key, LoadListener listener);

    public native boolean isCached(String key);

    /**
     * Callback for loader results: one call with the key and Bitmap on success, or with the key
     * and a string on failure.
     */
    public interface LoadListener {
        void onLoadSuccess(String key, Bitmap bitmap);
        void onLoadFail(String key, String string);
    }

}
