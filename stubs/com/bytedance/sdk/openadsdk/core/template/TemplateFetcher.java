// Stand-in for the ad SDK's TemplateFetcher: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.template;

import com.bytedance.sdk.openadsdk.core.ugeno.model.TemplateInfo;

public class TemplateFetcher {
    public static Object fetch(TemplateInfo p0, Object p1) { return null; }
    public static interface Callback {
    }
}
