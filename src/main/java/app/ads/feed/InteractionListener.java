/*
 * Reacts to clicks and impressions of a registered feed ad. Both click callbacks tag the first
 * registered view with a fixed text. They then put one of two events into the controller's
 * tracker, chosen by whether the tracker is enabled, and flush it. On show it records the
 * impression on the request and reports it. When the registry holds a URI service that agrees to
 * intercept for this position and name, it registers the first view with that service and marks
 * the request shown. With no service, the request is marked not shown.
 */
package app.ads.feed;

import android.view.View;

import com.adconfig.AdConstants;
import com.baidu.mobads.sdk.internal.Inspent;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.text.strings.decoder.StringDecoder;

import java.util.List;

import ads.banner.manager.AdRequest;
import app.service.registry.ServiceRegistry;
import oo0ooOoo.oO0O0oo0.ooOo0oo0.oO0Ooo.oOOOo0Oo.callback.UriResolver;
import app.core.media.jni.util.AdLog;
import app.text.codec.strings.impl.TextDecoder;

public class InteractionListener implements TTNativeAd.AdInteractionListener {
	public final NativeRegisterListener registerListener;
	public final List views;

	public InteractionListener(NativeRegisterListener registerListener, List views) {

		this.registerListener = registerListener;
		this.views = views;
	}

	@Override
	public void onAdClicked(View tView, TTNativeAd tNativeAd) {
		AdLog.logWarn(AdConstants.TAG, StringDecoder.decodeString(new byte[]{},60)+registerListener.callback.adRequest.getAdName()+StringDecoder.decodeString(new byte[]{},28));


		// The size check keeps get(0) from throwing on an empty list. onAdCreativeClick follows
		// the same steps with different texts.
		if(views.size()!=0) {
			View interView = (View) views.get(0);
			if(interView != null)
				interView.setTag(TextDecoder.decodeString(new byte[]{},64));
		}


		if (registerListener.controller.getTracker() != null) {
			if (registerListener.controller.getTracker().isEnabled()) {
				registerListener.controller.getTracker().putEvent(StringDecoder.decodeString(new byte[]{},83), StringDecoder.decodeString(new byte[]{},158));
				AdLog.logWarn(AdConstants.TAG, TextDecoder.decodeString(new byte[]{},48));
			} else {
				registerListener.controller.getTracker().putEvent(StringDecoder.decodeString(new byte[]{},9), StringDecoder.decodeString(new byte[]{},139));
				AdLog.logWarn(AdConstants.TAG, StringDecoder.decodeString(new byte[]{},205));
			}
			// The flush runs after either event, so the event is not left pending in the tracker.
			registerListener.controller.getTracker().flush();
		} else {
			AdLog.logWarn(AdConstants.TAG, TextDecoder.decodeString(new byte[]{},103));
		}
	}

	@Override
	public void onAdCreativeClick(View tView, TTNativeAd tNativeAd) {
		AdLog.logWarn(AdConstants.TAG, TextDecoder.decodeString(new byte[]{},172)+registerListener.callback.adRequest.getAdName()+StringDecoder.decodeString(new byte[]{},156));


		if(views.size()!=0) {
			View interView = (View) views.get(0);
			if(interView != null)
				interView.setTag(StringDecoder.decodeString(new byte[]{},232));
		}


		if (registerListener.controller.getTracker() != null) {
			if (registerListener.controller.getTracker().isEnabled()) {
				registerListener.controller.getTracker().putEvent(TextDecoder.decodeString(new byte[]{},66), StringDecoder.decodeString(new byte[]{},120));
				AdLog.logWarn(AdConstants.TAG, TextDecoder.decodeString(new byte[]{},163));
			} else {
				registerListener.controller.getTracker().putEvent(StringDecoder.decodeString(new byte[]{},240), TextDecoder.decodeString(new byte[]{},228));
				AdLog.logWarn(AdConstants.TAG, TextDecoder.decodeString(new byte[]{},140));
			}
			registerListener.controller.getTracker().flush();
		} else {
			AdLog.logWarn(AdConstants.TAG, TextDecoder.decodeString(new byte[]{},140));
		}
	}

	@Override
	public void onAdShow(TTNativeAd tNativeAd) {
		AdLog.logWarn(AdConstants.TAG, TextDecoder.decodeString(new byte[]{},25) + registerListener.callback.adRequest.getAdName()+ TextDecoder.decodeString(new byte[]{},219));

		// Requests whose lowercased name contains a given text are prepared for video before the
		// show is recorded.
		if (registerListener.callback.adRequest.getType() != null && registerListener.callback.adRequest.getAdName().toLowerCase().contains(StringDecoder.decodeString(new byte[]{},239))) {
			registerListener.callback.adRequest.prepareVideo();
		}
		registerListener.callback.adRequest.recordShow();
		Inspent.tjShowEvent(registerListener.callback.adRequest);

		if ((views)!=null && (views.size()>0)){
			AdLog.logWarn(AdConstants.TAG,views.get(0) + TextDecoder.decodeString(new byte[]{},13)+ (ServiceRegistry.uriService != null));

		}

		UriResolver  uriResolver=ServiceRegistry.uriService;
		AdRequest adRequest = registerListener.callback.adRequest;

	// When a service exists but declines to intercept, the shown flag is left unchanged.
	if (uriResolver!=null) {
		if(uriResolver.shouldIntercept(adRequest.getPosition(), registerListener.callback.adRequest.getAdName(), false, false, false)) {
			AdLog.logWarn(AdConstants.TAG, StringDecoder.decodeString(new byte[]{},87));
			// The view is registered only when the list has one, yet the request is marked shown
			// either way.
			if (views.size() > 0)
				ServiceRegistry.uriService.registerView((View) views.get(0), registerListener.callback.adRequest.getAdId(), registerListener.callback.adRequest.getPosition(), registerListener.callback.adRequest.getAdName());
			registerListener.callback.adRequest.setShown(true);
		}
	}
	else{
		adRequest.setShown(false);
	}
	}
}
