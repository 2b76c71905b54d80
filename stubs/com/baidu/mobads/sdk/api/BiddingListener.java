// Stand-in for the Baidu ad SDK: no ad service here, every load answers "no ad" through the caller's listener.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;

public interface BiddingListener {
    void onBiddingResult(boolean success, String message, HashMap<String, Object> extras);
}
