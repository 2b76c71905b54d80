/*
 * Holds an inflated banner layout and the placement it loads ads for. The constructor inflates the
 * layout and caches its child views. loadAd then asks a NativeAdLoader for one ad and hands the
 * result to BannerLoadCallback, which fills these views and reports to the caller's
 * BannerCallback.
 */
package app.ui.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lemondate.android.R;

import ad.nativead.NativeAdLoader;

public class BannerView {
    public Context context;
    public String placementId;
    public FrameLayout rootView;
    public ImageView adIcon;
    public TextView titleView;
    public TextView descView;
    public TextView tagView;
    public ImageView logoView;
    public ImageView closeView;
    /**
     * Each loaded ad receives this value in loadSuccess, so setPostionName must be called before
     * the ad arrives.
     */
    public String positionName;

    public BannerView(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;

        FrameLayout layout = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.hxx, null);
        this.rootView = layout;
        this.adIcon = layout.findViewById(R.id.rec);
        this.titleView = layout.findViewById(R.id.cw8);
        this.descView = layout.findViewById(R.id.bkh);
        this.tagView = layout.findViewById(R.id.v5_);
        this.logoView = layout.findViewById(R.id.le7);
        this.closeView = layout.findViewById(R.id.sv6);
    }

    public BannerView() {
    }

    public void loadAd(final BannerCallback callback) {
        NativeAdLoader loader = new NativeAdLoader(this.context, this.placementId);
        loader.loadAd(1, new BannerLoadCallback(this, callback));
    }

    public void setPostionName(String positionName) {
        this.positionName = positionName;
    }

    /**
     * Load results reach the owner as either onBannerLoaded or onBannerLoadFail; show, click and
     * close follow from the registered ad and the close view.
     */
    public interface BannerCallback {
        void onBannerShow();

        void onBannerClicked();

        void onBannerClose();

        void onBannerLoaded(View view);

        void onBannerLoadFail(String message);
    }

}
