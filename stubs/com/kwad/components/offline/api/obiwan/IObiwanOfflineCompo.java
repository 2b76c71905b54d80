// stand-in for the ad SDK's IObiwanOfflineCompo: the offline log component
package com.kwad.components.offline.api.obiwan;

public interface IObiwanOfflineCompo extends com.kwad.components.offline.api.IOfflineCompo<com.kwad.components.offline.obiwan.ObiwanInitParams> {
    void init(android.content.Context context, com.kwad.components.offline.obiwan.ObiwanInitParams params, com.kwad.components.offline.api.InitCallBack callBack);
}
