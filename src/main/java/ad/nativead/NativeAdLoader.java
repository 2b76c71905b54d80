/*
 * Requests native ads for one placement code and turns the server's "nativeList" into NativeAd
 * objects. Every load path starts the same way. The count is checked, buildRequestBody gathers
 * identifiers from NativeBridge, signs them with createSign and encodes the JSON, and AdRequester
 * sends the body. loadAd hands the reply to a RetryRequestCallback built with this loader and its
 * listener. loadADResonseData sends it to handleJsonData, and loadLikeAd parses it inline. Parsed
 * ads build up in the shared lists adList and likeAdList, which onNativeDataClick later searches
 * by id. Success callbacks from handleResponse and handleJsonData are posted to AdCache.handler,
 * while failures and loadLikeAd call the listener directly.
 */
package ad.nativead;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.client.NativeBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.ad.api.common.AdCache;
import adsdk.ad.core.base.ImageLoader;
import app.ad.api.common.Md5Utils;
import app.core.media.jni.PreferenceStore;
import app.core.media.jni.UrlCodec;
import app.binding.mapper.logging.LogManager;
import app.text.strings.builder.StringBuilderUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads native ads for one placement code and turns each server item into a NativeAd. adList
 * gathers ads from loadAd and loadADResonseData, and likeAdList gathers ads from loadLikeAd. Only
 * the two-argument constructor creates these lists.
 */
public class NativeAdLoader {

    public static final String API_PREFIX = "api";
    public static final String PATH_KEY = "api888888";

    /**
     * Click types stored in NativeAd.type. The response parsers map the "open.type" string onto
     * these values, and any unknown string becomes 1 (download).
     */
    public static final int Ad_Click_Type_Download_APK = 1;
    /**
     * Types 2 ("url") and 3 ("miniProgram") put the server URL into openUrl and get the button
     * text 点击打开, not the download label.
     */
    public static final int Ad_Click_Type_Web = 2;
    public static final int Ad_Click_Type_Program = 3;

    /**
     * Types 4 to 8 come one-to-one from "market", "app", "deeplink", "draw" and "marketplus". All
     * of them fill openUrl, and only "deeplink" gets the 点击跳转 label.
     */
    public static final int Ad_Click_Type_Market = 4;
    public static final int Ad_Click_Type_Open_App = 5;
    public static final int Ad_Click_Type_Deep_Link = 6;
    public static final int Ad_Click_Type_Draw = 7;
    public static final int Ad_Click_Type_market_plus = 8;


    public static final String PATH_API = "apiNative/v3";

    /**
     * Prefix of the key a stored response is saved under. handleResponse and RetryTask write the
     * same text inline, so all three must change together.
     */
    public static final String CACHE_KEY = "ad_cache_";
    public static final String FAIL_TIME_KEY = "fail_time";
    /**
     * Passed to every NativeAd, ImageLoader and AdRequester call made by this loader. It stays
     * null if the no-argument constructor was used and nobody assigned it.
     */
    public Context context;
    /**
     * Shared by handleResponse and handleJsonData and never cleared here, so every load on this
     * loader appends to it. Posted success callbacks hand out this same instance, so a listener
     * sees items added after the callback was queued.
     */
    public List<NativeAd> adList;
    /**
     * Only loadLikeAd appends to this list, and onNativeDataClick never searches it.
     */
    public List<NativeAd> likeAdList;
    /**
     * Sent as the request's "code" field. handleResponse also sets it on each ad and uses it in
     * the stored-response key, ignoring the placementCode argument it receives.
     */
    public String placementCode;

    /**
     * Acts on the first ad in adList whose adId equals thirdAdid: true calls customClickAd, false
     * calls showReport. If nothing matches, nothing happens. Every listed ad needs a non-null adId
     * because equals is called on it.
     */
    public void onNativeDataClick(boolean clickType, String thirdAdid) {
        // The scan runs in insertion order. If repeated loads left two ads with the same id, the
        // one added first always handles the event and the later one is never reached.
        for (NativeAd ad : adList) {
            if (ad.adId.equals(thirdAdid)) {
                if (clickType) {
                    ad.customClickAd();
                } else {
                    ad.showReport();
                }
                break;
            }
        }
    }

    /**
     * Receives likeAdList from loadLikeAd. AdListCallback has the same shape but receives adList
     * from loadAd.
     */
    public static interface AdListLoadCallback {
        void loadSuccess(List<NativeAd> adList);

        void loadFailed(String msg);
    }

