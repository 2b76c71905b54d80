// Stand-in for the ad SDK express view's template download parameters (com.bytedance.sdk.component.adexpress.template.model.TemplateParams).
package com.bytedance.sdk.component.adexpress.template.model;

public class TemplateParams {
    public String templateId;
    public String url;
    public String type;
    public String md5;
    public String version;
    public String key;
}
