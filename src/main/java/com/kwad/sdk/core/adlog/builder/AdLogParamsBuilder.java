/*
 * Collects ad log fields into one AdLogParams through chained setters, each writing one field of
 * the instance made in the constructor and returning the builder. getParams hands back that same
 * instance rather than a snapshot, so setters called afterwards still change what the caller
 * holds. Track logs go through addTrackLog into the request info detail, which is created on first
 * use if it is not already set.
 */
package com.kwad.sdk.core.adlog.builder;

import com.kwad.sdk.core.adlog.AdLogInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.track.AdTrackLog;
import com.kwad.sdk.func.Callback;
import com.kwad.sdk.utils.UrlUtils;

import app.protect.format.codec.impl.StringBuilderUtil;

public final class AdLogParamsBuilder {
	/**
	 * The one params object every setter writes into; it is final, so a reused builder keeps
	 * piling values into the same object instead of starting fresh.
	 */
	private final AdLogParams params;

	public AdLogParamsBuilder() {
		params = new AdLogParams();
	}

	/**
	 * Returns the live instance, not a copy; the builder keeps no finished state, so setters can
	 * still be chained after this call.
	 */
	public final AdLogParams getParams() {
		return params;
	}

	public final AdLogParamsBuilder setTimestamp(final long timestamp) {
		params.timestamp = timestamp;
		return this;
	}

	public final AdLogParamsBuilder setRequestInfo(final AdLogInfo.AdLogInfoDetail adLogInfoDetail) {
		params.requestInfo = adLogInfoDetail;
		return this;
	}

	public final AdLogParamsBuilder setResultCode(int resultCode) {
		params.resultCode = resultCode;
		return this;
	}

	public final AdLogParamsBuilder setPageType(int pageType) {
		params.pageType = pageType;
		return this;
	}

	public final AdLogParamsBuilder setPageSource(int pageSource) {
		params.pageSource = pageSource;
		return this;
	}

	public final AdLogParamsBuilder setDownloadSource(int downloadSource) {
		params.downloadSource = downloadSource;
		return this;
	}

	public final AdLogParamsBuilder setPlayDuration(int playDuration) {
		params.playDuration = playDuration;
		return this;
	}

	public final AdLogParamsBuilder setPlayCount(int playCount) {
		params.playCount = playCount;
		return this;
	}

	public final AdLogParamsBuilder setPlayProgress(int playProgress) {
		params.playProgress = playProgress;
		return this;
	}

	public final AdLogParamsBuilder setEndType(int endType) {
		params.endType = endType;
		return this;
	}

	public final AdLogParamsBuilder setExitType(int exitType) {
		params.exitType = exitType;
		return this;
	}

	public final AdLogParamsBuilder setOpenType(int openType) {
		params.openType = openType;
		return this;
	}

	/**
	 * Unlike the plain field setters, the index goes through AdLogParams.applyItemIndex, so any
	 * rule on how it is stored lives in that class.
	 */
	public final AdLogParamsBuilder setItemIndex(int index) {
		params.applyItemIndex(index);
		return this;
	}

	public final AdLogParamsBuilder setClickArea(int clickArea) {
		params.clickArea = clickArea;
		return this;
	}

	public final AdLogParamsBuilder setTotalCount(int totalCount) {
		params.totalCount = totalCount;
		return this;
	}

	public final AdLogParamsBuilder setEntryType(int entryType) {
		params.entryType = entryType;
		return this;
	}

	public final AdLogParamsBuilder setIndex(int index) {
		params.index = index;
		return this;
	}

	public final AdLogParamsBuilder setPageId(String pageId) {
		params.pageId = pageId;
		return this;
	}

	public final AdLogParamsBuilder setAppName(String appName) {
		params.appName = appName;
		return this;
	}

	public final AdLogParamsBuilder setPackageName(String packageName) {
		params.packageName = packageName;
		return this;
	}

	public final AdLogParamsBuilder setUserId(String userId) {
		params.userId = userId;
		return this;
	}

	/**
	 * The network type is stored in the params field named touchCoords; readers must look there,
	 * as there is no separate networkType field written here.
	 */
	public final AdLogParamsBuilder setNetworkType(UrlUtils.NetworkType networkType) {
		params.touchCoords = networkType;
		return this;
	}

	public final AdLogParamsBuilder setPriceRatio(double priceRatio) {
		params.priceRatio = priceRatio;
		return this;
	}

	/**
	 * sizeText is built from w, then the StringBuilderUtil.appendDecoded step with its byte array
	 * and number arguments, then h; nothing here checks w or h for range or sign.
	 */
	public final AdLogParamsBuilder setSizeText(int w, int h) {
		params.sizeText = StringBuilderUtil.appendDecoded(new byte[]{92}, 46, StringBuilderUtil.createBuilder(w), h);
		return this;
	}

	public final AdLogParamsBuilder addTrackLog(AdTemplate adTemplate,
	                                            String log,
	                                            String exposureKey,
	                                            final Callback<AdTrackLog> listener) {
		// The request detail is created on first use so addLog always has a target; a later
		// setRequestInfo call replaces this object and every log added so far, so set request info
		// before adding track logs.
		if (params.requestInfo == null) {
			params.requestInfo = new AdLogInfo.AdLogInfoDetail();
		}
		params.requestInfo.addLog(adTemplate, log, exposureKey, listener);
		return this;
	}
}
