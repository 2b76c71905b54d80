// stand-in for the ad SDK's ITkOfflineCompo: the offline template-engine component
package com.kwad.components.offline.api.tk;

public interface ITkOfflineCompo extends com.kwad.components.offline.api.IOfflineCompo<com.kwad.components.offline.tk.TkInitParams> {
    void init(android.content.Context context, com.kwad.components.offline.tk.TkInitParams params, com.kwad.components.offline.api.InitCallBack callBack);
}
