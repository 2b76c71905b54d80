// Stand-in for the ad SDK's own HTTP client layer: the protocol a response came over.
package com.bytedance.sdk.component.network.core;

public enum Protocol {
    HTTP_1_0, HTTP_1_1, HTTP_2
}
