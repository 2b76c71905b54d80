/*
 * Keeps native ad responses keyed by integer id, alongside the inherited bidding support.
 */
package ad.express.callback;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.NativeResponse;

public class NativeAdCache extends BiddingHelper {

    public SparseArray<NativeResponse> nativeResponses = new SparseArray<>();
}
