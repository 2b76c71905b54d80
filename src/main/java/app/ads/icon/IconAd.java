/*
 * Holds the state of one icon ad slot and starts its load. loadAd hands a NativeLoadCallback to a
 * new NativeAdLoader. The chosen ad then ends up, through a video or an icon bitmap, as a view
 * inside container, followed by a call to AdCallback.onAdLoaded and registration for events. Only
 * the context constructor builds container, which the later load steps and setAdListener use.
 * Detaching container from its window calls destroyAd(false).
 */
package app.ads.icon;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;
import java.util.Map;

import ad.nativead.LikeAdLoader;
import ad.nativead.NativeAd;
import ad.nativead.NativeAdLoader;
import app.ad.api.common.AdCache;

public class IconAd {
    public String placementId;
    public Context context;
    /**
     * Number of ads requested from the loader; only the first ad of the returned list is
     * displayed.
     */
    public int adCount = 1;
    public String positionName;
    public NativeAd nativeData;
    public List<NativeAd> nativeDataList;
    public LikeAdLoader likeData;//like广告
    public FrameLayout container;
    public AdCallback callback;
    public View placeholderView;//视频开始播放后显示的白色背景
    public int iconWidth, iconHeight;

    public IconAd() {

    }

    public IconAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
        container = new FrameLayout(this.context) {

            @Override
            public void onAttachedToWindow() {
                super.onAttachedToWindow();

            }

            @Override
            public void onDetachedFromWindow() {
                super.onDetachedFromWindow();

                IconAd.this.destroyAd(false);
            }
        };
    }

    /**
     * need_clean is passed to the native ad and, when true, also drops nativeData; placementId and
     * container are cleared in either case.
     */
    public void destroyAd(boolean need_clean) {
        if (nativeData != null) {
            nativeData.destroyAd(need_clean);
            if (need_clean) {
                nativeData = null;
            }
        }
        if (placementId != null) {
            placementId = null;
        }
        if (container != null) {
            container.removeAllViews();
            container = null;
        }
    }


    public int getIconHeight() {
        return iconHeight;
    }

    public int getIconWidth() {
        return iconWidth;
    }

    /**
     * The callback is stored on the instance first because the video path reads it from this
     * field. The LikeAdLoader is created once and reused, and it is given the same loader after
     * the request is issued.
     */
    public void loadAd(final AdCallback adCallback) {
        this.callback = adCallback;
        if (likeData == null) {
            likeData = new LikeAdLoader();
        }
        NativeAdLoader loader = new NativeAdLoader(context, placementId);
        loader.loadAd(adCount, new NativeLoadCallback(this, adCallback));
        likeData.loadAd(loader);
    }

    /**
     * Static so the download callbacks can call it with the IconAd and callback they hold. The
     * reported icon size is the bitmap's: a 120x120 bitmap gives getIconWidth() 120.
     */
    public static void showIcon(IconAd iconAd, Bitmap bitmap, AdCallback adCallback) {
        iconAd.iconWidth = bitmap.getWidth();
        iconAd.iconHeight = bitmap.getHeight();

        ImageView adIcon = new ImageView(iconAd.context);
        adIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        adIcon.setImageBitmap(bitmap);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        lp.topMargin = AdCache.dp2px(iconAd.context, 4);
        lp.bottomMargin = AdCache.dp2px(iconAd.context, 4);
        lp.leftMargin = AdCache.dp2px(iconAd.context, 4);
        lp.rightMargin = AdCache.dp2px(iconAd.context, 4);

        iconAd.container.removeAllViews();

        if (adIcon.getParent() != null) {
            ViewGroup parent = (ViewGroup) adIcon.getParent();
            parent.removeView(adIcon);
        }

        iconAd.container.addView(adIcon, lp);
        // onAdLoaded runs before registerView, so the host receives the container before show and
        // click events are wired to it.
        adCallback.onAdLoaded(iconAd.container);
        iconAd.nativeData.registerView(iconAd.container, new AdInteractionListenerImpl(iconAd, adCallback));
    }

    public interface AdCallback {
        void onAdLoaded(View view);

        void onAdLoadFail(String errMsg);

        void onAdShow();

        void onAdClicked(NativeAd nativeAd);

        void onAdError();
    }

    public void setPostionName(String pName) {
        positionName = pName;
    }

    public void setNativeLikeData(LikeAdLoader data) {
        likeData = data;
    }

    public LikeAdLoader getNativeLikeData() {
        return likeData;
    }

    public List<NativeAd> getNativeDataList() {
        return nativeDataList;
    }

    public void setAdListener(IconAd.AdListener listener) {
        // Listeners are keyed by the container's identity hash as a string, so this needs a
        // non-null container, that is, one not yet cleared by destroyAd.
        AdCache.listeners.put(String.valueOf(container.hashCode()), listener);
    }

    public interface AdListener {
        void onEvent(String event, Map<String, String> data);

        void openMsgAd(String data, FrameLayout icon);

        void closeAd(String data);

        boolean isAdReady();

        void openAd(String data);

        void onDrawClose();
    }
}
