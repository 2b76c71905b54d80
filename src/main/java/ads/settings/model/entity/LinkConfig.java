/*
 * Holds link settings as three final strings assigned only in the no-arg constructor. Both URLs
 * default to empty strings, and openDelay gets a computed default.
 */
package ads.settings.model.entity;

import json.annotation.JsonField;

public final class LinkConfig {

    @JsonField("lotteUrl")
    private final String lotteUrl;

    @JsonField("deepLinkUrl")
    private final String deepLinkUrl;

    @JsonField("openDelay")
    private final String openDelay;

    /**
     * With no setters present, this constructor is the only place in the class that assigns the
     * fields.
     */
    public LinkConfig() {
        lotteUrl = "";
        deepLinkUrl = "";
        openDelay = oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 115);
    }

    public String getLotteUrl() {
        return lotteUrl;
    }

    public String getOpenDelay() {
        return openDelay;
    }

    public String getDeepLinkUrl() {
        return deepLinkUrl;
    }
}
