/*
 * Keeps one ad's video data: a primary video model, an optional secondary model and optional video
 * params. It can be read from and written to JSON, and static helpers reach it through
 * AdContext.getVideoHolder. The getters resolve URL, key, cache path and length in a fixed order:
 * live-video settings first, then the params when AdTypeChecker.usesVideoParams is true, then the
 * primary model. getOrCreatePrimaryVideo can build the primary model from the params and store it.
 * buildVideoRequest first resets the ad's cache mode, then picks a directory by scene. It packs a
 * fresh model from createVideoModel, the secondary model and the ad's modes into a VideoRequest.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.text.TextUtils;

import com.strings.codec.text.StringDecoder;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.SdkConfig;
import com.bytedance.sdk.openadsdk.core.video.metrics.LiveMetricsHelper;
import com.bytedance.sdk.openadsdk.api.model.record.AdRecord;
import com.bytedance.sdk.openadsdk.util.AdTypeChecker;
import com.bytedance.sdk.openadsdk.util.MediaEngineHolder;
import com.bykv.vk.openvk.component.video.api.model.VideoModel;
import com.bykv.vk.openvk.component.video.api.model.VideoParams;
import com.bykv.vk.openvk.component.video.api.model.VideoRequest;
import com.bykv.vk.openvk.component.video.api.utils.CacheKeyUtil;

import app.runtime.strings.codec.text.TextDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every static helper goes through getVideoData, so a null ad or a null holder gives a neutral
 * result: false, 0, 0.0, an empty string or null.
 */
public class AdVideoData {
   /**
    * Main video description, read by most getters. It is filled from JSON, by setPrimaryVideo or
    * lazily by getOrCreatePrimaryVideo.
    */
   private VideoModel primaryVideo;
   /**
    * getVideoSize reads this model only when cache mode and video mode are both 1.
    * buildVideoRequest passes it to each request as the second model.
    */
   private VideoModel secondaryVideo;
   /**
    * For ads where usesVideoParams is true, these params take the place of the primary model's
    * URL, key, duration, size and, in requests, bitrate.
    */
   private VideoParams videoParams;

   /**
    * All three parts start null; afterwards only the primary model can be set, through
    * setPrimaryVideo.
    */
   public AdVideoData() {
   }

   /**
    * Playable only when the primary model exists and its playable flag is exactly 1. Any other
    * value, including the JSON default 0, counts as not playable.
    */
   public static boolean isPlayable(AdContext ad) {
      AdVideoData data = getVideoData(ad);
      if (data == null) {
         return false;
      } else if (data.primaryVideo == null) {
         return false;
      } else {
         return data.primaryVideo.getPlayable() == 1;
      }
   }

   /**
    * Returns {width, height}. Video settings are used when the image mode is 166 and they carry a
    * size. Next come the secondary model's dimensions when cache mode and video mode are both 1.
    * Otherwise the primary model is used, which may be built from the params as a side effect.
    */
   public static int[] getVideoSize(AdContext ad) {
      if (ad == null) {
         return null;
      } else if (ad.getImageMode() == 166 && VideoSettings.hasVideoSize(ad)) {
         int height = VideoSettings.getHeight(ad);
         return new int[]{VideoSettings.getWidth(ad), height};
      } else {
         if (ad.getCacheMode() == 1 && ad.getVideoMode() == 1) {
            VideoModel secondary = getSecondaryVideo(ad);
            if (secondary != null) {
               return secondary.getDimensions();
            }
         }

         // Falls back to the primary video when no secondary one is usable
         VideoModel primary = getOrCreatePrimaryVideo(ad);
         return primary != null ? primary.getDimensions() : null;
      }
   }

   /**
    * Returns the stored secondary model itself, not a copy, or null.
    */
   public static VideoModel getSecondaryVideo(AdContext ad) {
      AdVideoData data = getVideoData(ad);
      return data == null ? null : data.secondaryVideo;
   }

   /**
    * The file path comes only from the primary model; live settings and params are not consulted.
    */
   public static String getVideoFilePath(AdContext ad) {
      AdVideoData data = getVideoData(ad);
      if (data == null) {
         return "";
      } else {
         return data.primaryVideo == null ? "" : data.primaryVideo.getFilePath();
      }
   }

   public static boolean hasVideoParams(AdContext ad) {
      AdVideoData data = getVideoData(ad);
      if (data == null) {
         return false;
      } else {
         return data.videoParams != null;
      }
   }