    /**
     * A single loadAd response can call loadSuccess several times, and each call passes the same
     * growing adList.
     */
    public static interface AdListCallback {
        void loadSuccess(List<NativeAd> adList);

        void loadFailed(String msg);
    }

    /**
     * Receives the raw response JSON instead of parsed ads.
     */
    public interface LoadStringCallback {
        /**
         * handleJsonData passes the complete response text to a LoadSuccessTask once per list
         * item, not once per response.
         */
        void loadSuccess(String responseData);

        void loadFailed(String msg);
    }

    public interface DownloadListener2 {

        public void onDownloadStart(String downloadUrl);

        public void onDownloading(int progress, String downloadUrl);

        public void onDownloadFinish(String downloadUrl);

        public void onDownloadFailed(String msg, String downloadUrl);

        public void onInstalled(String packageName, String downloadUrl);
    }

    public interface AdEventListener {

        /**
         * 显示广告的回调
         */
        void onShow();


        /**
         * 广告点击的回调
         */
        void onClick();

        /**
         * 广告展示失败
         */
        void onError();
    }

    public interface VideoListener {

        /**
         * 视频加载成功
         */
        void onVideoLoaded();

        /**
         * 视频加载失败
         *
         * @param msg 失败的原因
         */
        void onVideoLoadFailed(String msg);

        /**
         * 视频开始播放的时候调用
         */
        void onVideoPlayStart();

        /**
         * 视频播放暂停的时候调用
         */
        void onVideoPause();

        /**
         * 视频播放完成的时候调用
         */
        void onVideoPlayFinish();

        /**
         * 视频播放出错的时候调用
         *
         * @param msg 失败的原因
         */
        void onVideoPlayError(String msg);
    }

    /**
     * Leaves context, placementCode and both lists null. The load methods and onNativeDataClick
     * need them to be set first.
     */
    public NativeAdLoader() {
    }

    /**
     * The only constructor that leaves the loader ready to use. Both lists start empty and are
     * kept for the loader's lifetime, so results from successive loads pile up in them.
     */
    public NativeAdLoader(Context context, String placementCode) {
        this.context = context;
        this.placementCode = placementCode;
        this.adList = new ArrayList<NativeAd>();
        likeAdList = new ArrayList<NativeAd>();
    }

    /**
     * 加载广告数据
     *
     * @param adNums
     * @param listener
     */
    public void loadAd(int adNums, final AdListCallback listener) {
        // A count below 1 is rejected before any request is built, and the listener is told on the
        // caller's thread. If buildRequestBody returns null, no request is sent and the listener
        // is never called.
        if (adNums < 1) {
            listener.loadFailed("广告加载条数必须大于1");
            // The stack trace is logged after the listener has been told, so the caller's failure
            // handling runs first.
            logException("广告加载条数必须大于1");
            return;
        }
        String result = buildRequestBody(context, adNums, placementCode);
        if (!TextUtils.isEmpty(result))
            AdRequester.getInstance().requestData(context, result, new RetryRequestCallback(this, listener));
    }

