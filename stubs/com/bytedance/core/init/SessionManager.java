// Stand-in for the crash SDK's session state (com.bytedance.core.init.SessionManager): the host's crash filter, extra report values and
// providers, and the callbacks and events waiting for a report.
package com.bytedance.core.init;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class SessionManager {
    private volatile ExceptionFilter exceptionFilter;
    private final Map<String, String> sessionParams = new ConcurrentHashMap<>();
    private final Map<CollectorType, List<ReportDataProvider>> providers = new ConcurrentHashMap<>();
    private final List<Object> crashCallbacks = new CopyOnWriteArrayList<>();
    private final List<Object> pendingEvents = new CopyOnWriteArrayList<>();

    public ExceptionFilter getExceptionFilter() { return exceptionFilter; }
    public void setExceptionFilter(ExceptionFilter filter) { exceptionFilter = filter; }

    public void addCustomParams(Map<? extends String, ? extends String> params) {
        if (params != null) {
            sessionParams.putAll(params);
        }
    }

    public Map<String, String> getSessionParams() { return sessionParams; }

    public void addAppInfo(CollectorType type, ReportDataProvider provider) {
        providers.computeIfAbsent(type, t -> new CopyOnWriteArrayList<>()).add(provider);
    }

    public List<ReportDataProvider> getAppInfos(CollectorType type) {
        List<ReportDataProvider> list = providers.get(type);
        return list == null ? null : new ArrayList<>(list);
    }

    public List<Object> getCrashCallbacks() { return crashCallbacks; }
    public List<Object> getPendingEvents() { return pendingEvents; }
}
