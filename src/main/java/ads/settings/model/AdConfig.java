/*
 * Holds the top-level settings tree as a plain mutable bean, where each field carries one
 * sub-config or value that is filled from serialized input and read back through getters. Four
 * fields carry @ConfigKey short keys "a" to "d", which ConfigFieldNamer returns as their
 * serialized names; the other fields are tagged @JsonField. Apart from the initialized flag,
 * nothing here checks or derives values, so callers must handle any section that was never filled
 * and is still null.
 */
package ads.settings.model;

import java.util.List;
import java.util.Map;

import json.annotation.JsonField;
import ads.settings.model.entity.AdCodeIds;
import ads.settings.model.entity.AdSdkConfig;
import ads.settings.model.entity.AdSettings;
import ads.settings.model.entity.AppConfig;
import ads.settings.model.entity.ConfigKey;
import ads.settings.model.entity.NoticeMessage;
import ads.settings.model.entity.PermissionGroup;
import ads.settings.model.entity.TabConfig;
import ads.settings.model.entity.WkConfig;

public final class AdConfig {
    @JsonField("msgCfg")
    private AdSdkConfig msgConfig;

    @JsonField("novCfg")
    private AdCodeIds adCodeIds;

    @JsonField("params")
    private Map<String, String> params;

    @JsonField("winMsg")
    private List<NoticeMessage> winMessages;

    @JsonField("wkControl")
    private WkConfig wkConfig;

    @ConfigKey("a")
    private AdSettings adGroupConfig;

    @ConfigKey("b")
    private AppConfig splashConfig;

    @ConfigKey("c")
    private TabConfig trackConfig;

    /**
     * Boxed Integer, so it stays null when never set, and a caller that unboxes it to int must
     * guard against that first.
     */
    @JsonField("trackCtr")
    private Integer trackCount;

    @ConfigKey("d")
    private PermissionGroup permissionGroup;

    /**
     * Transient, so Gson neither reads nor writes it; it stays false until a caller marks the
     * object with setInitialized(true).
     */
    private transient boolean initialized;

    public Integer getTrackCount() {
        return trackCount;
    }

    public TabConfig getTrackConfig() {
        return trackConfig;
    }

    public void setTrackCount(Integer trackCount) {
        this.trackCount = trackCount;
    }

    public void setTrackConfig(TabConfig trackConfig) {
        this.trackConfig = trackConfig;
    }

    public WkConfig getWkConfig() {
        return wkConfig;
    }

    public void setWkConfig(WkConfig wkConfig) {
        this.wkConfig = wkConfig;
    }

    public AdCodeIds getAdCodeIds() {
        return adCodeIds;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Returns true whatever the fields hold, including when every section is null.
     */
    public boolean isValid() {
        return true;
    }


    public AdSdkConfig getMsgConfig() {
        return msgConfig;
    }

    public void setMsgConfig(AdSdkConfig msgConfig) {
        this.msgConfig = msgConfig;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public List<NoticeMessage> getWinMessages() {
        return winMessages;
    }

    public void setWinMessages(List<NoticeMessage> winMessages) {
        this.winMessages = winMessages;
    }

    public AdSettings getAdGroupConfig() {
        return adGroupConfig;
    }

    public void setAdGroupConfig(AdSettings adGroupConfig) {
        this.adGroupConfig = adGroupConfig;
    }

    public AppConfig getSplashConfig() {
        return splashConfig;
    }

    public void setSplashConfig(AppConfig splashConfig) {
        this.splashConfig = splashConfig;
    }

    public void setAdCodeIds(AdCodeIds adCodeIds) {
        this.adCodeIds = adCodeIds;
    }

    public PermissionGroup getPermissionGroup() {
        return permissionGroup;
    }

    public void setPermissionGroup(PermissionGroup permissionGroup) {
        this.permissionGroup = permissionGroup;
    }
}
