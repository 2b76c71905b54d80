/*
 * Carries permission-prompt settings mostly as strings, each with a default produced at
 * construction and replaceable through its setter. Several of the strings act as flags: the
 * is...Enabled methods turn them into booleans with Boolean.parseBoolean, so the stored text
 * decides the result on every call. toString prints the text values in a fixed order for logging.
 */
package ads.settings.model;

import com.OOoO.ooO.oo.oO;

import json.annotation.JsonField;

public final class PermissionConfig {

    @JsonField("showPrivacy")
    private String privacyText = oO.oO0Ooo(new byte[]{}, 158);

    @JsonField("showWallpaper")
    private String wallpaperText = oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{},
            129);

    @JsonField("showPermission")
    private String permissionText = oO.oO0Ooo(new byte[]{}, 181);

    @JsonField("a")
    private String primaryText = oO.oO0Ooo(new byte[]{}, 204);

    @JsonField("b")
    private String secondaryText = oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 214);

    @JsonField("permissionCtr")
    private String permissionCount = oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{},
            73);

    /**
     * Primitive int, so it is never null; it holds 28 until a setter or the input supplies another
     * value.
     */
    @JsonField("maxPerSdk")
    private int maxPerSdk = 28;

    /**
     * The only text field without a default, so it is null until setPermissionTimeout stores a
     * value.
     */
    @JsonField("permissionTimeoutInit")
    private String permissionTimeout;

    @JsonField("showWidget")
    private String widgetText = oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 10);

    @JsonField("nqdt")
    private String extraText = oO.oO0Ooo(new byte[]{}, 42);

    public String getPrimaryText() {
        return primaryText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public String getPermissionText() {
        return permissionText;
    }

    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
    }

    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }

    public void setPermissionText(String permissionText) {
        this.permissionText = permissionText;
    }

    public String getPermissionCount() {
        return permissionCount;
    }

    public void setPermissionCount(String permissionCount) {
        this.permissionCount = permissionCount;
    }

    public int getMaxPerSdk() {
        return maxPerSdk;
    }

    public void setMaxPerSdk(int maxPerSdk) {
        this.maxPerSdk = maxPerSdk;
    }

    public String getPrivacyText() {
        return privacyText;
    }

    public void setPrivacyText(String privacyText) {
        this.privacyText = privacyText;
    }

    public String getWallpaperText() {
        return wallpaperText;
    }

    public void setWallpaperText(String wallpaperText) {
        this.wallpaperText = wallpaperText;
    }

    public void setPermissionTimeout(String permissionTimeout) {
        this.permissionTimeout = permissionTimeout;
    }

    public String getPermissionTimeout() {
        return permissionTimeout;
    }

    public String getWidgetText() {
        return widgetText;
    }

    public void setWidgetText(String widgetText) {
        this.widgetText = widgetText;
    }

    public void setExtraText(String extraText) {
        this.extraText = extraText;
    }

    public String getExtraText() {
        return extraText;
    }

    /**
     * Boolean.parseBoolean gives true only for "true" in any letter case: "TRUE" gives true, but
     * "1", "yes" or null give false.
     */
    public boolean isPrivacyEnabled() {
        return Boolean.parseBoolean(getPrivacyText());
    }

    public boolean isWallpaperEnabled() {
        return Boolean.parseBoolean(getWallpaperText());
    }

    public boolean isWidgetEnabled() {
        return Boolean.parseBoolean(getWidgetText());
    }

    /**
     * Reads the field directly instead of calling getExtraText, which returns the same value here,
     * and parses it the same way as the methods above.
     */
    public boolean isExtraEnabled() {
        return Boolean.parseBoolean(extraText);
    }

    @Override
    public String toString() {
        // Prints six text values in a fixed order with no labels; maxPerSdk and permissionTimeout
        // are not included.
        return "PermissionConfig{"
               + " " + privacyText
               + ", " + wallpaperText
               + ", " + permissionText
               + ", " + widgetText
               + ", " + extraText
               + ", " + permissionCount
               + '}';
    }
}
