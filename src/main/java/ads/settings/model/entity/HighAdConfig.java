/*
 * Holds high-priority ad settings: a flag-like text value, a minimum and a maximum interval kept
 * as strings, and a list of AppConfig.AdEntry styles. The fields are mutable through setters, and
 * the defaults are set at construction. The list's accessors are named getHighAdStyles and
 * setHighAdStyles although the field is called adNexts.
 */
package ads.settings.model.entity;

import java.util.List;

import json.annotation.JsonField;

public final class HighAdConfig {

    @JsonField("highAdFas")
    private String highAdFas = oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 47);

    @JsonField("minInterval")
    private String minInterval = oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{},
            151);

    /**
     * Unlike minInterval, the default here is an empty string, so callers that parse it must
     * handle "".
     */
    @JsonField("maxInterval")
    private String maxInterval = "";

    /**
     * Null until set, because no default list is assigned.
     */
    @JsonField("highAdStyle")
    private List<AppConfig.AdEntry> adNexts;

    public List<AppConfig.AdEntry> getHighAdStyles() {
        return adNexts;
    }

    public void setHighAdStyles(List<AppConfig.AdEntry> adNexts) {
        this.adNexts = adNexts;
    }


    public void setMinInterval(String minInterval) {
        this.minInterval = minInterval;
    }

    public String getMaxInterval() {
        return maxInterval;
    }

    public void setMaxInterval(String maxInterval) {
        this.maxInterval = maxInterval;
    }

    public String getHighAdFas() {
        return highAdFas;
    }

    public void setHighAdFas(String highAdFas) {
        this.highAdFas = highAdFas;
    }

    public String getMinInterval() {
        return minInterval;
    }
}
