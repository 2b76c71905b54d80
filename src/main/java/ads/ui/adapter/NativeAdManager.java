/*
 * Manages native ads per request: ad data kept in an int-keyed map, loading, showing and
 * destroying by AdRequest, binding an ad to a container and its views, and binding media for an
 * ArticleController. Static helpers read or write its private state and call its private bind
 * methods, so other classes in the package can reach them by passing the manager explicitly. The
 * heavy work, including the bitmap blur, is in native methods.
 */
package ads.ui.adapter;

import android.graphics.Bitmap;
import android.support.util.I6573;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import ads.banner.manager.AdRequest;
import ads.util.text.codec.StringDecoder;

import com.article.content.controller.ArticleController;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.List;

public class NativeAdManager {
    /**
     * Starts at 1.0f. setAlpha is the Java path that changes it, and getAlpha reads it.
     */
    private float alpha = 1.0f;
    private final SparseArray<NativeUnifiedADData> adDataMap = new SparseArray<>();
    /**
     * Set per instance at construction from a byte array and an int key through StringDecoder.
     * getDecodedString returns it.
     */
    private String decodedString = StringDecoder.decode(new byte[]{120, 52, 80, 86, 108, 101, 54, 51, 54, 121, 70, 49, 99, 68, 84, 73, 119, 101, 122, 114, 69, 117, 89, 61, 10}, 92);

    static {
        I6573.classes3Init0(1994);
    }

    /**
     * Returns the value it just stored, so a caller can assign and use it in one expression; for
     * example, setAlpha(m, 0.5f) yields 0.5f.
     */
    public static float setAlpha(NativeAdManager manager, float alpha) {
        manager.alpha = alpha;
        return alpha;
    }

    /**
     * Returns the live map itself, not a copy.
     */
    public static SparseArray getAdDataMap(NativeAdManager manager) {
        return manager.adDataMap;
    }

    /**
     * Static bridge to the private bindAd, with the manager passed in as the first argument.
     */
    public static void invokeBindAd(NativeAdManager manager, ViewGroup container, List viewList, NativeUnifiedADData adData, AdRequest request, ArticleController controller) {
        manager.bindAd(container, viewList, adData, request, controller);
    }

    /**
     * Static bridge to the private bindMedia, in the same manner as invokeBindAd.
     */
    public static void invokeBindMedia(NativeAdManager manager, NativeUnifiedADData adData, ArticleController controller) {
        manager.bindMedia(adData, controller);
    }

    public static float getAlpha(NativeAdManager manager) {
        return manager.alpha;
    }

    public static String getDecodedString(NativeAdManager manager) {
        return manager.decodedString;
    }

    private native MediaView findMediaView(View containerView);

    /**
     * Static, so it needs no manager instance; it takes the source bitmap and an int radius.
     */
    public static native Bitmap blurBitmap(Bitmap bitmap, int radius);

    private native void bindAd(ViewGroup container, List<View> viewList, NativeUnifiedADData adData, AdRequest request, ArticleController controller);

    private native void bindMedia(NativeUnifiedADData adData, ArticleController controller);

    public native boolean hasAd(String value);

    public native void loadAds(AdRequest request);

    public native void showAds(AdRequest request);

    public native void destroyAds(AdRequest request);
}
