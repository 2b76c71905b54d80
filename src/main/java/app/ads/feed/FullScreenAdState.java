/*
 * Holds full-screen video ads in an int-keyed SparseArray, plus slot id, status, page index and
 * load count.
 */
package app.ads.feed;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class FullScreenAdState extends FeedAdPlaceholder {
    public SparseArray<TTFullScreenVideoAd> fullScreenAds = new SparseArray<>();
    public String slotId;
    public int status;
    public int pageIndex = 0;
    public int loadCount;
}
