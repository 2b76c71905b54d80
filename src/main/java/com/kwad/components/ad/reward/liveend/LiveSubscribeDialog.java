/*
 * Builds the content view of a live subscribe dialog shown by a DialogFragment. The constructor
 * inflates one of two layouts, depending on whether the ad is a universe live ad, and setupViews
 * finds the shared view ids and makes this the click listener. bindInfo fills the icon, colored
 * title, content and detail text from a DialogInfo. onClick dismisses the fragment and reports
 * continue or deny to the optional listener; the detail link reports a detail click and leaves the
 * dialog open. getRootView hands the inflated group to the caller.
 */
package com.kwad.components.ad.reward.liveend;

import android.app.DialogFragment;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.guard.text.codec.StringCodec;
import com.kwad.components.ad.reward.RewardDialog;
import com.kwad.sdk.R;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.response.adinfo.AdInfoUtils;
import com.kwad.sdk.core.response.adinfo.AdTemplateHelper2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

import app.protect.strings.decoder.core.StringDecoder;

public final class LiveSubscribeDialog extends LiveDialogBase implements View.OnClickListener {
    private RewardDialog.RewardDialogListener callback;
    private DialogFragment dialogFragment;
    private ViewGroup ksad_live_origin_dialog;
    private android.widget.ImageView iconView;
    private android.widget.TextView titleView;
    private android.widget.TextView contentView;
    private android.widget.TextView contentTxtView;
    private android.view.View closeButton;
    private android.view.View continueButton;
    private android.view.View denyButton;
    private android.widget.TextView videoDetailView;

    /**
     * The layout is inflated with attachToRoot false, so the container only supplies layout params
     * and the caller must add getRootView itself.
     */
    public LiveSubscribeDialog(DialogFragment dialog, AdTemplate adTemplate, LayoutInflater inflater, ViewGroup container, RewardDialog.RewardDialogListener callback) {
        this.dialogFragment = dialog;
        this.callback = callback;

        AdInfo adInfo = AdTemplateHelper2.getAdInfo(adTemplate);
        // Universe live ads use the origin layout with the close button hidden; others use the
        // subscribe layout. Both layouts must contain every id looked up in setupViews, because
        // the results are used without null checks.
        if (AdInfoUtils.isUniverseLiveAd(adInfo)) {
            int ksad_live_origin_dialog = R.layout.ksad_live_origin_dialog;
            this.ksad_live_origin_dialog = (ViewGroup) inflater.inflate(ksad_live_origin_dialog, container, false);
            setupViews(true);
        } else {
            int ksad_live_subscribe_dialog = R.layout.ksad_live_subscribe_dialog;
            this.ksad_live_origin_dialog = (ViewGroup) inflater.inflate(ksad_live_subscribe_dialog, container, false);
            setupViews(false);
        }
    }

    private void setupViews(boolean hidden) {
        this.closeButton = ksad_live_origin_dialog.findViewById(R.id.ksad_live_subscribe_dialog_btn_close);
        this.titleView = ksad_live_origin_dialog.findViewById(R.id.ksad_live_subscribe_dialog_title);
        this.iconView = ksad_live_origin_dialog.findViewById(R.id.ksad_live_subscribe_dialog_icon);
        this.contentTxtView = ksad_live_origin_dialog.findViewById(R.id.ksad_live_subscribe_dialog_content_txt);
        this.contentView = ksad_live_origin_dialog.findViewById(R.id.ksad_live_subscribe_dialog_content);
        this.continueButton = ksad_live_origin_dialog.findViewById(R.id.ksad_live_subscribe_dialog_btn_continue);
        this.denyButton = ksad_live_origin_dialog.findViewById(R.id.ksad_live_subscribe_dialog_btn_deny);
        this.videoDetailView = ksad_live_origin_dialog.findViewById(R.id.ksad_live_subscribe_dialog_vide_detail);

        // A hidden close button is GONE but still gets the listener, so its onClick branch stays
        // in place.
        if (hidden) {
            this.closeButton.setVisibility(View.GONE);
        }

        this.closeButton.setOnClickListener(this);
        this.continueButton.setOnClickListener(this);
        this.denyButton.setOnClickListener(this);
        this.videoDetailView.setOnClickListener(this);
    }

    public final void bindInfo(RewardDialog.DialogInfo info) {
        String iconUrl = info.getIconUrl();
        // The default avatar drawable is passed to loadCircleIcon together with the icon URL.
        Drawable defaultIcon = ksad_live_origin_dialog.getContext().getResources().getDrawable(R.drawable.ksad_ic_default_user_avatar);
        KSImageLoader.loadCircleIcon(iconView, iconUrl, defaultIcon);
        String text = info.getTitle();
        // The title is styled only when both the view and the text exist. The first span's bounds
        // come from decoded strings, not from the title. The second span always colors the last
        // two characters: a 10-character title gets 8 to 10.
        if (titleView != null && text != null) {
            SpannableString builder = new SpannableString(text);
            int threshold = getRootView().getResources().getColor(R.color.ksad_reward_main_color);
            int color = threshold;
            String spanText = StringDecoder.decodeString(new byte[]{}, 217);

            int maxPosition = spanText.indexOf(StringCodec.decode(new byte[]{}, 144));
            int minPosition = StringCodec.decode(new byte[]{}, 253).indexOf(StringDecoder.decodeString(new byte[]{}, 186));

            // The first span starts two characters after the found position and ends at
            // minPosition, which is computed from a separate pair of decoded strings.
            int numberOfDecodedCharacters = maxPosition + 2;
            int flags = Spannable.SPAN_INCLUSIVE_INCLUSIVE;
            builder.setSpan(new ForegroundColorSpan(color), numberOfDecodedCharacters, minPosition, flags);
            ForegroundColorSpan span = new ForegroundColorSpan(color);
            int indexOfNextDiffDiffer = text.length();
            builder.setSpan(span, indexOfNextDiffDiffer - 2, indexOfNextDiffDiffer, flags);
            titleView.setText(builder);
        }
        String content = info.getContent();
        contentView.setText(content);
        String contentTxt = info.getContentText();
        contentTxtView.setText(contentTxt);

        // detailText is read straight from the field and substituted into a decoded format string.
        String videoDetail = info.detailText;
        String detailStr = StringCodec.decode(new byte[]{}, 223);
        videoDetailView.setText(String.format(detailStr, videoDetail));
    }

    @Override
    public final ViewGroup getRootView() {
        return ksad_live_origin_dialog;
    }

    @Override
    public final void onClick(View v) {
        // Close and continue both dismiss and then call onContinue. Deny dismisses and calls
        // onDeny(false). With a null callback, these buttons only dismiss.
        if (v.equals(closeButton)) {
            dialogFragment.dismiss();
            if (callback != null) {
                callback.onContinue();
            }
        } else if (v.equals(continueButton)) {
            dialogFragment.dismiss();
            if (callback != null) {
                callback.onContinue();
            }
        } else if (v.equals(denyButton)) {
            dialogFragment.dismiss();
            if (callback != null) {
                callback.onDeny(false);
            }
        } else if (v.equals(videoDetailView) && callback != null) {
            callback.onDetailClick(131, 2);
        }
    }
}
