/*
 * Holds one singleton whose native methods take a Context with either AdActivity.AdParams or a
 * string key, and report through a Consumer2 typed as LoadMode or TaggedValue<DownloadTask2>. The
 * static *Default bridges read a bit mask of omitted arguments, substitute defaults, and forward
 * to the matching native method. The marker argument is never read.
 */
package app.binding.callback;

import android.content.Context;
import android.support.util.I6573;

import app.callback.Consumer2;
import ui.overlay.model.TaggedValue;
import app.download.model.DownloadTask2;
import app.download.model.LoadMode;
import com.quararo.ad.screen.AdActivity;

public final class ResourceLoader {
    static {
        I6573.classes3Init0(939);
        INSTANCE = new ResourceLoader();
    }

    public static final ResourceLoader INSTANCE;

    private ResourceLoader() {}

    // Default-argument bridges: a set bit in mask means the caller left that argument out,
    // so the default (true for the flag, null for the callback) is passed instead.
    public static void registerDefault(ResourceLoader loader, String key, Consumer2 callback, int mask,
            Object marker) {
        // Only bit 2 is checked, because the key is always forwarded: mask 2 passes a null
        // callback, and mask 0 keeps the caller's callback.
        loader.oo0ooOoo(key, (mask & 2) != 0 ? null : callback);
    }

    public static boolean loadAdDefault(ResourceLoader loader, Context context, AdActivity.AdParams params,
            boolean useTracking, Consumer2 callback, int mask, Object marker) {
        // Bit 4 covers the flag and bit 8 the callback, each on its own: mask 12 sends true and
        // null, while mask 4 forces true even if false was given and keeps the callback.
        return loader.oO0OO(context, params, (mask & 4) != 0 ? true : useTracking, (mask & 8) != 0 ? null : callback);
    }

    public static boolean fetchAdDefault(ResourceLoader loader, Context context, AdActivity.AdParams params,
            boolean useTracking, Consumer2 callback, int mask, Object marker) {
        // Uses the same bit layout, but forwards to oOooOOOO, whose callback gets a
        // TaggedValue<DownloadTask2> rather than a LoadMode.
        return loader.oOooOOOO(context, params, (mask & 4) != 0 ? true : useTracking,
                (mask & 8) != 0 ? null : callback);
    }

    public static boolean fetchByKeyDefault(ResourceLoader loader, Context context, String key, boolean useTracking,
            Consumer2 callback, int mask, Object marker) {
        // Key-based form of fetchAdDefault: with mask 8 alone, the caller's useTracking is kept
        // and the callback becomes null.
        return loader.oOoooOO0(context, key, (mask & 4) != 0 ? true : useTracking, (mask & 8) != 0 ? null : callback);
    }

    public static boolean loadByKeyDefault(ResourceLoader loader, Context context, String key, boolean force,
            Consumer2 callback, int mask, Object marker) {
        // Here bit 4 sets force to true, and mask 0 passes every argument through unchanged.
        return loader.ooOo0000(context, key, (mask & 4) != 0 ? true : force, (mask & 8) != 0 ? null : callback);
    }

    public static boolean loadKeyDefault(ResourceLoader loader, Context context, String key, Consumer2 callback,
            int mask, Object marker) {
        // There is no flag parameter, so bit 4 controls the callback here: mask 4 forwards null.
        return loader.ooooo000(context, key, (mask & 4) != 0 ? null : callback);
    }

    public static boolean fetchTaggedDefault(ResourceLoader loader, Context context, String key, Consumer2 callback,
            int mask, Object marker) {
        // Same shape as loadKeyDefault, but it forwards to o000Oooo with a TaggedValue callback.
        return loader.o000Oooo(context, key, (mask & 4) != 0 ? null : callback);
    }

    /**
     * Keys are varargs, so a call with no keys passes an empty array.
     */
    public final native void o0O0O0o0(Context context, String... keys);
    public final native boolean oO0OO(Context context, AdActivity.AdParams params, boolean useTracking, Consumer2<LoadMode> callback);
    public final native boolean oO0Ooo(String key);
    public final native boolean oOooOOOO(Context context, AdActivity.AdParams params, boolean useTracking, Consumer2<TaggedValue<DownloadTask2>> callback);

    public final native boolean oOoooOO0(Context context, String key, boolean useTracking, Consumer2<TaggedValue<DownloadTask2>> callback);
    public final native void oo0ooOoo(String key, Consumer2<TaggedValue<DownloadTask2>> callback);

    public final native boolean ooOo0000(Context context, String key, boolean force, Consumer2<LoadMode> callback);

    public final native boolean ooooo000(Context context, String key, Consumer2<LoadMode> callback);
    public final native boolean o000Oooo(Context context, String key, Consumer2<TaggedValue<DownloadTask2>> callback);

    private static final native void ooOO0Oo(Consumer2 consumer, TaggedValue value);

    /**
     * Public static entry to the private native ooOO0Oo, passing both raw-typed arguments on
     * unchanged.
     */
    public static void attachTagged(Consumer2 consumer, TaggedValue value) {
        ooOO0Oo(consumer, value);
    }
}
