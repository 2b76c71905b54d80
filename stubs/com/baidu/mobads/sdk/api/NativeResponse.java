// Stand-in for the Baidu ad SDK: no ad service here, every load answers "no ad" through the caller's listener.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.List;

/** A filled native ad; the stand-in fills none, so nothing implements it. */
public interface NativeResponse {
    /** What every stand-in load answers. */
    int NO_AD_CODE = 3;
    String NO_AD = "no ad";

    interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int code);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }

    interface AdShakeViewListener {
        void onDismiss();
    }

    String getECPMLevel();

    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImageUrl();

    List<String> getMultiPicUrls();

    String getVideoUrl();

    boolean isNeedDownloadApp();

    View renderShakeView(int width, int height, AdShakeViewListener listener);

    void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener);

    void biddingSuccess(LinkedHashMap<String, Object> params, BiddingListener listener);

    void biddingFail(LinkedHashMap<String, Object> params, BiddingListener listener);
}
