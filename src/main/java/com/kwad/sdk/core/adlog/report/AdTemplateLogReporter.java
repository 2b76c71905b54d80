/*
 * Reports ad template events, with scenario, resource and error details, to the commercial
 * reporter, one public method per event. Each method builds an AdLogDetailInfo and hands it to
 * reportTemplateEventInternal. That method adds retry data when an AdLogItem is given, then sends
 * the event with a category, sample rates and tags chosen by whether the event is on the APM path.
 * Events 1 and 2 and the custom report go through reportTemplateEvent on the non-APM path; events
 * 3, 4 and 5 call the internal method directly with APM set. Every public method catches any
 * Throwable and forwards it to ServiceProvider.
 */
package com.kwad.sdk.core.adlog.report;

import androidx.annotation.Nullable;

import com.guard.text.codec.TextDecoder;
import com.kwad.sdk.commercial.CommercialEvent;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.commercial.ReportParams;
import com.kwad.sdk.core.adlog.queue.AdLogItem;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

import app.protect.text.codec.impl.StringDecoder;

public final class AdTemplateLogReporter {

	/**
	 * adLogItem may be null, which means the report carries no retry data; adLogDetailInfo is used
	 * without a null check.
	 */
	private static void reportTemplateEventInternal(AdTemplate adTemplate, @Nullable final AdLogItem adLogItem, boolean isApm, final AdLogDetailInfo adLogDetailInfo) {
		// Only retried requests carry the retry flag and count
		if (adLogItem != null) {
			adLogDetailInfo.setRetryFlag(1)
					.setRetryCount(adLogItem.retryCount);
		}
		// The APM path uses its own category and higher rates: sample 0.01 with extra sample 1.0,
		// against 0.0001 with 0.01 otherwise. At base sampling that is about one event in a
		// hundred for APM, against one in ten thousand for the other path.
		CommercialReporter.report(CommercialEvent.create()
				.setCategory(isApm ? TextDecoder.decodeString(new byte[]{}, 179) : StringDecoder.decodeString(new byte[]{}, 214))
				.setSampleRate(isApm ? 0.01 : 0.0001)
				.setExtraSampleRate(isApm ? 1.0 : 0.01)
				.setReportParams(ReportParams.from(adTemplate))
				.setTags(TextDecoder.decodeString(new byte[]{}, 228), StringDecoder.decodeString(new byte[]{}, 226))
				.setMessage(adLogDetailInfo));
	}

	/**
	 * Fixes isApm to false, for the low-rate events 1 and 2 and for the custom report.
	 */
	private static void reportTemplateEvent(AdTemplate adTemplate, @Nullable AdLogItem adLogItem, AdLogDetailInfo adLogDetailInfo) {
		reportTemplateEventInternal(adTemplate, adLogItem, false, adLogDetailInfo);
	}

	/**
	 * Events 1 and 2 carry only the scenario and template; retry data still comes from the item
	 * when one is passed.
	 */
	public static void reportTemplateEventOne(AdTemplate adTemplate, int scenario, AdLogItem adLogItem) {
		try {
			reportTemplateEvent(adTemplate, adLogItem, AdLogDetailInfo.create()
					.setEventType(1)
					.setScenario(scenario)
					.setAdTemplate(adTemplate));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	public static void reportTemplateEventTwo(AdTemplate adTemplate, int scenario, AdLogItem adLogItem) {
		try {
			reportTemplateEvent(adTemplate, adLogItem, AdLogDetailInfo.create()
					.setEventType(2)
					.setScenario(scenario)
					.setAdTemplate(adTemplate));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	public static void reportTemplateEventThree(AdTemplate adTemplate,
	                                            int scenario,
	                                            String containerId,
	                                            int errorCode,
	                                            String errorMessage,
	                                            AdLogItem adLogItem) {
		try {
			// Event 3 puts containerId into the resource id field, next to the error code and
			// message.
			reportTemplateEventInternal(adTemplate, adLogItem, true, AdLogDetailInfo.create()
					.setEventType(3)
					.setScenario(scenario)
					.setResourceId(containerId)
					.setErrorCode(errorCode)
					.setErrorMessage(errorMessage)
					.setAdTemplate(adTemplate));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	public static void reportTemplateEventFour(AdTemplate adTemplate,
	                                           int scenario,
	                                           String resourceId,
	                                           int errorCode,
	                                           String errorMessage,
	                                           AdLogItem adLogItem) {
		try {
			reportTemplateEventInternal(adTemplate, adLogItem, true, AdLogDetailInfo.create()
					.setEventType(4)
					.setScenario(scenario)
					.setResourceId(resourceId)
					.setErrorCode(errorCode)
					.setErrorMessage(errorMessage)
					.setAdTemplate(adTemplate));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	public static void reportTemplateEventFive(AdTemplate adTemplate,
	                                           int scenario,
	                                           String resourceId,
	                                           int errorCode,
	                                           String errorMessage,
	                                           AdLogItem adLogItem) {
		try {
			reportTemplateEventInternal(adTemplate, adLogItem, true, AdLogDetailInfo.create()
					.setEventType(5)
					.setScenario(scenario)
					.setResourceId(resourceId)
					.setErrorCode(errorCode)
					.setErrorMessage(errorMessage)
					.setAdTemplate(adTemplate));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	public static void reportTemplateEventCustom(AdTemplate adTemplate,
	                                             int scenario,
	                                             String resourceId,
	                                             int errorCode,
	                                             String errorMessage,
	                                             AdLogItem adLogItem) {
		try {
			// Reported as event type 5, but on the non-APM path and with the fixed error code
			// 100004 set in place of the errorCode argument. The two kinds of type 5 report
			// therefore differ in category, sampling and code.
			reportTemplateEvent(adTemplate, adLogItem, AdLogDetailInfo.create()
					.setEventType(5)
					.setScenario(scenario)
					.setResourceId(resourceId)
					.setErrorCode(100004)
					.setErrorMessage(errorMessage)
					.setAdTemplate(adTemplate));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}
}
