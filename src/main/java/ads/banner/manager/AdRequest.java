/*
 * Holds one ad request: a fixed identity (id, slot, source, type, bidding flag, floor price) and a
 * changing state, price, click count, reward flag, error and string extras. The many alias methods
 * all funnel into a few core ones: notifyLoaded, notifyReady, notifyFail, notifyShow, notifyClick,
 * notifyRewardReceived, notifyClose and submitBid. Load steps only move forward, IDLE to LOADED to
 * READY, while fail, show and close set their state from any state. release ends the request and
 * drops its listeners and controller. AdErrorSink keeps the latest event per slot and logs each
 * one.
 */
package ads.banner.manager;

import android.util.Log;
import android.view.ViewGroup;

import com.article.content.controller.ArticleController;

import java.util.HashMap;
import java.util.Map;

/**
 * One ad request of the mediation: its slot, source, bidding price and state. The platform glue
 * reports what the ad SDK answers through the notify / report methods (several names for each
 * step); a bidding request runs its auction against the floor price when its price is submitted.
 */
public class AdRequest {
    /**
     * getState returns one of these; isValid treats IDLE, LOADED, READY and SHOWING as live, and
     * FAILED, CLOSED and CANCELED as ended.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADED = 1;
    public static final int STATE_READY = 2;
    public static final int STATE_FAILED = 3;
    public static final int STATE_SHOWING = 5;
    public static final int STATE_CLOSED = 6;
    public static final int STATE_CANCELED = 7;

    private static final String TAG = "AdRequest";

    public interface BiddingListener {
        void onWin();

        void onFail();
    }

    public interface CloseListener {
        void nativeClose();
    }

    /** Receives the filled ad of a request, or why there is none. */
    public interface AdOwner {
        void oO0Ooo(String error, String adId);

        void ooOo0oo0(com.article.sdk.base.ArticleBase result);
    }

    /** Where an ad event of a slot is recorded. */
    public static class AdErrorSink {
        /**
         * Each sink logs under its own name; the aliases below point at these same objects, so
         * recording through instance, INSTANCE or defaultSink fills one shared map.
         */
        public static final AdErrorSink showSink = new AdErrorSink("show");
        public static final AdErrorSink closeSink = new AdErrorSink("close");
        public static final AdErrorSink failSink = new AdErrorSink("fail");
        public static final AdErrorSink loadedSink = new AdErrorSink("loaded");
        public static final AdErrorSink clickSink = new AdErrorSink("click");
        public static final AdErrorSink fallbackInstance = new AdErrorSink("fallback");
        public static final AdErrorSink defaultInstance = new AdErrorSink("default");
        public static final AdErrorSink instance = defaultInstance;
        public static final AdErrorSink INSTANCE = defaultInstance;
        public static final AdErrorSink defaultSink = defaultInstance;
        public static final AdErrorSink fallbackSink = fallbackInstance;
        public static final AdErrorSink SHOW_SINK = showSink;
        public static final AdErrorSink CLICK_SINK = clickSink;
        public static final AdErrorSink RENDER_SINK = new AdErrorSink("render");

        public final String name;
        /**
         * Keyed by slot id and holding only the latest event, so a second record for a slot
         * replaces the first; the static sinks share it across all requests.
         */
        public final Map<String, String> lastEvents = new HashMap<>();

        public AdErrorSink(String name) {
            this.name = name;
        }

        /**
         * Synchronized because the static sinks are shared by every request and a HashMap cannot
         * take concurrent writes.
         */
        public synchronized void record(String event, String slotId) {
            lastEvents.put(slotId, event);
            Log.i(TAG, name + " " + slotId + ": " + event);
        }
    }

    /** The load steps of a slot, each recorded in its own sink. */
    public static final class AdState {
        /**
         * LOADED is the same object as AdErrorSink.loadedSink, so both names write into one map.
         */
        public static final AdErrorSink LOADED = AdErrorSink.loadedSink;
        public static final AdErrorSink PENDING = new AdErrorSink("pending");
    }

