// Stand-in for the Baidu ad SDK's internal dispatcher: the SDK's remote side is not in this build,
// so a call is answered by the local handler alone.
package com.baidu.mobads.sdk.internal.a;

import com.baidu.mobads.sdk.api.IAdInterListener;

import java.util.HashMap;
import java.util.Map;

public class c implements a {
    private final IAdInterListener delegator;
    private final a handler;
    private final Map<String, Object> data = new HashMap<>();
    private String type = "";
    private Object target;

    private c(IAdInterListener delegator, a handler) {
        this.delegator = delegator;
        this.handler = handler;
    }

    public static c a(IAdInterListener delegator, a handler) {
        return new c(delegator, handler);
    }

    /** Sends event {@code name} with its arguments; there is no remote side to answer, so null. */
    public Object a(String name, Object... args) {
        this.type = name;
        return null;
    }

    @Override
    public int getCode() {
        return 0;
    }

    @Override
    public Map<String, Object> getData() {
        return data;
    }

    @Override
    public IAdInterListener getDelegator() {
        return delegator;
    }

    @Override
    public String getMessage() {
        return "";
    }

    @Override
    public Object getTarget() {
        return target;
    }

    @Override
    public void setTarget(Object target) {
        this.target = target;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public Object handleEvent(String type, String message, Object[] data) {
        return handler.handleEvent(type, message, data);
    }
}
