// stand-in for the ad SDK's PhotoInfo: only the members its callers use; read and written by its parser through the registry
package com.kwad.sdk.core.response.model;

public class PhotoInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public com.kwad.sdk.core.response.model.PhotoInfo.BaseInfo baseInfo;
    public String mOriginJString;
    public com.kwad.sdk.core.response.model.PhotoInfo.VideoInfo videoInfo;
    public static class BaseInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public long commentCount;
        public int contentSourceType;
        public long createTime;
        public long likeCount;
        public int photoDescribeSize;
        public long photoId;
        public int photoTitleSize;
        public long playTimes;
        public String recoExt;
        public String sdkExtraData;
        public String shareUrl;
        public String title;
        public boolean toolbarDisable;
        public String videoDesc;
        public long videoUrlCacheTime;
        public long viewCount;
        public int waterMarkPosition;
        public long waterMarkShowDuration;
    }
    public static class VideoInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public long duration;
        public String firstFrame;
        public int height;
        public double heightRatio;
        public double leftRatio;
        public String manifest;
        public int size;
        public double topRatio;
        public String videoUrl;
        public int width;
        public double widthRatio;
    }
}
