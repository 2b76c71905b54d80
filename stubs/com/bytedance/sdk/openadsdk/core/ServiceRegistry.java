// Stand-in for the ad SDK's ServiceRegistry: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

public class ServiceRegistry {
    private static final ServiceRegistry INSTANCE = new ServiceRegistry();
    private Object logService;
    public static com.bytedance.sdk.openadsdk.core.ServiceRegistry getInstance() { return INSTANCE; }
    public Object getLogService() { return logService; }
}
