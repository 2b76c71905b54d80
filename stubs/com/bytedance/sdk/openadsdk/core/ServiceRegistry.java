// Stand-in for the ad SDK's ServiceRegistry: hands out the services that a host or plug-in registered; none is registered here.
package com.bytedance.sdk.openadsdk.core;

import app.logging.service.api.core.LogService;

public class ServiceRegistry {
    private static final ServiceRegistry INSTANCE = new ServiceRegistry();
    private LogService logService;
    public static com.bytedance.sdk.openadsdk.core.ServiceRegistry getInstance() { return INSTANCE; }
    public LogService getLogService() { return logService; }
}
