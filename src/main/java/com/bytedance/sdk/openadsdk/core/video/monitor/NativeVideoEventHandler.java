/*
 * Handles a click on a native ad view that may hold a video. submit notifies the host's click
 * listener on the main thread, then builds an event parameter map and a large extras map from the
 * ad model, the host, the touch points and cached parameters. It also decides whether a video
 * cover can be shown and sends the click through AdRequestUtils.sendClick, between beforeSubmit
 * and afterSubmit. The video checks read videoController and enabled, which submit sets before
 * calling canShowCover, and videoState, which is filled from the ad's play mode on first use.
 */
package com.bytedance.sdk.openadsdk.core.video.monitor;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.bytedance.sdk.component.params.cache.ParamsCache;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.openadsdk.core.ObjectFactory;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdVideoData;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.event.report.model.click.ClickEventModel;
import com.bytedance.sdk.openadsdk.core.event.report.sender.AdRequestUtils;
import com.bytedance.sdk.openadsdk.core.express.controller.ExpressController;
import com.bytedance.sdk.openadsdk.core.visibility.ComponentHost;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoController;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoTsView;
import com.bytedance.sdk.openadsdk.util.MainThreadRunner;
import com.guard.strings.codec.StringDecoder;

import java.util.HashMap;
import java.util.Map;

import guard.runtime.strings.decode.impl.ByteStringDecoder;

public class NativeVideoEventHandler extends ClickEventHandler {

	/**
	 * Set in submit from ObjectFactory using the ad's video source. While it is null, both
	 * isVideoPlaying and isVideoCompleted return false.
	 */
	private NativeVideoController videoController;

	/**
	 * Zero means not yet known; isVideoValid loads it from the ad model once and keeps that value
	 * afterwards.
	 */
	private int videoState;

	/**
	 * Taken from a cached Boolean flag in submit. When true, isVideoValid returns false, so
	 * canShowCover is false.
	 */
	private boolean enabled;

	private boolean isEnabled() {
		return this.enabled;
	}

	/**
	 * True only when the video checks pass, the clicked anchor view contains a video view and the
	 * host has not disabled the cover.
	 */
	private boolean canShowCover() {
		if (!isVideoValid()) {
			return false;
		}
		if (!containsVideoView(anchorView)) {
			return false;
		}
		return !videoHost.isCoverDisabled();
	}

	private boolean isVideoAd() {
		return adModel != null && (adModel.getMaterialType() == 1) && adModel.hasVideo();
	}

	/**
	 * 递归查找点击区域，是否包含视频View
	 * @param container 待检查的View
	 * @return
	 */
	private boolean containsVideoView(View container) {
		// Depth-first search. A view matches if it is a NativeVideoTsView or has one of the listed
		// ids, and a ViewGroup matches if any descendant does; null gives false.
		if (container == null) {
			return false;
		}
		if (container instanceof NativeVideoTsView) {
			return true;
		}
		if (container.getId() == 2114387961
				|| container.getId() == 2114387670
				|| container.getId() == 2114387957
				|| container.getId() == 2114387770
				|| container.getId() == 2114387692) {
			return true;
		}
		if (container.getId() == 2114387632) {
			return true;
		}
		if (container instanceof ViewGroup) {
			for (int i=0; i<((ViewGroup)container).getChildCount(); i++) {
				if (containsVideoView(((ViewGroup)container).getChildAt(i))) {
					return true;
				}
			}
		}
		return false;
	}

	private boolean isVideoValid() {

		if (adModel == null) {
			return false;
		}
		if (isEnabled()) {
			return false;
		}
		if (!adModel.hasVideo()) {
			return false;
		}

		// Loaded only while still zero, so the play mode is read from the model at most until a
		// nonzero value is cached.
		if (videoState == 0) {
			videoState = adModel.getPlayMode();
		}

		final boolean videoPlaying = isVideoPlaying();
	    final boolean networkAllowed = isNetworkAllowed();
	    final boolean videoCompleted = isVideoCompleted();

		// 模式5的视频广告在网络允许但既未播放也未播放完成时视为无效
	    if (videoState == 5
				&& isVideoAd()
					&& networkAllowed
						&& !videoPlaying
							&& !videoCompleted) {
	    	return false;
		}

		// Only modes 1, 2 and 5 are valid; any other value, including a play mode of 0, gives
		// false.
		return videoState == 1
					|| videoState == 2
						|| videoState == 5;
	}

	public static View getView(NativeVideoEventHandler handler) {
		return handler.anchorView;
	}

