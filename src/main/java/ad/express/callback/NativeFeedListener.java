/*
 * Handles the Baidu feed-ad load results for one ad slot and turns the first returned response
 * into an ArticleController the slot can show. On load it reports the price, caches the response
 * in the owner's map under the slot key, and fills the article from the response's text, pictures,
 * video view or shake-dialog view. A registration callback later removes the cache entry, reports
 * the show and bidding success, and forwards exposure and clicks to the slot through posts on the
 * interaction view. Attaching the article waits for the bidding outcome in bidding mode and
 * happens at once otherwise. Load failures and empty results are reported to the slot.
 */
package ad.express.callback;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.article.content.controller.ArticleController;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.baidu.mobads.sdk.internal.Inspent;
import com.article.sdk.base.ArticleBase;
import com.host.HostApp;
import com.lemondate.android.R;
import com.util.text.codec.StringDecoder;
import com.app.ui.holder.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.common.text.codec.impl.TextDecoder;
import app.common.view.layout.LayoutParamsHelper;
import ads.banner.manager.AdManager2;
import ads.banner.manager.AdRequest;
import app.ads.support.NativeRegistry;
import app.core.media.host.context.AppContextHolder;
import app.core.media.jni.ImageProcessor;
import app.core.media.jni.Logger2;

public class NativeFeedListener implements BaiduNativeManager.FeedAdListener {
    /**
     * Shared holder of the pending-response map and of the bidding-failure handling; entries put
     * here are removed once the article's views are registered.
     */
    public final NativeAdCache owner;

    /**
     * The one request this listener serves; load state, price, exposure, clicks and failures all
     * go to it.
     */
    public final AdRequest adSlot;

    public NativeFeedListener(NativeAdCache owner, AdRequest adSlot) {
        this.owner = owner;
        this.adSlot = adSlot;
    }

