// Stand-in for the Baidu ad SDK's internal event handler type.
package com.baidu.mobads.sdk.internal.a;

import com.baidu.mobads.sdk.api.IAdInterListener;
import com.baidu.mobads.sdk.api.IOAdEvent;

public interface a extends IOAdEvent {
    IAdInterListener getDelegator();

    Object handleEvent(String type, String message, Object[] data);

    void setTarget(Object target);
}
