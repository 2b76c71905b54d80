/*
 * Checks the rules NativeAdLoader applies when it turns a response into ads and when it signs
 * request fields. Most tests pass JSON built from the item helper straight to handleResponse. One
 * shared callback collects the results in the failures and loads lists, and idling the main looper
 * delivers callbacks posted there. The video tests pass true as the last argument for the network
 * case and initialize MMKV, because stored video paths are read from it.
 */
package ad.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ad.api.common.Md5Utils;
import app.core.media.jni.PreferenceStore;
import com.tencent.mmkv.MMKV;

@RunWith(RobolectricTestRunner.class)
public class NativeAdLoaderRulesTest {
    private final NativeAdLoader loader = new NativeAdLoader(ApplicationProvider.getApplicationContext(), "code-1");
    private final List<String> failures = new ArrayList<>();
    private final List<List<NativeAd>> loads = new ArrayList<>();
    private final NativeAdLoader.AdListCallback listener = new NativeAdLoader.AdListCallback() {
        @Override
        public void loadSuccess(List<NativeAd> adList) {
            loads.add(adList);
        }

        @Override
        public void loadFailed(String msg) {
            failures.add(msg);
        }
    };

    /**
     * Builds one ad item. renderType is inserted raw, so it must be empty or a leading comma plus
     * the field; an empty value leaves the field out entirely.
     */
    private static String item(String icon, String openType, String renderType) {
        return "{\"id\":\"a1\",\"adShow\":\"s\",\"adClick\":\"c\",\"title\":\"Lemon\",\"desc\":\"Fresh\",\"icon\":\"" + icon
                + "\",\"img\":\"i\",\"video\":\"\",\"logo\":\"\",\"package\":\"p\"" + renderType
                + ",\"open\":{\"type\":\"" + openType + "\",\"url\":\"u\",\"param\":\"\"}}";
    }

    private void handle(String... items) {
        loader.handleResponse("code-1", "{\"code\":200,\"message\":\"success\",\"data\":{\"nativeList\":["
                + String.join(",", items) + "]}}", listener, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachItemBecomesAnAdOfItsOpenTypeAndOnlyAnHttpIconIsKept() {
        String banner = ",\"renderType\":\"banner\"";
        // Three items: a non-http icon with download type, an http icon with deeplink type, and an
        // empty icon with an unknown type.
        handle(item("icon.png", "download", banner), item("http://i/icon.png", "deeplink", banner), item("", "other", banner));

        assertTrue(failures.isEmpty());
        assertSame(loader.adList, loads.get(0));
        NativeAd apk = loader.adList.get(0);
        // A download item keeps the open URL as apkUrl and drops an icon that does not start with
        // http.
        assertEquals(NativeAdLoader.Ad_Click_Type_Download_APK, apk.type);
        assertEquals("u", apk.apkUrl);
        assertNull(apk.iconUrl);
        NativeAd link = loader.adList.get(1);
        assertEquals(NativeAdLoader.Ad_Click_Type_Deep_Link, link.type);
        assertEquals("u", link.openUrl);
        assertEquals("http://i/icon.png", link.iconUrl);
        // An unknown open type falls back to APK download.
        assertEquals(NativeAdLoader.Ad_Click_Type_Download_APK, loader.adList.get(2).type);
    }

    @Test
    public void aRefusedAnswerAnEmptyListAMissingFieldOrNoAdsAskedForFailTheLoad() {
        // A non-200 code fails with the server's message appended.
        loader.handleResponse("code-1", "{\"code\":500,\"message\":\"busy\"}", listener, false);
        handle();
        // Without renderType a required field is missing, so the load fails with the parse-error
        // prefix.
        handle(item("", "url", ""));
        // A count of 0 is refused before any request is made.
        loader.loadAd(0, listener);

        assertEquals("请求数据返回失败,busy", failures.get(0));
        assertEquals("广告返回列表为空", failures.get(1));
        assertTrue(failures.get(2).startsWith("数据解析失败,errorMsg:"));
        assertEquals("广告加载条数必须大于1", failures.get(3));
    }

    // A video ad as the network answers it: its logo must be fetched, so only the video's outcome tells the caller.
    private void handleVideoFromNetwork(String video, NativeAdLoader.AdListCallback callback) {
        // The replace swaps the item's empty video and logo for the given video and a logo URL on
        // loopback port 1, which no test server here listens on.
        loader.handleResponse("code-1", "{\"code\":200,\"message\":\"success\",\"data\":{\"nativeList\":["
                + item("", "url", ",\"renderType\":\"video\"").replace("\"video\":\"\",\"logo\":\"\"",
                "\"video\":\"" + video + "\",\"logo\":\"http://127.0.0.1:1/l.png\"") + "]}}", callback, true);
    }

    @Test
    public void aVideoAdWhoseVideoIsStoredReachesTheCallerInItsList() {
        MMKV.initialize(ApplicationProvider.getApplicationContext());
        // Stores a path under the api_prefix store keyed by the video value, so the loader finds
        // the video already saved instead of fetching it.
        PreferenceStore.putString("api_prefix", "v.mp4", "/stored/v.mp4");
        List<NativeAd> first = new ArrayList<>();
        handleVideoFromNetwork("v.mp4", new NativeAdLoader.AdListCallback() {
            @Override
            public void loadSuccess(List<NativeAd> adList) {
                first.add(adList.get(0));
            }

            @Override
            public void loadFailed(String msg) {
                failures.add(msg);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, first.size());
        // The caller receives the very object held in loader.adList.
        assertSame(loader.adList.get(0), first.get(0));
    }

    @Test
    public void aVideoAdWhoseVideoCannotBeFetchedFailsTheLoad() throws Exception {
        MMKV.initialize(ApplicationProvider.getApplicationContext());
        // The video URL also points at loopback port 1, so its download fails and exactly one
        // "video down fail" is reported.
        handleVideoFromNetwork("http://127.0.0.1:1/v.mp4", listener);
        long end = System.currentTimeMillis() + 30000;
        while (failures.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(Collections.singletonList("video down fail"), failures);
    }

    @Test
    public void theSignCoversTheSortedFilledFieldsAndTheKey() {
        Map<String, String> fields = new HashMap<>();
        fields.put("num", "2");
        fields.put("appid", "7");
        fields.put("imei", "");
        fields.put("sign", "old");
        // Empty values and the sign field are dropped. The rest are joined in key order as
        // key=value with &, then &key=K is appended and the MD5 is upper-cased. Here that input is
        // appid=7&num=2&key=K.
        assertEquals(Md5Utils.md5("appid=7&num=2&key=K").toUpperCase(), NativeAdLoader.createSign(fields, "K"));
    }
}
