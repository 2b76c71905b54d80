/*
 * Handles the result of the native ad request. It stores the returned ads on IconAd, routes the
 * first one either to the video listener or to the icon download, and reports any failure to the
 * caller's AdCallback.
 */
package app.ads.icon;

import java.util.List;

import ad.nativead.NativeAd;
import ad.nativead.NativeAdLoader;
import app.core.media.jni.Logger2;
import adsdk.ad.core.base.ImageLoader;

public class NativeLoadCallback implements NativeAdLoader.AdListCallback {

    public final IconAd iconAd;
    public final IconAd.AdCallback adCallback;
    
    public NativeLoadCallback(IconAd iconAd, IconAd.AdCallback adCallback) {
        this.iconAd = iconAd;
        this.adCallback = adCallback;
    }

    @Override
    public void loadSuccess(List<NativeAd> dataList) {
        // The list must be non-empty with a non-null first element; anything else fails with a
        // fixed message.
        if (dataList != null && dataList.size() > 0 && dataList.get(0) != null) {
            iconAd.nativeDataList = dataList;
            iconAd.nativeData = dataList.get(0);
            Logger2.logMessage("IconAd", "nativeDataList->" + iconAd.nativeDataList.size());
            // Render type "miniVideo" waits for the video callbacks; any other type is shown as a
            // static icon.
            if (iconAd.nativeData.getRenderType().equals("miniVideo")) {
                iconAd.nativeData.setVideoListener(new IconVideoListener(this));
            } else {
                //Icon download
                if (iconAd.nativeData.getIconUrl() != null) {
                    ImageLoader imageLoader = new ImageLoader(iconAd.context);
                    imageLoader.load(iconAd.nativeData.getIconUrl(), new IconDownloadCallback(this));
                } else {
                    adCallback.onAdLoadFail("Icon url is null");
                }
            }
        } else {
            adCallback.onAdLoadFail("Interstitial return empty");
        }
    }

    @Override
    public void loadFailed(String errMsg) {
        adCallback.onAdLoadFail(errMsg);
    }
}