   /**
    * Returns the stored primary model when there is one. A null model stays null unless the ad
    * uses params and its express render type is not 3. In that case a model is built from the
    * params and stored, so later getters read it.
    */
   public static VideoModel getOrCreatePrimaryVideo(AdContext ad) {
      AdVideoData data = getVideoData(ad);
      if (data == null) {
         return null;
      } else if (data.primaryVideo != null) {
         return data.primaryVideo;
      } else if (AdTypeChecker.usesVideoParams(ad) && ExpressConfig.getRenderType(ad) == 3) {
         return data.primaryVideo;
      } else if (!AdTypeChecker.usesVideoParams(ad)) {
         return data.primaryVideo;
      } else {
         // Builds the primary video from the video params and caches it
         VideoModel video = new VideoModel();
         if (AdTypeChecker.usesVideoParams(ad)) {
            video.setVideoUrl(data.videoParams.getUrl());
            video.setSourceType(0);
            video.setPreloadSize(0);
            video.setVideoKey(data.videoParams.getKey());
            video.setDuration(data.videoParams.getDuration());
            // Size covers every loop pass: size 1000 with loop count 2 gives 1000 * 3 = 3000.
            long size = data.videoParams.getSize() * (long)(data.videoParams.getLoopCount() + 1);
            video.setSize(size);
         }

         data.primaryVideo = video;
         return video;
      }
   }

   /**
    * Scene 4 picks the preload directory. When the holder has params, they are written into the
    * request's own model copy whatever usesVideoParams returns, and bitrate is copied too.
    */
   public static VideoRequest createPreloadRequest(AdContext ad) {
      VideoRequest request = buildVideoRequestDefault(4, ad);
      request.setPreload(true);
      if (ad != null) {
         AdVideoData data = ad.getVideoHolder();
         if (data != null) {
            // This model is the fresh copy from createVideoModel, so changing it leaves the stored
            // primary model as it was.
            VideoModel video = request.getVideoModel();
            VideoParams params = data.videoParams;
            if (params != null && video != null) {
               video.setVideoUrl(params.getUrl());
               video.setSourceType(0);
               video.setPreloadSize(0);
               video.setVideoKey(data.videoParams.getKey());
               video.setDuration(data.videoParams.getDuration());
               video.setBitrate(data.videoParams.getBitrate());
               long size = data.videoParams.getSize() * (long)(data.videoParams.getLoopCount() + 1);
               video.setSize(size);
            }
         }
      }

      return request;
   }

   /**
    * Height comes from the primary model only. A model built by getOrCreatePrimaryVideo never has
    * its height set here.
    */
   public static int getVideoHeight(AdContext ad) {
      AdVideoData data = getVideoData(ad);
      if (data == null) {
         return 0;
      } else {
         return data.primaryVideo == null ? 0 : data.primaryVideo.getHeight();
      }
   }

   /**
    * Ready only when a primary model exists and reports its cache ready; live settings and params
    * are not considered.
    */
   public static boolean isCacheReady(AdContext ad) {
      AdVideoData data = getVideoData(ad);
      if (data == null) {
         return false;
      } else {
         return data.primaryVideo != null && data.primaryVideo.isCacheReady();
      }
   }

   /**
    * Same as createVideoModel with index 0.
    */
   public static VideoModel buildVideo(AdContext ad) {
      return createVideoModel(ad, 0);
   }

   public static VideoParams getVideoParams(AdContext ad) {
      AdVideoData data = getVideoData(ad);
      return data == null ? null : data.videoParams;
   }

   public static int getVideoWidth(AdContext ad) {
      AdVideoData data = getVideoData(ad);
      if (data == null) {
         return 0;
      } else {
         return data.primaryVideo == null ? 0 : data.primaryVideo.getWidth();
      }
   }

   /**
    * Live videos take their cache path from VideoSettings even when there is no primary model.
    * Other ads use the primary model's path, or an empty string.
    */
   public static String getVideoCachePath(AdContext ad) {
      AdVideoData data = getVideoData(ad);
      if (data == null) {
         return "";
      } else if (LiveMetricsHelper.isLiveVideo(ad)) {
         return VideoSettings.getCachePath(ad);
      } else {
         return data.primaryVideo == null ? "" : data.primaryVideo.getCachePath();
      }
   }

   /**
    * For live ads the key is derived from the settings URL by CacheKeyUtil.fromUrl. Param-driven
    * ads use the params key, and all others the primary model's key.
    */
   public static String getVideoSource(AdContext ad) {
      AdVideoData data = getVideoData(ad);
      if (data == null) {
         return "";
      } else if (LiveMetricsHelper.isLiveVideo(ad)) {
         return CacheKeyUtil.fromUrl(VideoSettings.getUrl(ad));
      } else if (AdTypeChecker.usesVideoParams(ad)) {
         return getVideoParams(ad).getKey();
      } else {
         return data.primaryVideo == null ? "" : data.primaryVideo.getVideoKey();
      }
   }

