// Stand-in for the Baidu ad SDK: no ad service here, every load answers "no ad" through the caller's listener.
package com.baidu.mobads.sdk.api;

import java.util.Map;

public interface IOAdEvent {
    String getType();

    int getCode();

    String getMessage();

    Object getTarget();

    Map<String, Object> getData();
}
