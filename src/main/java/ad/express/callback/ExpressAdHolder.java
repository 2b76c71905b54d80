/*
 * Adds a log tag and a SparseArray of express ads to the bidding-failure helper.
 */
package ad.express.callback;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.mainapp.AppConfig;

public class ExpressAdHolder extends BiddingHelper {

    public String logTag = AppConfig.TAG;

    public SparseArray<ExpressResponse> expressAds = new SparseArray<>();
}