   // 413: no video data, 414: no video url, 415: no cache path, 200: valid
   public static int getVideoErrorCode(AdContext ad) {
      // The checks run in order, so a missing URL reports 414 even when the cache path is also
      // empty. Both lookups follow the live-then-params precedence of getVideoUrl and
      // getVideoCachePath.
      AdVideoData data = getVideoData(ad);
      if (data == null) {
         return 413;
      } else if (TextUtils.isEmpty(getVideoUrl(ad))) {
         return 414;
      } else {
         return TextUtils.isEmpty(getVideoCachePath(ad)) ? 415 : 200;
      }
   }

   /**
    * Live ads return the settings timeout, doubled when the ad record type is 9: timeout 15 gives
    * 30.0. Param ads return size times loop passes: size 500 with loop count 1 gives 1000.0. All
    * others return the primary duration.
    */
   public static double getVideoRatio(AdContext ad) {
      AdVideoData data = getVideoData(ad);
      if (data == null) {
         return 0.0D;
      } else if (LiveMetricsHelper.isLiveVideo(ad)) {
         int duration = VideoSettings.getTimeout(ad);
         // The live branch casts ad to AdModel, so live ads reaching here must be AdModel
         // instances.
         AdRecord record = ((AdModel) ad).getAdRecord();
         return record != null && record.getType() == 9 ? (double)(duration * 2) : (double)duration;
      } else if (AdTypeChecker.usesVideoParams(ad)) {
         int size = (int)getVideoParams(ad).getSize();
         return (double)((getVideoParams(ad).getLoopCount() + 1) * size);
      } else if (data.primaryVideo == null) {
         return 0.0D;
      } else {
         return data.primaryVideo.getDuration();
      }
   }

   /**
    * The only lookup of the holder; a null ad gives null instead of an exception.
    */
   private static AdVideoData getVideoData(AdContext ad) {
      return ad == null ? null : ad.getVideoHolder();
   }

   /**
    * Each non-null part goes under its own key, and null parts are left out. Each put has its own
    * try block, so a failure on one part is logged and the other parts are still written.
    */
   public void writeToJson(JSONObject json) {
      try {
         if (this.primaryVideo != null) {
            json.put(TextDecoder.decode(new byte[]{}, 116), this.primaryVideo.toJson());
         }
      } catch (JSONException e) {
         Logger2.logException(e);
      }

      try {
         if (this.secondaryVideo != null) {
            json.put(StringDecoder.decode(new byte[]{}, 0), this.secondaryVideo.toJson());
         }
      } catch (JSONException e) {
         Logger2.logException(e);
      }

      try {
         if (this.videoParams != null) {
            json.put(TextDecoder.decode(new byte[]{}, 244), this.videoParams.toJson());
         }
      } catch (JSONException e) {
         Logger2.logException(e);
      }

   }