    /**
     * Expects {"code":200,"message":"success","data":{"nativeList":[...]}}. Each item becomes a
     * NativeAd appended to adList, and nothing here clears that list, so repeated loads
     * accumulate. isCache true means the response came from the network and gets stored. false
     * means RetryTask read it from the store, so it is only delivered. loadSuccess can arrive more
     * than once per response, always with the same adList instance: once per item and once at the
     * end.
     */
    public final void handleResponse(String placementCode, final String data, final NativeAdLoader.AdListCallback listener, boolean isCache) {
        // The placementCode parameter is used only in this log line. Every ad and the cache key
        // take the instance field instead.
        LogManager.debug("VigameNativeAd", "native code=" + placementCode);
        LogManager.debug("VigameNativeAd", "native data=" + data);
        try {
            JSONObject jsonObject = new JSONObject(data);
            // getInt throws if "code" is missing or not numeric. The catch below then reports it
            // as a parse failure rather than a server failure.
            int code = jsonObject.getInt("code");
            // Success needs both code 200 and message "success". Any other combination reports the
            // server's message through loadFailed.
            if (code == 200 && jsonObject.getString("message").equals("success")) {
                // Once code is 200 and the message matches, "data" and "nativeList" are required,
                // and a missing one falls into the catch.
                JSONObject dataObject = jsonObject.getJSONObject("data");
                JSONArray jsonArray = dataObject.getJSONArray("nativeList");
                // An empty list fails without touching adList and without storing anything, so an
                // empty reply never ends up in the store.
                if (jsonArray.length() == 0) {
                    listener.loadFailed("广告返回列表为空");
                } else {
                    LogManager.info("VigameNativeAd","---jsonArray--" + this.placementCode);
                    // If one item throws partway through, the rest are skipped. Ads already added
                    // stay in adList and callbacks already posted still run, so one response can
                    // produce both loadSuccess and loadFailed.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject itemObj = jsonArray.getJSONObject(i);
                        final NativeAd nativeAd = new NativeAd(context);
                        // All these keys are required. A missing one throws, and org.json's
                        // getString turns non-string values such as numbers into text rather than
                        // failing.
                        nativeAd.adId = itemObj.getString("id");
                        nativeAd.setPlacementCode(this.placementCode);
                        nativeAd.setPostionName(null);
                        nativeAd.showUrl = itemObj.getString("adShow");
                        nativeAd.clickUrl = itemObj.getString("adClick");
                        nativeAd.tittle = itemObj.getString("title");
                        nativeAd.desc = itemObj.getString("desc");
                        // Only an icon value beginning with "http" is kept. Anything else leaves
                        // iconUrl null.
                        String iconUrl = itemObj.getString("icon").startsWith("http") ? itemObj.getString("icon") : null;
                        nativeAd.iconUrl = iconUrl;
                        List<String> imgUrls = new ArrayList<String>();
                        // The response carries a single "img" string, so imgList always holds
                        // exactly one entry.
                        imgUrls.add(itemObj.getString("img"));
                        nativeAd.imgList = imgUrls;
                        nativeAd.videoUrl = itemObj.getString("video");
                        // Every ad starts with the drawn badge as its logo. A remote logo, when
                        // present, replaces it after download through LogoCallback.
                        Bitmap videoLogo = createBadgeBitmap();
                        nativeAd.logo = videoLogo;
                        String logoUrl = itemObj.getString("logo");
                        LogManager.debug("logoUrl", "logoUrl:" + logoUrl);
                        // getString throws on a missing key rather than returning null, so the
                        // "http" prefix alone decides whether a download starts.
                        if (logoUrl != null && logoUrl.startsWith("http")) {
                            // 下载logo
                            new ImageLoader(context).load(logoUrl, new LogoCallback(nativeAd));
                        } else {
                            // With no remote logo, success is posted here and again by the
                            // renderType branch below. For example, a two-item image response with
                            // no logos and isCache false posts five loadSuccess calls: two here,
                            // two from that branch and one after the loop.
                            AdCache.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.loadSuccess(adList);
                                }
                            });
                        }
                        nativeAd.pkgName = itemObj.getString("package");
                        // "open" must be a JSON object. If it is missing or has another type, the
                        // whole response is abandoned in the catch.
                        JSONObject openObj = itemObj.getJSONObject("open");
                        String type = openObj.getString("type");
                        // isNull is true both for a missing key and for JSON null, so only a
                        // present, non-null "track" reaches setTrackUrl.
                        if (!openObj.isNull("track")) {
                            String track = openObj.getString("track");
                            if (null == track) {
                                track = "";
                            }
                            LogManager.info("VigameNativeAd","trackUrl:" + track);
                            nativeAd.setTrackUrl(track);
                        }
                        // "download" and unknown types fill apkUrl and get the download label.
                        // Every other known type fills openUrl instead.
                        switch (type) {
                            case "download":
                                nativeAd.type = Ad_Click_Type_Download_APK;
                                nativeAd.buttonDesc = "点击下载";
                                nativeAd.apkUrl = openObj.getString("url");
                                break;
                            case "url":
                                nativeAd.type = Ad_Click_Type_Web;
                                nativeAd.buttonDesc = "点击打开";
                                nativeAd.openUrl = openObj.getString("url");
                                break;
                            // Matching is case-sensitive, so "miniprogram" with a lower-case p
                            // falls to the default case and becomes a download.
                            case "miniProgram":
                                nativeAd.type = Ad_Click_Type_Program;
                                nativeAd.buttonDesc = "点击打开";
                                nativeAd.openUrl = openObj.getString("url");
                                break;
                            case "market":
                                nativeAd.type = Ad_Click_Type_Market;
                                nativeAd.buttonDesc = "点击打开";
                                nativeAd.openUrl = openObj.getString("url");
                                break;
                            case "app":
                                nativeAd.type = Ad_Click_Type_Open_App;
                                nativeAd.buttonDesc = "点击打开";
                                nativeAd.openUrl = openObj.getString("url");
                                break;
                            case "deeplink":
                                nativeAd.type = Ad_Click_Type_Deep_Link;
                                nativeAd.buttonDesc = "点击跳转";
                                nativeAd.openUrl = openObj.getString("url");
                                break;
                            case "draw":
                                nativeAd.type = Ad_Click_Type_Draw;
                                nativeAd.buttonDesc = "点击打开";
                                nativeAd.openUrl = openObj.getString("url");
                                break;

                            // "marketplus" must be one lower-case word. Variants such as
                            // "market_plus" or "marketPlus" go to the default case, are stored as
                            // downloads, and put the URL in apkUrl.
                            case "marketplus":
                                nativeAd.type = Ad_Click_Type_market_plus;
                                nativeAd.buttonDesc = "点击打开";
                                nativeAd.openUrl = openObj.getString("url");
                                break;

                            // An unknown type string, for example "video", is treated as an APK
                            // download, so its "url" goes to apkUrl and openUrl stays unset.
                            default:
                                nativeAd.type = Ad_Click_Type_Download_APK;
                                nativeAd.buttonDesc = "点击下载";
                                nativeAd.apkUrl = openObj.getString("url");
                                break;
                        }
                        // "param" and "renderType" are required. If either is missing, the catch
                        // block aborts the whole response.
                        nativeAd.extraData = openObj.getString("param");
                        nativeAd.renderType = itemObj.getString("renderType");
                        // A renderType containing "video", in any case, hands delivery to
                        // loadVideo together with listener and adList. Any other type posts
                        // success directly.
                        if (itemObj.getString("renderType") != null &&
                                itemObj.getString("renderType").toLowerCase().contains("video")) {
                            // 视频广告
                            nativeAd.loadVideo(listener, adList);
                        } else {
                            // 图文广告执行回调
                            AdCache.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.loadSuccess(adList);
                                }
                            });
                        }
                        // The ad is appended only after its callback was posted or loadVideo was
                        // started. A posted callback includes this ad only if it runs after this
                        // line.
                        adList.add(nativeAd);
                    }
                    // When isCache is true, the raw response is written under "ad_cache_" +
                    // placementCode in store "api", encoded with UrlCodec.encodeForCache.
                    // RetryTask reads that key back after a later failed request.
                    if (!isCache) {
                        // With isCache false, the loop's per-item posts are followed by one more
                        // loadSuccess. With isCache true, no final success is posted, and the only
                        // extra work queued is the store write.
                        AdCache.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.loadSuccess(adList);
                            }
                        });
                    } else {
                        LogManager.info("VigameNativeAd","---saveCacheAd--" + this.placementCode);
                        // 把返回的数据存入缓存
                        AdCache.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Uses the instance placementCode rather than the method
                                // parameter, so the stored key matches the one RetryTask reads.
                                String cacheCode = NativeAdLoader.this.placementCode;
                                LogManager.debug("VigameNativeAd", "ss code:" + cacheCode);
                                LogManager.debug("VigameNativeAd", "ss result:" + data);
                                // data already parsed as JSON by this point, so this check only
                                // guards the write and does not change which responses get stored.
                                if (!TextUtils.isEmpty(data)) {
                                    PreferenceStore.putString("api",
                                            StringBuilderUtil.concat("ad_cache_", cacheCode),
                                            UrlCodec.encodeForCache(data));
                                }
                            }
                        });
                    }
                }
            } else {
                // "message" is read again here. If the server left it out, getString throws and
                // the catch reports a parse failure instead of the server's text.
                listener.loadFailed("请求数据返回失败," + jsonObject.getString("message"));
            }
        } catch (Exception e) {
            // The catch also covers exceptions from the NativeAd setters, ImageLoader, loadVideo
            // and the listener's own loadFailed, because they all run inside the try.
            LogManager.debug("VigameNativeAd", "解析数据异常：" + e.getMessage());
            listener.loadFailed("数据解析失败,errorMsg:" + e.getMessage());
        }
    }

    /**
     * 加载广告返回的json数据
     *
     * @param adNums
     * @param listener
     */
    public void loadADResonseData(int adNums, final NativeAdLoader.LoadStringCallback listener) {
        // Same guards as loadAd. The difference is that the listener gets raw JSON text rather
        // than the ad list.
        if (adNums < 1) {
            listener.loadFailed("广告加载条数必须大于1");
            logException("广告加载条数必须大于1");
            return;
        }
        String result = buildRequestBody(context, adNums, placementCode);
        if (!TextUtils.isEmpty(result)) {
            // The anonymous listener holds this loader, so the ads parsed by handleJsonData land
            // in this instance's adList.
            AdRequester.getInstance().requestData(context, result, new AdRequester.ResultListener() {
                @Override
                public void onSuccess(String data) {
                    // An empty body is dropped without calling the listener.
                    if (!TextUtils.isEmpty(data)) {
                        handleJsonData(placementCode, data, listener);
                    }
                }

                @Override
                public void onFail(String msg) {
                    // Failures reach the listener directly on the thread AdRequester calls back on
                    // and are not posted to AdCache.handler.
                    listener.loadFailed(msg);
                    LogManager.debug("VigameNativeAd", "native load fail from server:" + msg);
                }
            });
        }
    }

    /**
     * Parses like handleResponse, but delivers the raw data through a LoadSuccessTask posted once
     * per item, before that item is fully read. These ads still land in adList. They get no
     * placement code, no remote logo and no video loading.
     */
    private void handleJsonData(String placementCode, final String data, final LoadStringCallback listener) {
        LogManager.debug("VigameNativeAd", "native data=" + data);
        try {
            JSONObject jsonObject = new JSONObject(data);
            int code = jsonObject.getInt("code");
            // The same success test as handleResponse: both code 200 and the exact message
            // "success" are needed, otherwise the server message goes to loadFailed.
            if (code == 200 && jsonObject.getString("message").equals("success")) {
                JSONObject dataObject = jsonObject.getJSONObject("data");
                JSONArray jsonArray = dataObject.getJSONArray("nativeList");
                if (jsonArray.length() == 0) {
                    listener.loadFailed("广告返回列表为空");
                } else {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject itemObj = jsonArray.getJSONObject(i);
                        final NativeAd nativeAd = new NativeAd(context);
                        nativeAd.adId = itemObj.getString("id");
                        nativeAd.showUrl = itemObj.getString("adShow");
                        nativeAd.clickUrl = itemObj.getString("adClick");
                        nativeAd.tittle = itemObj.getString("title");
                        nativeAd.desc = itemObj.getString("desc");
                        String iconUrl = itemObj.getString("icon").startsWith("http") ? itemObj.getString("icon") : null;
                        nativeAd.iconUrl = iconUrl;
                        List<String> imgUrls = new ArrayList<String>();
                        imgUrls.add(itemObj.getString("img"));
                        nativeAd.imgList = imgUrls;
                        nativeAd.videoUrl = itemObj.getString("video");
                        Bitmap videoLogo = createBadgeBitmap();
                        nativeAd.logo = videoLogo;
                        LogManager.debug("logoUrl", "logoUrl:" + itemObj.getString("logo"));
                        // One task per item, each carrying the whole response text. A three-item
                        // list therefore delivers the same JSON three times.
                        final Runnable runnable = new LoadSuccessTask(listener, data);
                        // The task is posted before the item's "open" block is read. If that block
                        // then throws, this response has already queued a success, and the catch
                        // adds a loadFailed for it as well.
                        AdCache.handler.post(runnable);
                        nativeAd.pkgName = itemObj.getString("package");
                        JSONObject openObj = itemObj.getJSONObject("open");
                        String type = openObj.getString("type");
                        if (!openObj.isNull("track")) {
                            String track = openObj.getString("track");
                            if (null == track) {
                                track = "";
                            }
                            nativeAd.setTrackUrl(track);
                        }
                        switch (type) {
                            case "download":
                                nativeAd.type = Ad_Click_Type_Download_APK;
                                nativeAd.buttonDesc = "点击下载";
                                nativeAd.apkUrl = openObj.getString("url");
                                break;
                            case "url":
                                nativeAd.type = Ad_Click_Type_Web;
                                nativeAd.buttonDesc = "点击打开";
                                nativeAd.openUrl = openObj.getString("url");
                                break;
                            case "miniProgram":
                                nativeAd.type = Ad_Click_Type_Program;
                                nativeAd.buttonDesc = "点击打开";
                                nativeAd.openUrl = openObj.getString("url");
                                break;
                            case "market":
                                nativeAd.type = Ad_Click_Type_Market;
                                nativeAd.buttonDesc = "点击打开";
                                nativeAd.openUrl = openObj.getString("url");
                                break;
                            case "app":
                                nativeAd.type = Ad_Click_Type_Open_App;
                                nativeAd.buttonDesc = "点击打开";
                                nativeAd.openUrl = openObj.getString("url");
                                break;
                            case "deeplink":
                                nativeAd.type = Ad_Click_Type_Deep_Link;
                                nativeAd.buttonDesc = "点击跳转";
                                nativeAd.openUrl = openObj.getString("url");
                                break;
                            case "draw":
                                nativeAd.type = Ad_Click_Type_Draw;
                                nativeAd.buttonDesc = "点击打开";
                                nativeAd.openUrl = openObj.getString("url");
                                break;

                            case "marketplus":
                                nativeAd.type = Ad_Click_Type_market_plus;
                                nativeAd.buttonDesc = "点击打开";
                                nativeAd.openUrl = openObj.getString("url");
                                break;

                            default:
                                nativeAd.type = Ad_Click_Type_Download_APK;
                                nativeAd.buttonDesc = "点击下载";
                                nativeAd.apkUrl = openObj.getString("url");
                                break;
                        }
                        nativeAd.extraData = openObj.getString("param");
                        nativeAd.renderType = itemObj.getString("renderType");
                        // This is the same adList that handleResponse fills, so using both load
                        // paths on one loader mixes their ads in one list and in onNativeDataClick
                        // lookups.
                        adList.add(nativeAd);
                    }
                }
            } else {
                listener.loadFailed("请求数据返回失败," + jsonObject.getString("message"));
            }
        } catch (Exception e) {
            LogManager.debug("VigameNativeAd", "解析数据异常：" + e.getMessage());
            listener.loadFailed("数据解析失败,errorMsg:" + e.getMessage());
        }
    }

    /**
     * Draws an outlined white "V" at text size 25 onto a bitmap sized to the glyph. Width comes
     * from measureText, and height is descent minus ascent. For example, with ascent -23 and
     * descent 6 the bitmap is 29 px tall. A new ARGB_8888 bitmap starts fully transparent, so only
     * the stroke shows.
     */
    public final Bitmap createBadgeBitmap() {
        String text = "V";
        Paint paint = new Paint();
        // Text size is given in pixels, not density-independent units, so the badge has the same
        // pixel size on every screen density.
        paint.setTextSize(25);
        // 把字定位
        paint.setTextAlign(Paint.Align.LEFT);

        // 设置画笔颜色
        paint.setColor(Color.WHITE);
        // 设置线
        paint.setStrokeWidth(2);
        // 设置空心效果
        paint.setStyle(Paint.Style.STROKE);
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // measureText returns a float and the cast truncates it. For example, 16.7 becomes a 16 px
        // wide bitmap.
        int width = (int) paint.measureText(text);
        int height = fontMetrics.descent - fontMetrics.ascent;
        // A new ARGB_8888 bitmap is made on every call, so each parsed ad carries its own badge
        // bitmap.
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bmp);// 创建画布
        // Ascent is negative, so a baseline of leading - ascent puts the glyph's top at the
        // bitmap's top edge. With leading 0 and ascent -23, the baseline sits at y = 23.
        canvas.drawText(text, 0, (0 + fontMetrics.leading - fontMetrics.ascent), paint);
        canvas.save();
        return bmp;
    }

    /**
     * Prints a stack trace carrying msg without throwing to the caller, so the log shows where the
     * bad call came from.
     */
    public final void logException(final String msg) {
        try {
            throw new Exception(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Like loadAd, but fills likeAdList and calls loadSuccess once, after all items are parsed, on
     * whichever thread AdRequester calls back on. It writes no cache and has no fallback on
     * failure.
     */
    public void loadLikeAd(int adNums, final AdListLoadCallback listener) {
        if (adNums < 1) {
            listener.loadFailed("广告加载条数必须大于1");
            logException("广告加载条数必须大于1");
            return;
        }
        // Unlike loadAd, this path passes no isCache flag and has no retry callback. The reply is
        // parsed right here in the anonymous listener.
        LogManager.debug("VigameNativeAd", "--native loadLikeAd start--");
        String result = buildRequestBody(context, adNums, placementCode);
        if (!TextUtils.isEmpty(result))
            AdRequester.getInstance().requestData(context, result, new AdRequester.ResultListener() {
                @Override
                public void onSuccess(String data) {
                    // An empty body is dropped and the listener is never called, so the caller
                    // gets neither success nor failure.
                    if (!TextUtils.isEmpty(data)) {
                        LogManager.debug("VigameNativeAd", "native like data=" + data);
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            int code = jsonObject.getInt("code");
                            if (code == 200 && jsonObject.getString("message").equals("success")) {
                                JSONObject dataObject = jsonObject.getJSONObject("data");
                                JSONArray jsonArray = dataObject.getJSONArray("nativeList");
                                if (jsonArray.length() == 0) {
                                    listener.loadFailed("广告返回列表为空");
                                } else {
                                    // If an item throws, the earlier items stay in likeAdList,
                                    // loadSuccess is skipped and loadFailed is called. The next
                                    // successful load then returns those earlier items too.
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject itemObj = jsonArray.getJSONObject(i);
                                        final NativeAd nativeAd = new NativeAd(context);
                                        nativeAd.adId = itemObj.getString("id");
                                        nativeAd.showUrl = itemObj.getString("adShow");
                                        nativeAd.clickUrl = itemObj.getString("adClick");
                                        nativeAd.tittle = itemObj.getString("title");
                                        nativeAd.desc = itemObj.getString("desc");
                                        String iconUrl = itemObj.getString("icon").startsWith("http") ? itemObj.getString("icon") : null;
                                        nativeAd.iconUrl = iconUrl;
                                        List<String> imgUrls = new ArrayList<String>();
                                        imgUrls.add(itemObj.getString("img"));
                                        nativeAd.imgList = imgUrls;
                                        nativeAd.videoUrl = itemObj.getString("video");
                                        Bitmap videoLogo = createBadgeBitmap();
                                        nativeAd.logo = videoLogo;
                                        String logoUrl = itemObj.getString("logo");
                                        LogManager.debug("logoUrl", "logoUrl:" + logoUrl);
                                        // When there is no remote logo, the drawn badge stays and
                                        // nothing is posted.
                                        if (logoUrl != null && logoUrl.startsWith("http")) {
                                            // 下载logo
                                            new ImageLoader(context).load(logoUrl, new LogoLoadListener(nativeAd));
                                        }
                                        nativeAd.pkgName = itemObj.getString("package");
                                        JSONObject openObj = itemObj.getJSONObject("open");
                                        String type = openObj.getString("type");

                                        if (!openObj.isNull("track")) {
                                            String track = openObj.getString("track");
                                            if (null == track) {
                                                track = "";
                                            }
                                            LogManager.info("VigameNativeAd","trackUrl:" + track);
                                            nativeAd.setTrackUrl(track);
                                        }

                                        switch (type) {
                                            case "download":
                                                nativeAd.type = Ad_Click_Type_Download_APK;
                                                nativeAd.buttonDesc = "点击下载";
                                                nativeAd.apkUrl = openObj.getString("url");
                                                break;
                                            case "url":
                                                nativeAd.type = Ad_Click_Type_Web;
                                                nativeAd.buttonDesc = "点击打开";
                                                nativeAd.openUrl = openObj.getString("url");
                                                break;
                                            case "miniProgram":
                                                nativeAd.type = Ad_Click_Type_Program;
                                                nativeAd.buttonDesc = "点击打开";
                                                nativeAd.openUrl = openObj.getString("url");
                                                break;
                                            case "market":
                                                nativeAd.type = Ad_Click_Type_Market;
                                                nativeAd.buttonDesc = "点击打开";
                                                nativeAd.openUrl = openObj.getString("url");
                                                break;
                                            case "app":
                                                nativeAd.type = Ad_Click_Type_Open_App;
                                                nativeAd.buttonDesc = "点击打开";
                                                nativeAd.openUrl = openObj.getString("url");
                                                break;
                                            case "deeplink":
                                                nativeAd.type = Ad_Click_Type_Deep_Link;
                                                nativeAd.buttonDesc = "点击跳转";
                                                nativeAd.openUrl = openObj.getString("url");
                                                break;
                                            case "draw":
                                                nativeAd.type = Ad_Click_Type_Draw;
                                                nativeAd.buttonDesc = "点击打开";
                                                nativeAd.openUrl = openObj.getString("url");
                                                break;

                                            case "marketplus":
                                                nativeAd.type = Ad_Click_Type_market_plus;
                                                nativeAd.buttonDesc = "点击打开";
                                                nativeAd.openUrl = openObj.getString("url");
                                                break;

                                            default:
                                                nativeAd.type = Ad_Click_Type_Download_APK;
                                                nativeAd.buttonDesc = "点击下载";
                                                nativeAd.apkUrl = openObj.getString("url");
                                                break;
                                        }
                                        nativeAd.extraData = openObj.getString("param");
                                        nativeAd.renderType = itemObj.getString("renderType");
                                        // Nothing here clears likeAdList, so each call appends to
                                        // earlier results.
                                        likeAdList.add(nativeAd);
                                    }
                                    // Called once with the whole cumulative list. For example, a
                                    // first load of 3 ads and a second of 2 give the second call 5
                                    // ads.
                                    listener.loadSuccess(likeAdList);
                                }
                            } else {
                                listener.loadFailed("请求数据返回失败," + jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                            LogManager.debug("VigameNativeAd", "解析数据异常：" + e.getMessage());
                            listener.loadFailed("数据解析失败,errorMsg:" + e.getMessage());
                        }
                    }
                }

                @Override
                public void onFail(String msg) {
                    listener.loadFailed(msg);
                    LogManager.debug("VigameNativeAd", "native load fail from server:" + msg);
                }
            });
    }

    /**
     * 按参数名排序拼接非空参数，末尾加上key，生成大写的md5签名
     *
     * @return
     */
    public static String createSign(Map<String, String> param, String key) {
        // TreeMap sorts keys in case-sensitive String order, which fixes the signing order. For
        // {"num":"2","appid":"7","imei":""} with key K, the signed text is "appid=7&num=2&key=K":
        // imei is skipped because it is empty.
        Map<String, String> map = new TreeMap<String, String>(param);
        Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
        StringBuffer sb = new StringBuffer();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            // Null or empty values and any existing "sign" entry are left out, so the result stays
            // the same if the map already holds a signature.
            if (entry.getValue() != null && entry.getValue().length() > 0
                    && !"sign".equals(entry.getKey())) {
                // Every kept pair ends with "&", so the key always follows an ampersand. If no
                // pair was kept, for example because every value is empty, the signed text is just
                // "key=K".
                sb.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
            }
        }
        // keyStart marks where the key begins so the log line can mask it.
        int keyStart = sb.length();
        sb.append("key=").append(key);
        // the signing key itself is kept out of the log
        LogManager.debug("VigameNativeAd", "createSign result:" + sb.substring(0, keyStart) + "key=***");
        // The signature is the uppercased result of Md5Utils.md5 over the joined text.
        return Md5Utils.md5(sb.toString()).toUpperCase();
    }

    /**
     * Gathers app and device identifiers, placement code, count and a millisecond timestamp, signs
     * them, and returns Base642.encode of the JSON. Any exception returns null, which the callers
     * treat as "send nothing".
     */
    public final String buildRequestBody(Context context, int adNums, String placementCode) {
        try {
            // HashMap order does not matter here, because createSign sorts its own TreeMap copy
            // before joining.
            HashMap<String, String> map = new HashMap<String, String>();
            // packageList is always empty, so it is sent in the body but never enters the
            // signature.
            String packageList = "";
            String imei = NativeBridge.getImei();
            // A null IMEI becomes "", which keeps it in the body but out of the signature, because
            // createSign skips empty values.
            if (imei == null) {
                imei = "";
            }
            // Each NativeBridge value that comes back null or empty is left out of the signature
            // by createSign, just like the empty imei.
            map.put("appid", NativeBridge.getAppId());
            map.put("androidid", NativeBridge.getAndroidId());
            map.put("channel", NativeBridge.getChannel());
            map.put("imei", imei);
            map.put("lsn", NativeBridge.getLsn());
            map.put("oaid", NativeBridge.getOaid());
            map.put("packageList", packageList);
            map.put("pid", NativeBridge.getPid());
            map.put("code", placementCode);
            // adNums is sent as decimal text, for example 3 becomes "3". Every caller has already
            // rejected values below 1.
            map.put("num", String.valueOf(adNums));
            long currentTime = System.currentTimeMillis();
            // The millisecond timestamp is part of the signed text, so two requests with the same
            // identifiers still get different signatures.
            map.put("timestamp", String.valueOf(currentTime));
            // The signature is computed before "sign" is added. Any field put into the map after
            // this line is sent unsigned.
            String sign = createSign(map, NativeBridge.getSignKey());
            map.put("sign", sign);
            // The logged map holds every identifier and the computed sign, but not the signing
            // key.
            LogManager.debug("VigameNativeAd", "json:" + map.toString());
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            return Base642.encode(new JSONObject(map).toString().getBytes());
        } catch (Exception e) {
            // The exception is dropped without logging. The caller sees only null, skips the
            // request, and does not call its listener.
            return null;
        }
    }

}
