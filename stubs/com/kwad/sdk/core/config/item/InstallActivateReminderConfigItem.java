// stand-in for the ad SDK's InstallActivateReminderConfigItem: only the members its callers use
package com.kwad.sdk.core.config.item;

public class InstallActivateReminderConfigItem {
    public static class InstallActivateReminderConfig extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public int noticeAppearTime;
        public int noticeContinueTime;
        public int noticeTotalCount;
        public int perAppNoticeCount;
    }
}