    @Override
    public void onNativeLoad(List<NativeResponse> list) {
        // The slot is marked loaded before the list is checked, so a null or empty list still
        // marks it loaded but builds and reports nothing else.
        adSlot.markLoaded();
        if (list != null && list.size() > 0 && list.get(0) != null) {
            final NativeResponse nativeResponse = list.get(0);
            // Bidding slots report the response's own ECPM level and only log when it is empty;
            // fixed-price slots report their configured price as a string, e.g. price 150 gives
            // "150".
            if (adSlot.isBidding() ) {
                if (TextUtils.isEmpty(nativeResponse.getECPMLevel())) {
                    Logger2.logMessage(HostApp.TAG, StringDecoder.decodeString(new byte[]{}, 229));
                } else {
                    Inspent.tjEvent(adSlot, nativeResponse.getECPMLevel());
                }
            } else {
                Inspent.tjEvent(adSlot, "" +adSlot.getPrice());

            }
            owner.nativeResponses.put(adSlot.getKey(), nativeResponse);//需要callback绑定
            // The article reads its fields from the response: desc goes to url, title to
            // description and icon URL to summary.
            final ArticleController article = new ArticleController(AdManager2.getInstance4().getApplication(), adSlot);

            article.setUrl(nativeResponse.getDesc());
            article.setDescription(nativeResponse.getTitle());
            article.setSummary(nativeResponse.getIconUrl());
            // shake view, null when the ad offers none
            View shakeView = nativeResponse.renderShakeView(80, 80, new ShakeViewListener());
            // Logs only whether the shake view is null.
            Logger2.logWarn(HostApp.TAG, StringDecoder.decodeString(new byte[]{}, 6) + (shakeView == null));
            // The image is always a bundled logo drawable scaled to 30 by 30, whatever the
            // response holds.
            article.setImage(ImageProcessor.scaleBitmap(BitmapFactory.decodeResource(AdManager2.getInstance4().getApplication().getResources(), R.drawable.baidu_logo), 30, 30));
            ArrayList<String> picUrls = new ArrayList<>();
            // A single image URL counts only when it is longer than five characters, so "a.jpg"
            // (five) is ignored.
            if (nativeResponse.getImageUrl() != null && nativeResponse.getImageUrl().length() > 5) {
                Logger2.logWarn(HostApp.TAG, TextDecoder.decode(new byte[]{}, 216));
                picUrls.add(nativeResponse.getImageUrl());
                article.setName(StringDecoder.decodeString(new byte[]{}, 12));

            }
            // A non-empty multi-picture list replaces any single image already collected, and the
            // name depends on whether it holds exactly one URL.
            if (nativeResponse.getMultiPicUrls() != null && nativeResponse.getMultiPicUrls().size() > 0) {
                picUrls.clear();
                for (String iconUrl : nativeResponse.getMultiPicUrls()) {
                    picUrls.add(iconUrl);
                }
                Logger2.logWarn(HostApp.TAG, TextDecoder.decode(new byte[]{}, 33));
                article.setName(nativeResponse.getMultiPicUrls().size() == 1 ? StringDecoder.decodeString(new byte[]{}, 202): TextDecoder.decode(new byte[]{}, 178));
            }
            article.setTags(picUrls);
            if (!TextUtils.isEmpty(nativeResponse.getVideoUrl())) {
                Logger2.logWarn(HostApp.TAG, StringDecoder.decodeString(new byte[]{}, 89) + adSlot.getAdType());
                // A video response gets its own view, rendered at once and bound as the article's
                // view; its mute state depends on whether the slot's ad type matches one fixed
                // value.
                XNativeView nativeVideoView = new XNativeView(AdManager2.getInstance4().getApplication());
                nativeVideoView.setNativeItem(nativeResponse);
                nativeVideoView.render();
                if (adSlot.getAdType().equals(TextDecoder.decode(new byte[]{}, 51))) {
                    nativeVideoView.setVideoMute(false);
                } else {
                    nativeVideoView.setVideoMute(true);
                }

                nativeVideoView.setShowProgress(true);
                nativeVideoView.setProgressBarColor(Color.GRAY);
                nativeVideoView.setProgressBackgroundColor(Color.BLACK);
                nativeVideoView.setProgressHeightInDp(1);
                article.bindView(nativeVideoView);
                article.setName(TextDecoder.decode(new byte[]{}, 204));
                // Re-renders on every attach and pauses on every detach, so playback follows
                // whether the view is on screen.
                nativeVideoView.addOnAttachStateChangeListener(new AttachStateListener(nativeVideoView));
                nativeVideoView.setNativeVideoListener(new VideoListener());
            }

            if (shakeView!=null) {
                // The dialog is inflated from the current top activity; its cover gets the
                // article's view and its centre container gets the shake view at 240 by 240.
                View dialogAdView = LayoutInflater.from(AdManager2.getInstance4().getTopActivity()).inflate(R.layout.y4f, null);
                final RelativeLayout dialogCover = dialogAdView.findViewById(R.id.yr2);
                final View dialogContainer = dialogAdView.findViewById(R.id.v22);
                RelativeLayout.LayoutParams params = LayoutParamsHelper.createLayoutParams(240, 240, RelativeLayout.CENTER_IN_PARENT);
                View view = article.getView();
                // without a view, show one of the article's images as the cover
                if (view == null) {
                    String imageUrl;
                    List<String> imageUrls = article.getImageUrls();
                    if (imageUrls != null && !imageUrls.isEmpty()) {
                        // A random picture is chosen, e.g. three URLs give an index from 0 to 2;
                        // with no URLs the article's default image is used.
                        int index = (new Random()).nextInt(imageUrls.size());
                        Logger2.logWarn(HostApp.TAG, TextDecoder.decode(new byte[]{}, 182) + imageUrls.size() + StringDecoder.decodeString(new byte[]{}, 160) + index);
                        imageUrl = imageUrls.get(index);
                    } else {
                        imageUrl = article.getDefaultImageUrl();
                    }
                    AdImageView imageView = new AdImageView(AppContextHolder.getInstance().getApplication());
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setImageUrl(imageUrl);
                    view = imageView;
                }
                dialogCover.addView(view);
                ((RelativeLayout) dialogContainer).addView(shakeView, params);
                // Binding the whole dialog replaces any video view bound earlier, so the video
                // ends up inside the dialog cover.
                article.bindView(dialogAdView);

            }
            // The tag depends only on whether the ad needs an app download.
            article.setTag(nativeResponse.isNeedDownloadApp() ? StringDecoder.decodeString(new byte[]{}, 154): TextDecoder.decode(new byte[]{}, 101));
            article.setCallback(new ArticleBase.ViewRegistrarCallback() {
                @Override
                public void registerAd(ViewHolder vh, List<View> clickViews, FrameLayout.LayoutParams params) {
                    // The holder's close view becomes the container passed to the SDK and the view
                    // whose queue carries the slot callbacks.
                    View interactionView = vh.getCloseId();
                    // The cached response is dropped once it is being shown, so the owner no
                    // longer treats it as pending.
                    owner.nativeResponses.remove(adSlot.getKey());
                    Logger2.logWarn(HostApp.TAG, TextDecoder.decode(new byte[]{}, 68) + adSlot.getKey());
                    Inspent.tjShowEvent(adSlot);
                    //竞价
                    if (adSlot.isBidding()) {
                        if (nativeResponse != null && !TextUtils.isEmpty(nativeResponse.getECPMLevel())) {
                            // The ECPM level is parsed as a decimal integer and mapped through the
                            // registry before the bidding-success notice; a non-numeric level
                            // makes parseInt throw NumberFormatException.
                            int level = NativeRegistry.lookupLevel(Integer.parseInt(nativeResponse.getECPMLevel()));
                            nativeResponse.biddingSuccess(BiddingHelper.buildAdParams(StringDecoder.decodeString(new byte[]{}, 44), true, level), null);
                        }
                    }

                    // The same click views list is passed both as click views and as creative
                    // views.
                    nativeResponse.registerViewForInteraction(interactionView,
                            clickViews,
                            clickViews, new NativeResponse.AdInteractionListener() {
                                @Override
                                public void onADExposed() {
                                    Logger2.logWarn(HostApp.TAG, StringDecoder.decodeString(new byte[]{}, 211));
                                    // Exposure reaches the slot through a post on the interaction
                                    // view, so the slot is called from that view's message queue
                                    // rather than inside the SDK callback.
                                    interactionView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            adSlot.onExposed();
                                        }
                                    });
                                }

                                @Override
                                public void onADExposureFailed(int errorCode) {

                                }

                                @Override
                                public void onADStatusChanged() {
                                    Logger2.logWarn(HostApp.TAG, TextDecoder.decode(new byte[]{}, 93));

                                }

                                @Override
                                public void onAdClick() {
                                    interactionView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            adSlot.onClicked();
                                        }
                                    });
                                    Logger2.logWarn(HostApp.TAG, StringDecoder.decodeString(new byte[]{}, 93));
                                }

                                @Override
                                public void onAdUnionClick() {
                                    interactionView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            adSlot.onClicked();
                                        }
                                    });
                                    Logger2.logWarn(HostApp.TAG, TextDecoder.decode(new byte[]{}, 167));
                                }
                            }
                    );
                    // The close listener is set only after registration, so a close before the
                    // views are registered gets no handler from here.
                    adSlot.setCloseListener(new NativeCloseListener());
                }
            });
            // The article counts as ready only with a native view; without one the slot gets a
            // failure with an empty code and nothing is attached.
            if (article.getNativeView() != null) {
                if (adSlot.isBidding()  ) {
                    // In bidding mode attaching waits for the outcome: a win attaches the article
                    // and a failure hands the pending map and slot to the owner.
                    adSlot.setBiddingListener(new AdRequest.BiddingListener() {
                        @Override
                        public void onFail() {
                            owner.handleBiddingFailure(owner.nativeResponses, adSlot);

                        }

                        @Override
                        public void onWin() {
                            adSlot.attachAdView(article);

                        }
                    });
                    //竞价
                    if (!TextUtils.isEmpty(nativeResponse.getECPMLevel())) {
                        // The raw ECPM level is reported as the bid price, e.g. "120" reports 120;
                        // an empty level reports a failure instead.
                        int level = Integer.parseInt(nativeResponse.getECPMLevel());
                        adSlot.reportPrice(level);
                    } else {
                        adSlot.reportFailure("", StringDecoder.decodeString(new byte[]{}, 3));
                    }

                }else {
                    adSlot.attachAdView(article);
                }
                Logger2.logWarn(HostApp.TAG, TextDecoder.decode(new byte[]{}, 135));
            } else {
                adSlot.reportFailure("", StringDecoder.decodeString(new byte[]{}, 191));
                Logger2.logWarn(HostApp.TAG, StringDecoder.decodeString(new byte[]{}, 230));
            }

        }

    }

    @Override
    public void onNativeFail(int errorCode, String message, NativeResponse nativeResponse) {
        // The numeric error code is passed as text, e.g. 3001 becomes "3001", with the SDK message
        // unchanged.
        adSlot.reportFailure("" + errorCode, message);

        Logger2.logWarn(HostApp.TAG, TextDecoder.decode(new byte[]{}, 92) + message);
    }

    @Override
    public void onNoAd(int errorCode, String message, NativeResponse nativeResponse) {
        // A no-fill is reported to the slot exactly like a load failure.
        adSlot.reportFailure("" + errorCode, message);

        Logger2.logWarn(HostApp.TAG, TextDecoder.decode(new byte[]{}, 167) + message);
    }

    @Override
    public void onVideoDownloadSuccess() {
        // This and the remaining callbacks only log and change no state.
        Logger2.logWarn(HostApp.TAG, StringDecoder.decodeString(new byte[]{}, 53));
    }

    @Override
    public void onVideoDownloadFailed() {
        Logger2.logWarn(HostApp.TAG, TextDecoder.decode(new byte[]{}, 141));
    }

    @Override
    public void onLpClosed() {
        Logger2.logWarn(HostApp.TAG, TextDecoder.decode(new byte[]{}, 15));
    }
}
