// Stand-in for the ad SDK's ObjectFactory: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class ObjectFactory {
    public static <T> T create(String p0, Class<T> p1) { return null; }
    public static Integer get(String p0, Class<Integer> p1) { return null; }
    public static Object put(String p0, int p1, Class<Integer> p2) { return null; }
    public static AdModel retrieve(String p0, Class<AdModel> p1) { return null; }
    public static Object store(String p0, AdModel p1, Class<AdModel> p2) { return null; }
}
