// Stand-in for the ad SDK video component's stream parameters (com.bykv.vk.openvk.component.video.api.model.VideoParams):
// address, quality, start offset, size, key, bit rate, length and loop count of an ad's video.
package com.bykv.vk.openvk.component.video.api.model;

public class VideoParams {
    private String url;
    private int quality;
    private long startOffset;
    private long size;
    private String key;
    private double bitrate;
    private double duration;
    private int loopCount;

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public int getQuality() { return quality; }
    public void setQuality(int quality) { this.quality = quality; }
    public long getStartOffset() { return startOffset; }
    public void setStartOffset(long startOffset) { this.startOffset = startOffset; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public double getBitrate() { return bitrate; }
    public void setBitrate(double bitrate) { this.bitrate = bitrate; }
    public double getDuration() { return duration; }
    public void setDuration(double duration) { this.duration = duration; }
    public int getLoopCount() { return loopCount; }
    public void setLoopCount(int loopCount) { this.loopCount = loopCount; }

    public org.json.JSONObject toJson() {
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            json.put("url", url).put("quality", quality).put("start_offset", startOffset).put("size", size)
                    .put("key", key).put("bitrate", bitrate).put("duration", duration).put("loop_count", loopCount);
        } catch (org.json.JSONException ignored) {
        }
        return json;
    }

    /** The start offset, in seconds. */
    public double getOffsetSeconds() { return startOffset; }
}
