/* Stand-in for the ad SDK image loader's pipeline step: works on a load request and hands it to the next step. */
package com.bytedance.sdk.component.load.handler;

import com.bytedance.sdk.component.load.core.Request;

public abstract class Handler {
    public abstract void handle(Request request);

    public abstract String name();
}
