// Stand-in for the ad SDK's load manager. Ad services are not rebuilt: no network call is made,
// and every request answers "no ad" through the caller's own listener; the request's imp info is written to the log.
package com.kwad.components.ad;

import com.kwad.components.core.request.model.AdLoadParams;
import com.kwad.sdk.core.network.ErrorCodes;

import java.util.ArrayList;
import java.util.List;

public class KsAdLoadManager {
    private static KsAdLoadManager sInstance;
    private final List<Object> loadedAds = new ArrayList<>();

    public static synchronized KsAdLoadManager getInstance() {
        if (sInstance == null) {
            sInstance = new KsAdLoadManager();
        }
        return sInstance;
    }

    public void loadAd(AdLoadParams params) {
        android.util.Log.d("KsAdLoadManager", params.impInfo.toJson().toString());
        if (params.requestCallback != null) {
            params.requestCallback.onRequestStart();
        }
        if (params.loadListener != null) {
            params.loadListener.onError(ErrorCodes.NO_AD.errorCode, ErrorCodes.NO_AD.msg);
        }
    }

    public void load(AdLoadParams params) {
        loadAd(params);
    }

    public synchronized void addLoadedAds(List<?> ads) {
        if (ads != null) {
            loadedAds.addAll(ads);
        }
    }
}
