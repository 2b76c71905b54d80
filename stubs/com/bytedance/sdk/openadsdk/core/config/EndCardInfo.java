// Stand-in for the ad SDK's EndCardInfo: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class EndCardInfo {
    private Object buttonText;
    private Object closeTime;
    private Object commentCount;
    private Object description;
    private int duration;
    private Object iconUrl;
    private Object imageUrl;
    private Object score;
    private Object showTime;
    private Object style;
    private String title;
    private Object videoUrl;
    public Object getButtonText() { return buttonText; }
    public Object getCloseTime() { return closeTime; }
    public Object getCommentCount() { return commentCount; }
    public Object getDescription() { return description; }
    public int getDuration() { return duration; }
    public Object getIconUrl() { return iconUrl; }
    public Object getImageUrl() { return imageUrl; }
    public Object getScore() { return score; }
    public Object getShowTime() { return showTime; }
    public Object getStyle() { return style; }
    public String getTitle() { return title; }
    public Object getVideoUrl() { return videoUrl; }
}