   public AdVideoData(JSONObject json) {
      // A missing object leaves its part null. Missing fields of a video get these defaults: ratio
      // and bitrate -1, playable, source type and extra type 0, and preload size 307200.
      JSONObject videoJson = json.optJSONObject(StringDecoder.decode(new byte[]{}, 248));
      VideoModel video;
      if (videoJson != null) {
         video = new VideoModel();
         video.setHeight(videoJson.optInt(TextDecoder.decode(new byte[]{}, 220)));
         video.setWidth(videoJson.optInt(TextDecoder.decode(new byte[]{}, 247)));
         video.setResolution(videoJson.optString(StringDecoder.decode(new byte[]{}, 202)));
         video.setSize(videoJson.optLong(TextDecoder.decode(new byte[]{}, 82)));
         video.setDuration(videoJson.optDouble(StringDecoder.decode(new byte[]{}, 88)));
         video.setCachePath(videoJson.optString(TextDecoder.decode(new byte[]{}, 187)));
         video.setVideoUrl(videoJson.optString(StringDecoder.decode(new byte[]{}, 152)));
         video.setFilePath(videoJson.optString(TextDecoder.decode(new byte[]{}, 39)));
         video.setVideoKey(videoJson.optString(TextDecoder.decode(new byte[]{}, 160)));
         video.setRatio((float)videoJson.optDouble(TextDecoder.decode(new byte[]{}, 219), -1.0D));
         video.setPlayable(videoJson.optInt(TextDecoder.decode(new byte[]{}, 224), 0));
         video.setPreloadSize(videoJson.optInt(TextDecoder.decode(new byte[]{}, 243), 307200));
         video.setSourceType(videoJson.optInt(StringDecoder.decode(new byte[]{}, 203), 0));
         video.setExtraType(videoJson.optInt(TextDecoder.decode(new byte[]{}, 58), 0));
         video.setBitrate(videoJson.optDouble(TextDecoder.decode(new byte[]{}, 70), -1.0D));
         this.primaryVideo = video;
      }

      // The secondary model is parsed field by field in the same way as the primary one, with the
      // same defaults.
      videoJson = json.optJSONObject(TextDecoder.decode(new byte[]{}, 39));
      if (videoJson != null) {
         video = new VideoModel();
         video.setHeight(videoJson.optInt(TextDecoder.decode(new byte[]{}, 127)));
         video.setWidth(videoJson.optInt(StringDecoder.decode(new byte[]{}, 92)));
         video.setResolution(videoJson.optString(StringDecoder.decode(new byte[]{}, 174)));
         video.setSize(videoJson.optLong(TextDecoder.decode(new byte[]{}, 139)));
         video.setDuration(videoJson.optDouble(TextDecoder.decode(new byte[]{}, 236)));
         video.setCachePath(videoJson.optString(StringDecoder.decode(new byte[]{}, 136)));
         video.setVideoUrl(videoJson.optString(TextDecoder.decode(new byte[]{}, 3)));
         video.setFilePath(videoJson.optString(TextDecoder.decode(new byte[]{}, 125)));
         video.setVideoKey(videoJson.optString(TextDecoder.decode(new byte[]{}, 66)));
         video.setRatio((float)videoJson.optDouble(StringDecoder.decode(new byte[]{}, 67), -1.0D));
         video.setPlayable(videoJson.optInt(TextDecoder.decode(new byte[]{}, 132), 0));
         video.setPreloadSize(videoJson.optInt(StringDecoder.decode(new byte[]{}, 254), 307200));
         video.setSourceType(videoJson.optInt(TextDecoder.decode(new byte[]{}, 45), 0));
         video.setExtraType(videoJson.optInt(TextDecoder.decode(new byte[]{}, 104), 0));
         video.setBitrate(videoJson.optDouble(StringDecoder.decode(new byte[]{}, 186), -1.0D));
         this.secondaryVideo = video;
      }

      // Missing param fields fall back to sentinels: Integer.MIN_VALUE for quality, its long and
      // double forms for start offset, size and bitrate, -1 for duration and 0 for loop count.
      JSONObject paramsJson = json.optJSONObject(StringDecoder.decode(new byte[]{}, 215));
      if (paramsJson != null) {
         VideoParams params = new VideoParams();
         params.setUrl(paramsJson.optString(TextDecoder.decode(new byte[]{}, 77)));
         params.setQuality(paramsJson.optInt(StringDecoder.decode(new byte[]{}, 61), Integer.MIN_VALUE));
         params.setStartOffset(paramsJson.optLong(StringDecoder.decode(new byte[]{}, 157), -2147483648L));
         params.setSize(paramsJson.optLong(TextDecoder.decode(new byte[]{}, 42), -2147483648L));
         params.setKey(paramsJson.optString(TextDecoder.decode(new byte[]{}, 139)));
         params.setBitrate(paramsJson.optDouble(StringDecoder.decode(new byte[]{}, 204), -2.147483648E9D));
         params.setDuration(paramsJson.optDouble(StringDecoder.decode(new byte[]{}, 1), -1.0D));
         params.setLoopCount(paramsJson.optInt(StringDecoder.decode(new byte[]{}, 66), 0));
         this.videoParams = params;
      }

   }

   /**
    * Replaces the primary model directly, so getOrCreatePrimaryVideo then returns this one instead
    * of building a model.
    */
   public void setPrimaryVideo(VideoModel video) {
      this.primaryVideo = video;
   }

   /**
    * The live settings URL comes first, then the params URL, then the primary model's URL. The
    * result is empty when there is no holder or no primary model.
    */
   public static String getVideoUrl(AdContext ad) {
      AdVideoData data = getVideoData(ad);
      if (data == null) {
         return "";
      } else if (LiveMetricsHelper.isLiveVideo(ad)) {
         return VideoSettings.getUrl(ad);
      } else if (AdTypeChecker.usesVideoParams(ad)) {
         return getVideoParams(ad).getUrl();
      } else {
         return data.primaryVideo == null ? "" : data.primaryVideo.getVideoUrl();
      }
   }

