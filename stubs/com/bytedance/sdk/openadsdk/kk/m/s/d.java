/* Stand-in for an ad object of the ad SDK's public API that its listeners hand on (none is ever loaded here). */
package com.bytedance.sdk.openadsdk.kk.m.s;

public class d {
}
