// Stand-in for the ad SDK's WidgetConfig: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.widget;

public class WidgetConfig {
    private Object data;
    private Object id;
    private Object md5;
    private String url;
    private Object version;
    public Object getData() { return data; }
    public Object getId() { return id; }
    public Object getMd5() { return md5; }
    public String getUrl() { return url; }
    public Object getVersion() { return version; }
}
