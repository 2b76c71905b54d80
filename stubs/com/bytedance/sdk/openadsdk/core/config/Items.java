// Stand-in for the ad SDK's Items: the list of a reward's items (callers ask its size).
package com.bytedance.sdk.openadsdk.core.config;

public class Items extends java.util.ArrayList<Object> {
}
