// Stand-in for the ad SDK statistics uploader type (com.bytedance.sdk.component.stats.api.upload.StatsUploader).
package com.bytedance.sdk.component.stats.api.upload;

public interface StatsUploader {
}
