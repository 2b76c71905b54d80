// Stand-in for the crash SDK's cached-report record: the upload address, the report body, its id and whether it is sent at once.
package com.bytedance.vf.s.report;

import org.json.JSONObject;

public class DeviceInfo {
    private String version;
    private JSONObject extra;
    private String description;
    private boolean enabled;

    public void setVersion(String version) {
        this.version = version;
    }

    public void setExtra(JSONObject extra) {
        this.extra = extra;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** The address the cached report goes to. */
    public String getKey() {
        return version;
    }

    /** The cached report body. */
    public JSONObject getJson() {
        return extra;
    }

    /** 1 when the report is sent at once, else 0. */
    public int getFlag() {
        return enabled ? 1 : 0;
    }
}
