// Stand-in for the ad SDK's TypeHolder: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.crash;

public class TypeHolder {
    private com.bytedance.embedapplog.cy.vf info;
    private String type;
    public com.bytedance.embedapplog.cy.vf getInfo() { return info; }
    public String getType() { return type; }
}
