// stand-in for the ad SDK's IAdWaynePlayerOfflineCompo: the offline video player component
package com.kwad.components.offline.api.adWaynePlayer;

public interface IAdWaynePlayerOfflineCompo extends com.kwad.components.offline.api.IOfflineCompo<IAdWaynePlayerOfflineCompoInitConfig> {
    void init(android.content.Context context, IAdWaynePlayerOfflineCompoInitConfig config, com.kwad.components.offline.api.InitCallBack callBack);
}