    /**
     * report and reportError behave the same: both record into the given sink, and a null sink
     * throws NullPointerException.
     */
    public static void report(String event, AdErrorSink sink, String slotId) {
        sink.record(event, slotId);
    }

    public static void reportError(String event, AdErrorSink sink, String slotId) {
        sink.record(event, slotId);
    }

    private final int id;
    private final String slotId;
    private final String adName;
    private final String adType;
    private final boolean bidding;
    private final int basePrice;
    /**
     * Never replaced, and getParams and getExtraParams return this very map, so changes made
     * through them are seen by getExtra.
     */
    private final HashMap<String, String> extras = new HashMap<>();
    private int state = STATE_IDLE;
    /**
     * Starts at the floor price and is overwritten by setPrice or by any bid.
     */
    private int price;
    private boolean shown;
    private boolean rewarded;
    private int clicks;
    private String errorCode = "";
    private String errorMessage = "";
    private BiddingListener biddingListener;
    private CloseListener closeListener;
    private ArticleController controller;
    private ad.view.AdInfo2 info;
    private int weight;

    public AdRequest(int id, String slotId, String adName, String adType, boolean bidding, int basePrice) {
        this.id = id;
        this.slotId = slotId;
        this.adName = adName;
        this.adType = adType;
        this.bidding = bidding;
        this.basePrice = basePrice;
        // Until a bid arrives, getPrice and getEcpm return the floor, e.g. a basePrice of 50 gives
        // 50.
        this.price = basePrice;
    }

    // identity
    public int getAdId() {
        return id;
    }

    public int getId() {
        return id;
    }

    public int getRequestId() {
        return id;
    }

    public int getRequestKey() {
        return id;
    }

    public int getKey() {
        return id;
    }

    public int getAdKey() {
        return id;
    }

    public int getCacheKey() {
        return id;
    }

    public int getPosition() {
        return id;
    }

