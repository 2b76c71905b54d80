/*
 * Holds a package-name list and an interval string from serialized input, plus one runtime-only
 * timestamp that callers record and read back.
 */
package ads.settings.model.entity;

import java.util.List;

import json.annotation.JsonField;

public final class WkConfig {

    @JsonField("wkPakList")
    private List<String> wkPackageList;
    @JsonField("wkInterval")
    private String wkInterval = "";
    /**
     * Transient, so serialization skips it; it stays -1 until setLastTriggerTime stores a value.
     */
    private transient long lastTriggerTime = -1;

    public void setLastTriggerTime(long lastTriggerTime) {
        this.lastTriggerTime = lastTriggerTime;
    }

    public long getLastTriggerTime() {
        return lastTriggerTime;
    }

    public void setWkPackageList(List<String> wkPackageList) {
        this.wkPackageList = wkPackageList;
    }

    public List<String> getWkPackageList() {
        return wkPackageList;
    }

    public void setWkInterval(String wkInterval) {
        this.wkInterval = wkInterval;
    }

    public String getWkInterval() {
        return wkInterval;
    }
}
