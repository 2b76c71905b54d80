/*
 * Shows a live-stream end page inside a reward ad, with the stream author, watch, like and
 * duration figures, and a bottom title with two clickable buttons. attachToGroup inflates the
 * landscape or portrait stub and then lets initView look up the matching views, so it must run
 * before bindTemplate, bindLiveEndInfo or any click, because those read the view fields.
 * bindTemplate fills the author row, bindLiveEndInfo fills the statistics and the first title, and
 * updateBottomTitle later rewrites the title from a count. RewardActionHandler is the shared
 * state: its context picks the orientation, its showCountdown flag picks the title style, and it
 * receives button clicks.
 */
package com.kwad.components.ad.reward.liveend;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.kwad.components.ad.reward.RewardActionHandler;
import com.kwad.components.ad.reward.model.AdLiveEndResultData;
import com.kwad.sdk.R;
import com.kwad.sdk.core.adlog.builder.AdLogParamsBuilder;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.response.adinfo.AdInfoUtils;
import com.kwad.sdk.core.response.adinfo.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

import stringprotect.runtime.decode.text.codec.StringDecoder;

public final class LiveEndPage extends BasePage implements View.OnClickListener {
    private ImageView authorIcon;
    private TextView authorName;
    private TextView watchCount;
    private TextView likeCount;
    private TextView watchDuration;
    private TextView bottomTitle;
    private TextView actionButton;
    private TextView desButton;
    /**
     * Set once in the constructor and read for the context, the showCountdown flag used by
     * updateBottomTitle, and click handling.
     */
    private RewardActionHandler rewardPresenter;

    public LiveEndPage(RewardActionHandler presenter) {
        rewardPresenter = presenter;
    }

    /**
     * Returns early when no root view was inflated, which leaves every view field null. bindAuthor
     * and bindLiveEndInfo would then throw on their first view access, while updateBottomTitle
     * skips its work.
     */
    private void initView() {
        if (rootView == null) {
            return;
        }

        // This is the same test attachToGroup uses, so landscape ids are looked up only in the
        // landscape layout it just inflated.
        boolean isLand = rewardPresenter.mContext.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
        if (isLand) {
            authorIcon = (ImageView) rootView.findViewById(R.id.ksad_live_end_page_author_icon_landscape);
            authorName = (TextView) rootView.findViewById(R.id.ksad_author_name_txt_landscape);
            watchCount = (TextView) rootView.findViewById(R.id.ksad_live_end_detail_watch_person_count_landscape);
            likeCount = (TextView) rootView.findViewById(R.id.ksad_live_end_detail_like_person_count_landscape);
            watchDuration = (TextView) rootView.findViewById(R.id.ksad_live_end_detail_watch_time_landscape);
            bottomTitle = (TextView) rootView.findViewById(R.id.ksad_live_end_bottom_title_landscape);
            actionButton = (TextView) rootView.findViewById(R.id.ksad_live_end_bottom_action_btn_landscape);
            desButton = (TextView) rootView.findViewById(R.id.ksad_live_end_bottom_des_btn_landscape);
        } else {
            authorIcon = (ImageView) rootView.findViewById(R.id.ksad_live_end_page_author_icon);
            authorName = (TextView) rootView.findViewById(R.id.ksad_author_name_txt);
            watchCount = (TextView) rootView.findViewById(R.id.ksad_live_end_detail_watch_person_count);
            likeCount = (TextView) rootView.findViewById(R.id.ksad_live_end_detail_like_person_count);
            watchDuration = (TextView) rootView.findViewById(R.id.ksad_live_end_detail_watch_time);
            bottomTitle = (TextView) rootView.findViewById(R.id.ksad_live_end_bottom_title);
            actionButton = (TextView) rootView.findViewById(R.id.ksad_live_end_bottom_action_btn);
            desButton = (TextView) rootView.findViewById(R.id.ksad_live_end_bottom_des_btn);
        }
        // Both buttons share this listener, and onClick tells them apart by comparing the clicked
        // view.
        actionButton.setOnClickListener(this);
        desButton.setOnClickListener(this);
    }

    private void bindAuthor(AdTemplate adTemplate) {
        AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);