    public int getTrackId() {
        return id;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getCodeId() {
        return slotId;
    }

    public String getPlacementId() {
        return slotId;
    }

    public String getRitId() {
        return slotId;
    }

    public String getPositionKey() {
        return adType;
    }

    public String getAdName() {
        return adName;
    }

    public String getSourceName() {
        return adName;
    }

    public String getSourceTag() {
        return adName;
    }

    public String getTag() {
        return adName;
    }

    public String getLogTag() {
        return adName;
    }

    public String getAdType() {
        return adType;
    }

    public String getType() {
        return adType;
    }

    public String getDescription() {
        // E.g. source src, type banner, slot 123 and id 7 give src/banner/123#7; null parts print
        // as null.
        return adName + "/" + adType + "/" + slotId + "#" + id;
    }

    public String describe() {
        return getDescription();
    }

    // extras
    public void putExtra(String key, String value) {
        extras.put(key, value);
    }

    public void setExtra(String key, String value) {
        extras.put(key, value);
    }

    public String getExtra(String key) {
        // Returns null for a key never set; putExtra, setExtra and reportEvent all write here, and
        // a later put replaces an earlier one.
        return extras.get(key);
    }

    public String getStringExtra(String key) {
        return extras.get(key);
    }

    public String getExtraValue(String key) {
        return extras.get(key);
    }

    public String getParam(String key) {
        return extras.get(key);
    }

    public String getConfig(String key) {
        return extras.get(key);
    }

    public HashMap<String, String> getParams() {
        return extras;
    }

    public HashMap<String, String> getExtraParams() {
        return extras;
    }

    // state
    public int getState() {
        return state;
    }

    public int getStatus() {
        return state;
    }

    public boolean reportsMediaExtra() {
        // Returns the bidding flag fixed in the constructor.
        return bidding;
    }

    /**
     * The current price, the same value getPrice gives.
     */
    public int getEventValue() {
        return price;
    }

    public void reportEvent(String key, String value) {
        putExtra(key, value);
    }

    public void reportShow() {
        notifyShow();
    }

    public void reportClick() {
        notifyClick();
    }

    public void setRewarded(boolean rewarded) {
        this.rewarded = rewarded;
    }

    public boolean isBidding() {
        return bidding;
    }

    public boolean isValid() {
        // Also true for IDLE and LOADED, so a request can be valid without being ready to show.
        return state != STATE_FAILED && state != STATE_CLOSED && state != STATE_CANCELED;
    }

    public boolean isAdVisible() {
        // Becomes false after close or release, since both move the state off SHOWING.
        return state == STATE_SHOWING;
    }

    public boolean isShown() {
        return shown;
    }

    public boolean isRewarded() {
        return rewarded;
    }

    public int getClicks() {
        return clicks;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /** The display info the request was opened with. */
    public ad.view.AdInfo2 getInfo() {
        return info;
    }

    public void setInfo(ad.view.AdInfo2 info) {
        this.info = info;
    }

    /** The request's share when ads of a position are weighed against each other. */
    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public ArticleController getController() {
        return controller;
    }

    public ViewGroup getAdContainer() {
        // Null when no controller is attached or its view is not a ViewGroup; release clears the
        // controller, so this also returns null afterwards.
        return controller == null || !(controller.getView() instanceof ViewGroup) ? null : (ViewGroup) controller.getView();
    }

    // price and bidding
    public int getPrice() {
        return price;
    }

    public int getEcpm() {
        return price;
    }

    public int getBasePrice() {
        return basePrice;
    }

    public void setPrice(int price) {
        // Sets the price without telling the bidding listener.
        this.price = price;
    }

    public void setEcpm(int ecpm) {
        // Unlike setPrice, this runs the floor check and notifies the bidding listener.
        submitBid(ecpm);
    }

    public void setBiddingListener(BiddingListener listener) {
        this.biddingListener = listener;
    }

    /** Bids price: it wins at or above the floor price, and the bidding listener hears the result. */
    public void submitBid(int bid) {
        // The price is stored even when no listener is set, so later reads see the bid.
        this.price = bid;
        BiddingListener listener = biddingListener;
        if (listener == null) {
            return;
        }
        // The floor itself wins: with basePrice 100, a bid of 100 calls onWin and a bid of 99
        // calls onFail.
        if (bid >= basePrice) {
            listener.onWin();
        } else {
            listener.onFail();
        }
    }

    public void reportEcpm(int bid) {
        submitBid(bid);
    }

    public void reportPrice(int bid) {
        submitBid(bid);
    }

    // loading
    public void notifyLoaded() {
        // Only from IDLE, so a late load callback cannot pull a READY, failed or shown request
        // back to LOADED.
        if (state == STATE_IDLE) {
            state = STATE_LOADED;
        }
    }

    public void markLoaded() {
        notifyLoaded();
    }

    public void onLoaded() {
        notifyLoaded();
    }

    public void onAdLoaded() {
        notifyLoaded();
    }

    public void notifyReady() {
        // Promotes straight from IDLE too, so a platform that reports readiness without a load
        // step still ends READY; later states are left alone.
        if (state == STATE_IDLE || state == STATE_LOADED) {
            state = STATE_READY;
        }
    }

    public void notifyWin() {
        notifyReady();
    }

    public void markWon() {
        notifyReady();
    }

    public void onSuccess() {
        notifyReady();
    }

    public void onRequestComplete() {
        notifyReady();
    }

    public void notifyRendered() {
        notifyReady();
    }

    public void attachController(ArticleController controller) {
        // The controller is kept even when the state can no longer become READY, e.g. after a
        // fail, while the state stays FAILED.
        this.controller = controller;
        notifyReady();
    }

    public void attachAdView(ArticleController controller) {
        attachController(controller);
    }

    public void showView(ArticleController controller) {
        attachController(controller);
    }

    public void onAdReady(ArticleController controller) {
        attachController(controller);
    }

    public void onAdFallback(ArticleController controller) {
        attachController(controller);
    }

    public void prepareVideo() {
        notifyLoaded();
    }

    // failing
    public void notifyFail(String code, String message) {
        // Any state becomes FAILED, including READY or SHOWING; the code and message replace
        // earlier ones and are logged with getDescription.
        state = STATE_FAILED;
        errorCode = code;
        errorMessage = message;
        Log.w(TAG, getDescription() + " failed " + code + ": " + message);
    }

    public void notifyFailed(String code, String message) {
        notifyFail(code, message);
    }

    public void notifyFailed() {
        notifyFail("", "");
    }

    public void reportError(String code, String message) {
        notifyFail(code, message);
    }

    /** The splash glue names the platform and the step that failed before the code and message. */
    public void reportError(String platform, String code, String step, String message) {
        notifyFail(code, message);
    }

    public void reportFailure(String code, String message) {
        notifyFail(code, message);
    }

    public void reportRenderFail(String code, String message) {
        notifyFail(code, message);
    }

    public void reportResult(String code, String message) {
        notifyFail(code, message);
    }

    public void onError(String code, String message) {
        notifyFail(code, message);
    }

    public void onFailure(String code, String message) {
        notifyFail(code, message);
    }

    public void onLoadFailed(String code, String message) {
        notifyFail(code, message);
    }

    public void onLoadError(String code, String message) {
        notifyFail(code, message);
    }

    public void notifyError(String code, String message) {
        notifyFail(code, message);
    }

    // showing
    public void notifyShow() {
        // Sets SHOWING from any state, and shown stays true even after the request closes; only
        // setShown clears it.
        state = STATE_SHOWING;
        shown = true;
    }

    public void notifyShown() {
        notifyShow();
    }

    public void notifyPresent() {
        notifyShow();
    }

    public void onShown() {
        notifyShow();
    }

    public void onAdShown() {
        notifyShow();
    }

    public void onShow() {
        notifyShow();
    }

    public void recordShow() {
        notifyShow();
    }

    public void markShown() {
        notifyShow();
    }

    public void handleShow() {
        notifyShow();
    }

    public void onImpression() {
        notifyShow();
    }

    public void onExposed() {
        notifyShow();
    }

    public void recordExposure() {
        notifyShow();
    }

    public void notifyComplete() {
        notifyShow();
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    // clicks and rewards
    public void notifyClick() {
        // Counts every call with no check for repeats, so two click callbacks for one tap count
        // twice.
        clicks++;
    }

    public void notifyClicked() {
        notifyClick();
    }

    public void onClicked() {
        notifyClick();
    }

    public void onClick() {
        notifyClick();
    }

    public void onAdClicked() {
        notifyClick();
    }

    public void recordClick() {
        notifyClick();
    }

    public void handleClick() {
        notifyClick();
    }

    public void notifyRewardReceived() {
        // Once set, only setRewarded(false) clears it.
        rewarded = true;
    }

    public void notifyRewarded() {
        notifyRewardReceived();
    }

    public void onRewardVerified() {
        notifyRewardReceived();
    }

    // closing
    public void setCloseListener(CloseListener listener) {
        this.closeListener = listener;
    }

    public void notifyClose() {
        // The state is set before the listener runs, so the listener already sees CLOSED.
        state = STATE_CLOSED;
        CloseListener listener = closeListener;
        // Nothing is called when no listener was set or after release has cleared it.
        if (listener != null) {
            listener.nativeClose();
        }
    }

    public void onClosed() {
        notifyClose();
    }

    public void onAdClosed() {
        notifyClose();
    }

    public void handleClose() {
        notifyClose();
    }

    public void dismiss() {
        notifyClose();
    }

    public void dismissAd() {
        notifyClose();
    }

    public void finishAd() {
        notifyClose();
    }

    public void onAdDismissed() {
        notifyClose();
    }

    public void onDislikeAction() {
        notifyClose();
    }

    public void release() {
        // A closed request keeps CLOSED, so closed and merely cancelled requests stay
        // distinguishable; any other state becomes CANCELED.
        if (state != STATE_CLOSED) {
            state = STATE_CANCELED;
        }
        // Dropping the listeners and controller means later bids or closes notify no one and
        // getController returns null.
        biddingListener = null;
        closeListener = null;
        controller = null;
    }

    public void destroy() {
        release();
    }
}