	@Override
	public int submit(final Map<String, Object> params, final ComponentHost host) {
		// adModel must be non-null here, since it is dereferenced before any check.
		applyInteractionConfig(adModel.getInteractionConfig());
		beforeSubmit();
		final ClickEventHandler.ViewClickListener listener = videoHost.getClickListener();
		// The listener is read before posting, so the runnable uses the listener the host had when
		// submit was called.
		MainThreadRunner.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onViewClicked(getView(NativeVideoEventHandler.this), NativeVideoEventHandler.this.videoHost.getClickExtra());
				}
			}
		});
		Map<String, Object> eventParams = videoHost.getEventParams();
		String eventTag = eventConfig.getEventTag();
		// Falls back to a decoded default tag when the config has none. If the tag is still empty,
		// submit returns 0 without sending anything or calling afterSubmit.
		String tag = TextUtils.isEmpty(eventTag) ? StringDecoder.decodeString(new byte[]{}, 57) : eventTag;
		if (TextUtils.isEmpty(tag)) {
			return 0;
		}
		eventParams.put(ByteStringDecoder.decodeString(new byte[]{}, 65), 1);
		eventParams.put(ByteStringDecoder.decodeString(new byte[]{}, 141), tag);
		AdUtils2.markClickTime();
		HashMap<String, Object> extras = new HashMap<>();
		extras.put(StringDecoder.decodeString(new byte[]{}, 240), adModel);
		extras.put(StringDecoder.decodeString(new byte[]{}, 151), host);
		extras.put(ByteStringDecoder.decodeString(new byte[]{}, 253), eventConfig.getExtraData());
		extras.put(StringDecoder.decodeString(new byte[]{}, 132), context);
		extras.put(StringDecoder.decodeString(new byte[]{}, 225), videoHost.getTouchStart());
		extras.put(StringDecoder.decodeString(new byte[]{}, 243), videoHost.getTouchEnd());
		extras.put(StringDecoder.decodeString(new byte[]{}, 97), this.anchorView);
		View view = this.anchorView;
		boolean isButton = false;
		// The click counts as a button click when the anchor is a Button, or a TextView whose text
		// contains either of two decoded strings. At 364 this is combined with the creative-click
		// flag.
		if (view instanceof TextView) {
			CharSequence text = ((TextView) view).getText();
			isButton = text != null && (text.toString().contains(ByteStringDecoder.decodeString(new byte[]{}, 216))
					|| text.toString().contains(StringDecoder.decodeString(new byte[]{}, 187)));
			if (this.anchorView instanceof Button) {
				isButton = true;
			}
		}
		extras.put(StringDecoder.decodeString(new byte[]{}, 87), isButton || eventConfig.isCreativeClick());
		extras.put(ByteStringDecoder.decodeString(new byte[]{}, 196), params);
		ExpressController expressController = videoHost.getExpressController();
		if (expressController != null) {
			extras.put(StringDecoder.decodeString(new byte[]{}, 82), expressController);
			extras.put(StringDecoder.decodeString(new byte[]{}, 27), expressController.getExpressView());
			extras.putAll(expressController.getExtraParams());
		}
		// Cached parameters are keyed by the ad's hash code plus its cache-key suffix.
		// videoController must be set before canShowCover at 378, because isVideoPlaying and
		// isVideoCompleted read it.
		Map<String, Object> cached = ParamsCache.getInstance().get(adModel.hashCode() + adModel.getCacheKeySuffix());
		videoController = ObjectFactory.get(AdVideoData.getVideoSource(adModel), NativeVideoController.class);
		// remove takes the flag out of the cached map, so the putAll at 379 does not copy it into
		// extras.
		Object flag = cached.remove(ByteStringDecoder.decodeString(new byte[]{}, 179));
		if (flag instanceof Boolean) {
			enabled = (Boolean) flag;
		}
		extras.put(ByteStringDecoder.decodeString(new byte[]{}, 183), canShowCover());
		// Cached entries replace any earlier extras with the same key, and the puts after this
		// line in turn override the cache.
		extras.putAll(cached);
		extras.put(StringDecoder.decodeString(new byte[]{}, 71), Boolean.FALSE);
		extras.put(StringDecoder.decodeString(new byte[]{}, 174), videoHost.isCoverDisabled());
		extras.put(ByteStringDecoder.decodeString(new byte[]{}, 25), videoHost.getSceneInfo());
		ClickEventModel clickModel = new ClickEventModel(adModel, context, videoHost.getTouchStart(), videoHost.getTouchEnd());
		// Auto-open is set only when no cover can be shown and the host allows it; canShowCover
		// runs again here on the same state.
		clickModel.setAutoOpen(!canShowCover() && videoHost.isAutoOpenAllowed());
		clickModel.setSource(videoHost.getSource());
		extras.put(ByteStringDecoder.decodeString(new byte[]{}, 150), Boolean.FALSE);
		// The params are set before getResult, so the serialized result includes every extra added
		// so far.
		clickModel.setParams(extras);
		extras.put(StringDecoder.decodeString(new byte[]{}, 69), AdUtils2.toJsonObject(clickModel.getResult()));
		extras.put(ByteStringDecoder.decodeString(new byte[]{}, 143), eventConfig.isCreativeClick());
		HashMap<String, Object> response = new HashMap<>();
		// The response map is new for each click. submit returns 0 on every path.
		AdRequestUtils.sendClick(adModel, eventParams, tag, extras, videoHost.getTouchStart(), response);
		afterSubmit();
		return 0;
	}

	public boolean isVideoPlaying() {
		NativeVideoController controller = this.videoController;
		if (controller == null) {
			return false;
		}
		return controller.isPlaying();
	}

	/**
	 * The network mode comes from settings for the ad's slot type: 1 allows only Wi-Fi, 2 allows
	 * 4G, Wi-Fi or 5G, 3 never allows, and 5 allows Wi-Fi or 5G. Any other mode, or a null model,
	 * allows.
	 */
	public boolean isNetworkAllowed() {
		AdModel model = this.adModel;
		if (model == null) {
			return true;
		}
		int slotType = AdUtils2.getSlotType(model);
		int networkMode = SdkContext.getSettings().getNetworkMode(String.valueOf(slotType));
		if (networkMode == 1) {
			return NetworkUtils.isWifi(context);
		}
		if (networkMode == 2) {
			return NetworkUtils.is4G(context) || NetworkUtils.isWifi(context) || NetworkUtils.is5G(context);
		}
		if (networkMode == 3) {
			return false;
		}
		if (networkMode == 5) {
			return NetworkUtils.isWifi(context) || NetworkUtils.is5G(context);
		}
		return true;
	}

	public boolean isVideoCompleted() {
		NativeVideoController controller = this.videoController;
		if (controller == null) {
			return false;
		}
		return controller.isCompleted();
	}
}