        // Reads authorIcon directly, so initView must already have found the views in an inflated
        // root.
        Resources resources = authorIcon.getResources();
        Drawable drawable = resources.getDrawable(R.drawable.ksad_ic_default_user_avatar);
        KSImageLoader.loadCircleIcon(authorIcon, AdInfoUtils.getAdvertiserPortraitUrl(adInfo), drawable);
        authorName.setText(AdInfoUtils.getRawUserName(adInfo));
    }

    /**
     * Splits milliseconds into clock parts by integer division, with the hour part wrapping at 24
     * so whole days are dropped. For example, 3,725,000 ms gives hour 1, min 2, sec 5 and takes
     * the three-value format. 125,000 ms gives hour 0, so only min 2 and sec 5 are formatted.
     * 90,125,000 ms (25 h 2 m 5 s) also yields hour 1, and 86,525,000 ms (one day plus 125 s)
     * yields hour 0 and takes the two-value branch.
     */
    private static String formatDuration(long ms) {
        long hour = (ms / 3600000) % 24;
        long min = (ms / 60000) % 60;
        long sec = (ms / 1000) % 60;

        if (hour > 0) {
            return String.format(StringDecoder.decodeString(new byte[]{}, 51), hour, min, sec);
        }
        return String.format(StringDecoder.decodeString(new byte[]{}, 241), min, sec);
    }

    /**
     * There are three outcomes: a positive count with showCountdown set gives a formatted,
     * highlighted title; a positive count without it gives one fixed text; and zero or a negative
     * count gives another fixed text. It can be called before attachToGroup, because a null
     * bottomTitle is skipped.
     */
    public final void updateBottomTitle(int count) {
        if (bottomTitle != null) {
            if (count > 0) {
                if (rewardPresenter.showCountdown) {
                    String title = String.format(StringDecoder.decodeString(new byte[]{}, 151), count);
                    SpannableString spannableString = new SpannableString(title);

                    Resources resources = getRootView().getResources();
                    int color = resources.getColor(R.color.ksad_reward_main_color);
                    // Highlight the count and the last two characters of the title.
                    int start = StringDecoder.decodeString(new byte[]{}, 217).indexOf(StringDecoder.decodeString(new byte[]{}, 78)) + 3;
                    int end = com.stringshield.runtime.codec.StringDecoder.decodeString(new byte[]{}, 141).indexOf(StringDecoder.decodeString(new byte[]{}, 169)) + 1;
                    spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                    // A fresh span object is needed here. Setting the same object again on a
                    // Spannable moves it rather than adding a second range, so the first highlight
                    // would be lost.
                    ForegroundColorSpan span = new ForegroundColorSpan(color);
                    int len = title.length();
                    spannableString.setSpan(span, len - 2, len, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    bottomTitle.setText(spannableString);
                } else {
                    bottomTitle.setText(StringDecoder.decodeString(new byte[]{}, 109));
                }
            } else {
                bottomTitle.setText(StringDecoder.decodeString(new byte[]{}, 19));
            }
        }
    }

    @Override
    public final void bindTemplate(final LiveCardModel model) {
        super.bindTemplate(model);

        // Requires attachToGroup to have run first, since bindAuthor uses authorIcon and
        // authorName without null checks.
        bindAuthor(model.getAdTemplate());
    }

    public final void attachToGroup(ViewGroup root) {
        // Picks the stub and its layout root id by the current orientation. initView then repeats
        // the same test to choose the matching view ids.
        if (rewardPresenter.mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            super.inflateStub(root, R.id.ksad_reward_origin_live_end_page_stub_landscape, R.id.ksad_live_end_page_layout_root_landscape);
        } else {
            super.inflateStub(root, R.id.ksad_reward_origin_live_end_page_stub, R.id.ksad_live_end_page_layout_root);
        }
        initView();
    }

    @Override
    public final void onClick(View view) {
        // The builder is created and given open type 24 on every click, even when the view is
        // neither button and no handler call follows.
        AdLogParamsBuilder builder = new AdLogParamsBuilder();
        builder.setOpenType(24);
        // Both buttons make the same handleClick call and differ only in the third argument: 38
        // for the action button and 37 for the description button.
        if (view.equals(actionButton)) {
            rewardPresenter.handleClick(2, view.getContext(), 38, 1, 0, false, builder);
        } else if (view.equals(desButton)) {
            rewardPresenter.handleClick(2, view.getContext(), 37, 1, 0, false, builder);
        }
    }

    /**
     * Fills the statistics and the initial bottom title. The countdown reads the passed presenter
     * rather than the stored rewardPresenter, and every view field must already be set by
     * attachToGroup.
     */
    public final void bindLiveEndInfo(final RewardActionHandler presenter,
                                      final AdLiveEndResultData.AdLivePushEndInfo info, final long mockedPlayDuration) {
        // The two counts go to setText as stored, while the live duration goes through
        // formatDuration.
        likeCount.setText(info.mDisplayLikeUserCount);
        watchDuration.setText(formatDuration(info.mLiveDuration));
        watchCount.setText(info.mDisplayWatchingUserCount);

        if (presenter.showCountdown) {
            AdTemplate adTemplate = presenter.mAdTemplate;
            AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
            // Computes the remaining ad time, clamped at zero so a play position past the video
            // length never gives a negative countdown. For example, a 30,000 ms video with 12,500
            // ms played gives 17,500 ms.
            long milliSec = Math.max(AdInfoUtils.getVideoDurationMs(adInfo) - mockedPlayDuration, 0);
            // Integer division truncates, so 17,500 ms shows as 17 seconds.
            int sec = (int) (milliSec / 1000);

            String title = String.format(StringDecoder.decodeString(new byte[]{}, 3), sec);
            SpannableString spannableString = new SpannableString(title);

            Resources resources = getRootView().getResources();
            int color = resources.getColor(R.color.ksad_reward_main_color);
            // Highlight the remaining seconds and the last two characters of the title.
            int start = StringDecoder.decodeString(new byte[]{}, 251).indexOf(StringDecoder.decodeString(new byte[]{}, 17)) + 3;
            int end = StringDecoder.decodeString(new byte[]{}, 41).indexOf(com.stringshield.runtime.codec.StringDecoder.decodeString(new byte[]{}, 106)) + 1;
            ForegroundColorSpan span = new ForegroundColorSpan(color);
            spannableString.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            // A second span instance is used, as in updateBottomTitle, so the first range keeps
            // its color.
            span = new ForegroundColorSpan(color);
            int len = title.length();
            spannableString.setSpan(span, len - 2, len, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            bottomTitle.setText(spannableString);
        } else {
            // Without a countdown the title is a single fixed text with no highlighting.
            bottomTitle.setText(StringDecoder.decodeString(new byte[]{}, 218));
        }
    }
}
