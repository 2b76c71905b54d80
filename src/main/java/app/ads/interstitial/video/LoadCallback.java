/*
 * Turns the first ad returned by the native loader into a plaque view. It inflates the layout,
 * fills the PlaqueAd fields with its child views, sets text, logo and media, and starts the icon
 * and picture downloads. The picture download's callback, not this method, reports success to the
 * listener, so loadSuccess itself only reports failures. The icon and image callbacks reach back
 * through this object's plaqueAd and listener fields.
 */
package app.ads.interstitial.video;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lemondate.android.R;

import java.util.List;

import ad.nativead.NativeAd;
import ad.nativead.NativeAdLoader;
import adsdk.ad.core.base.ImageLoader;

public class LoadCallback implements NativeAdLoader.AdListCallback {
    public final PlaqueAd plaqueAd;
    public final PlaqueAd.LoadListener listener;

    public LoadCallback(PlaqueAd plaqueAd, PlaqueAd.LoadListener listener) {
        this.plaqueAd = plaqueAd;
        this.listener = listener;
    }

    @Override
    public void loadSuccess(List<NativeAd> adDataList) {

        // Only the first ad is used; a null or empty list, or a null first entry, is reported as a
        // failure and nothing is inflated.
        if (adDataList == null || adDataList.size() <= 0 || adDataList.get(0) == null) {
            listener.onAdLoadFail("Interstitial return empty");
            return;
        }
        plaqueAd.adData = adDataList.get(0);
        // Any render type other than plaque ends in a failure report, with adData set but no view
        // built.
        if(plaqueAd.adData.getRenderType().equals("plaque")){
            // Inflated with no parent; showAd later sets it as the dialog's content with its own
            // size.
            plaqueAd.adView = (RelativeLayout) LayoutInflater.from(plaqueAd.context).inflate(R.layout.plaque_ad_layout, null);

            RelativeLayout logoContainer = plaqueAd.adView.findViewById(R.id.plaque_logo_container);
            LinearLayout textContainer = plaqueAd.adView.findViewById(R.id.plaque_text_container);
            plaqueAd.iconView = plaqueAd.adView.findViewById(R.id.plaque_icon);
            plaqueAd.titleView = plaqueAd.adView.findViewById(R.id.plaque_title);
            plaqueAd.descView = plaqueAd.adView.findViewById(R.id.plaque_desc);
            plaqueAd.mediaContainer = plaqueAd.adView.findViewById(R.id.plaque_media_container);
            plaqueAd.imageView = plaqueAd.adView.findViewById(R.id.plaque_image);
            plaqueAd.logoView = plaqueAd.adView.findViewById(R.id.plaque_logo);
            plaqueAd.closeView = plaqueAd.adView.findViewById(R.id.plaque_close);

            // The icon is optional: without a URL its view is hidden and the load goes on.
            if(plaqueAd.adData.getIconUrl() != null){
                new ImageLoader(plaqueAd.context).load(plaqueAd.adData.getIconUrl(), new IconCallback(this));
            }else{
                plaqueAd.iconView.setVisibility(View.GONE);
            }

            // image
            if (plaqueAd.adData.getImgList() != null && plaqueAd.adData.getImgList().size() > 0 && plaqueAd.adData.getImgList().get(0) != null) {
                // Only the first image URL is loaded; its callback decides the final loaded or
                // failed report.
                new ImageLoader(plaqueAd.context).load(plaqueAd.adData.getImgList().get(0), new ImageCallback(this));
            } else {
                listener.onAdLoadFail("Picture url is null");
            }


            if(!TextUtils.isEmpty(plaqueAd.adData.getTittle())){
                plaqueAd.titleView.setText(plaqueAd.adData.getTittle());
            }else{
                plaqueAd.titleView.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(plaqueAd.adData.getDesc())){
                plaqueAd.descView.setText(plaqueAd.adData.getDesc());
            }else{
                plaqueAd.descView.setVisibility(View.GONE);
            }
            plaqueAd.logoView.setImageBitmap(plaqueAd.adData.getLogo());

            if (plaqueAd.adData.getMediaView() != null) {
                plaqueAd.mediaContainer.addView(plaqueAd.adData.getMediaView());
            }
        }else {
            listener.onAdLoadFail("PlacementId is not plaque type");
        }
    }

    @Override
    public void loadFailed(String reason) {
        listener.onAdLoadFail(reason);
    }
}
