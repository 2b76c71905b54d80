// Stand-in for the ad SDK's SessionManager: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.session;

public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();
    public static com.bytedance.sdk.openadsdk.core.session.SessionManager getInstance() { return INSTANCE; }
    public Object refresh() { return null; }
}