   /**
    * Each call returns a new model, so callers can change it without touching the stored primary
    * model. Fields are filled in three layers: a copy of the primary model, then live settings,
    * then params. When both live and params apply, the params' URL, key, duration, size, source
    * type and preload size win, while the live cache path stays.
    */
   public static VideoModel createVideoModel(AdContext ad, int index) {
      AdVideoData data = getVideoData(ad);
      if (data == null) {
         return null;
      } else {
         // Copies the primary video, then overrides it for live or param-driven ads
         VideoModel video = new VideoModel();
         if (data.primaryVideo != null) {
            video.setHeight(data.primaryVideo.getHeight());
            video.setWidth(data.primaryVideo.getWidth());
            video.setResolution(data.primaryVideo.getResolution());
            video.setSize(data.primaryVideo.getSize());
            video.setDuration(data.primaryVideo.getDuration());
            video.setCachePath(data.primaryVideo.getCachePath());
            video.setVideoUrl(data.primaryVideo.getVideoUrl());
            video.setFilePath(data.primaryVideo.getFilePath());
            video.setVideoKey(data.primaryVideo.getVideoKey());
            video.setPlayable(data.primaryVideo.getPlayable());
            video.setPreloadSize(data.primaryVideo.getPreloadSize());
            video.setSourceType(data.primaryVideo.getSourceType());
            video.setExtraType(data.primaryVideo.getExtraType());
            video.setRatio(data.primaryVideo.getRatio());
            video.setBitrate(data.primaryVideo.getBitrate());
         }

         if (LiveMetricsHelper.isLiveVideo(ad)) {
            video.setCachePath(VideoSettings.getCachePath(ad));
            video.setVideoUrl(VideoSettings.getUrl(ad));
            video.setVideoKey(CacheKeyUtil.fromUrl(VideoSettings.getUrl(ad)));
            // Live streams get size -1, their duration from the settings timeout, preload size 0
            // and source type 1. The params layer uses source type 0.
            video.setSize(-1L);
            video.setDuration((double)VideoSettings.getTimeout(ad));
            video.setPreloadSize(0);
            video.setSourceType(1);
         }

         if (AdTypeChecker.usesVideoParams(ad)) {
            video.setVideoUrl(data.videoParams.getUrl());
            video.setSourceType(0);
            video.setPreloadSize(0);
            video.setVideoKey(data.videoParams.getKey());
            video.setDuration(data.videoParams.getDuration());
            video.setBitrate(data.videoParams.getBitrate());
            long size = data.videoParams.getSize() * (long)(data.videoParams.getLoopCount() + 1);
            video.setSize(size);
         }

         return video;
      }
   }

   public static VideoRequest buildVideoRequest(int scene, AdContext ad, int index) {
      // Changes the ad itself. Cache mode 1 drops to 0 when SdkConfig reports the video type as
      // unsupported, and param-driven ads are forced to 0. Engine choice and the request below
      // then read the adjusted mode.
      if (ad.getCacheMode() == 1 && !SdkConfig.isVideoTypeSupported()) {
         ad.setCacheMode(0);
      }

      if (AdTypeChecker.usesVideoParams(ad)) {
         ad.setCacheMode(0);
      }

      // Each scene from 1 to 4 uses its own path; any other scene gets an empty one
      String path = "";
      switch(scene) {
      case 1:
         // The engine is looked up by the adjusted cache mode, so the directory and the request's
         // cache mode always match.
         path = MediaEngineHolder.getEngine(ad.getCacheMode()).getFileDir();
         break;
      case 2:
         path = MediaEngineHolder.getEngine(ad.getCacheMode()).getTempDir();
         break;
      case 3:
         path = MediaEngineHolder.getEngine(ad.getCacheMode()).getVideoDir();
         break;
      case 4:
         path = MediaEngineHolder.getEngine(ad.getCacheMode()).getPreloadDir();
      }

      // The request gets a fresh model from createVideoModel but the stored secondary model
      // itself, along with the ad's current cache mode and video mode.
      VideoRequest request = new VideoRequest(path, createVideoModel(ad, index), getSecondaryVideo(ad), ad.getCacheMode(), ad.getVideoMode());
      request.setVideoOptions(ad.getVideoOptions());
      return request;
   }

   /**
    * Shorter form with index 0; createPreloadRequest calls it with scene 4.
    */
   public static VideoRequest buildVideoRequestDefault(int scene, AdContext ad) {
      return buildVideoRequest(scene, ad, 0);
   }
}
