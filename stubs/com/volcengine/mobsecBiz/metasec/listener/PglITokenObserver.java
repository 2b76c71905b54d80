// Stand-in for the security SDK's token observer: told when a device token has been loaded.
package com.volcengine.mobsecBiz.metasec.listener;

public interface PglITokenObserver {
    void onTokenLoaded(String token);
}
