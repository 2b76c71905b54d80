/*
 * Card that shows two ads from one channel. The constructor fetches the channel's ad list from
 * AdManager2, builds an ArticleController and an AdItemView for each of the first two entries,
 * inflates the layout and schedules when the close icon appears. Display, closing, clicks,
 * platform checks and the close delay all run in native methods. Static accessors let code outside
 * the instance read the containers, weights, adapters, close icon and pending count, and swap
 * either adapter.
 */
package ad.nativead.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.article.content.controller.ArticleController;
import com.guard.text.codec.StringDecoder;
import com.lemondate.android.R;

import java.util.List;

import ads.banner.manager.AdActivityHandler;
import ads.banner.manager.AdManager2;
import ads.banner.manager.AdRequest;
import ad.view.nativead.AdDisplay;
import ad.view.nativead.CloseListener;
import app.shared.text.codec.string.TextDecoder;

public class NativeAdCardView extends FrameLayout implements AdDisplay {

    private LinearLayout primaryContainer;
    private LinearLayout secondaryContainer;
    private ImageView closeIcon;
    private Context context;
    private NativeAdCardView relatedAd;
    private ArticleController primaryAd;
    private ArticleController secondaryAd;
    /**
     * Ads returned for the channel; the constructor reads only indexes 0 and 1, but the whole list
     * stays reachable through getAdItems.
     */
    private List<AdRequest> adItems;
    private AdItemView primaryAdapter;
    private AdItemView secondaryAdapter;
    private int primaryWeight;
    private int secondaryWeight;
    /**
     * Starts at 0 because nothing shown assigns it; decrementPendingCount lowers it by one per
     * call.
     */
    private int remainingCount;
    private View rootView;
    private static final String TAG;

    public NativeAdCardView(@NonNull Context context, String channelId) {
        super(context);
        this.context = context;
        // getAdsByKey must return at least two requests, because indexes 0 and 1 are read below; a
        // shorter list throws IndexOutOfBoundsException.
        adItems = AdManager2.getInstance4().getAdsByKey(channelId);

        // The first request supplies the primary ad material and weight, and the second supplies
        // the secondary ones.
        primaryAd = AdManager2.getInstance4().getAdMaterial(adItems.get(0));
        primaryWeight = adItems.get(0).getWeight();
        secondaryWeight = adItems.get(1).getWeight();

        secondaryAd = AdManager2.getInstance4().getAdMaterial(adItems.get(1));

        // Each ad's model map gets one extra key/value pair before the AdItemView is built from
        // that same controller.
        primaryAd.getModel().put(StringDecoder.decodeString(new byte[]{}, 55), StringDecoder.decodeString(new byte[]{}, 69));
        secondaryAd.getModel().put(StringDecoder.decodeString(new byte[]{}, 211), TextDecoder.decode(new byte[]{}, 14));

        primaryAdapter = new AdItemView(context, primaryAd);
        secondaryAdapter = new AdItemView(context, secondaryAd);

        // Inflated with no parent, so the layout root gets no parent LayoutParams from this call.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.rn8, null);
        primaryContainer = rootView.findViewById(R.id.lfe);
        secondaryContainer = rootView.findViewById(R.id.d2);

        // Color.parseColor throws IllegalArgumentException if a decoded string is not a valid
        // color, which would abort construction.
        primaryAdapter.setBackgroundColor(Color.parseColor(TextDecoder.decode(new byte[]{}, 173)));
        secondaryAdapter.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 43)));
        setBackgroundColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 146)));

        closeIcon = rootView.findViewById(R.id.bgi);
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public native void onClick(View v);


            static {
                I6573.classes3Init0(196);
            }
        });
        primaryContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public native void onClick(View v);


            static {
                I6573.classes3Init0(112);
            }
        });

        // The close icon starts hidden. o000Oooo returns a delay in milliseconds for the first ad.
        // A positive value defers the native Runnable by that long, while zero or a negative value
        // makes the icon visible at once. For example, 3000 posts the task three seconds later,
        // and 0 shows the icon immediately.
        closeIcon.setVisibility(View.INVISIBLE);
        int delay = o000Oooo(adItems.get(0));
        if (delay > 0) {
            // new Handler() binds to the constructing thread's Looper, so the card must be built
            // on a thread that has one; otherwise the constructor throws.
            new Handler().postDelayed(new Runnable() {
                @Override
                public native void run();


                static {
                    I6573.classes3Init0(1518);
                }
            }, delay);
        } else if (closeIcon != null) {
            closeIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public native void showAd(AdActivityHandler am);

    private native void oOooOOOO();

    @Override
    public native void closeAd();

    public native boolean isAdPlatform(String tag);

    public native boolean isMatch(String platform, String position);

    public native int o000Oooo(AdRequest adInfo);

    public static LinearLayout getPrimaryContainer(NativeAdCardView view) {
        return view.primaryContainer;
    }

    @Override
    public native void onClick();

    public static int getPrimaryWeight(NativeAdCardView view) {
        return view.primaryWeight;
    }

    public static int getSecondaryWeight(NativeAdCardView view) {
        return view.secondaryWeight;
    }

    public static AdItemView getPrimaryAdapter(NativeAdCardView view) {
        return view.primaryAdapter;
    }

    public static AdItemView getSecondaryAdapter(NativeAdCardView view) {
        return view.secondaryAdapter;
    }

    public static int getPendingCount(NativeAdCardView view) {
        return view.remainingCount;
    }

    /**
     * Post-decrement returns the count before lowering it: a count of 2 returns 2 and leaves 1,
     * and the default 0 returns 0 and leaves -1.
     */
    public static int decrementPendingCount(NativeAdCardView view) {
        return view.remainingCount--;
    }

    public static ImageView getCloseIcon(NativeAdCardView view) {
        return view.closeIcon;
    }

    /**
     * Returns the view's own raw list rather than a copy, so changes made through it affect the
     * card.
     */
    public static List getAdItems(NativeAdCardView view) {
        return view.adItems;
    }

    /**
     * Replaces the primary adapter field and returns the adapter passed in; the secondary setter
     * below works the same way.
     */
    public static AdItemView setPrimaryAdapter(NativeAdCardView view, AdItemView adapter) {
        view.primaryAdapter = adapter;
        return adapter;
    }

    public static AdItemView setSecondaryAdapter(NativeAdCardView view, AdItemView adapter) {
        view.secondaryAdapter = adapter;
        return adapter;
    }


    @Override
    public native void setOnCloseListener(CloseListener closeListener);


    static {
        I6573.classes3Init0(624);
        TAG = TextDecoder.decode(new byte[]{}, 44);
    }
}
