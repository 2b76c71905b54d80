/*
 * Sends ad log queue events to the commercial reporter, with one public entry point for each event
 * type 1 through 7. Each entry point builds an AdLogReportInfo with its type and count and passes
 * it to reportEvent. reportEvent adds retry count, action type, tag, the config code and detail,
 * and the ad template, then reports under a fixed category and tags. Types 3, 6 and 7 call
 * reportEvent directly with full sampling; types 1, 2, 4 and 5 go through reportWithBuilder at a
 * 0.1 sample rate. Every entry point catches any Throwable and passes it to ServiceProvider
 * instead of throwing to the caller.
 */
package com.kwad.sdk.core.adlog.report;

import com.kwad.sdk.commercial.CommercialEvent;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.commercial.ReportParams;
import com.kwad.sdk.core.adlog.queue.AdLogConfig;
import com.kwad.sdk.core.adlog.queue.AdLogItem;
import com.kwad.sdk.core.adlog.builder.AdLogParams;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

import app.protect.text.codec.impl.StringDecoder;

public final class AdLogReporter {

	public static void reportSecondEvent(final AdLogItem adLogItem, final AdLogConfig config, final int eventCount) {
		// Any failure inside, including a null item, config or item report, ends in
		// reportSdkCaughtException rather than reaching the caller.
		try {
			reportWithBuilder(adLogItem, config, AdLogReportInfo.create()
					.setEventType(2)
					.setEventCount(eventCount));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	public static void reportSixthEvent(final AdLogItem adLogItem,
	                                    final AdLogConfig config,
	                                    final int eventCount,
	                                    final long duration) {
		try {
			// Event 6 is the only full-sample event that carries a duration.
			reportEvent(adLogItem, config, true, AdLogReportInfo.create()
					.setEventType(6)
					.setEventCount(eventCount)
					.setDuration(duration));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	public static void reportFifthEvent(final AdLogItem adLogItem,
	                                    final AdLogConfig config,
	                                    final int eventCount,
	                                    final long timestamp) {
		try {
			// The timestamp argument is stored through setDuration, so for event 5 the report's
			// duration field holds that timestamp.
			reportWithBuilder(adLogItem, config, AdLogReportInfo.create()
					.setEventType(5)
					.setEventCount(eventCount)
					.setDuration(timestamp));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	public static void reportFourthEvent(final AdLogItem adLogItem, final AdLogConfig config, final int eventCount) {
		try {
			reportWithBuilder(adLogItem, config, AdLogReportInfo.create()
					.setEventType(4)
					.setEventCount(eventCount));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	public static void reportSeventhEvent(final AdLogItem adLogItem, final AdLogConfig config, final int eventCount) {
		try {
			reportEvent(adLogItem, config, true, AdLogReportInfo.create()
					.setEventType(7)
					.setEventCount(eventCount));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	public static void reportFirstEvent(final AdLogItem adLogItem, final AdLogConfig config, final int eventCount) {
		try {
			reportWithBuilder(adLogItem, config, AdLogReportInfo.create()
					.setEventType(1)
					.setEventCount(eventCount));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	public static void reportThirdEvent(final AdLogItem adLogItem, final AdLogConfig config, final int eventCount) {
		try {
			reportEvent(adLogItem, config, true, AdLogReportInfo.create()
					.setEventType(3)
					.setEventCount(eventCount));
		} catch (Throwable throwable) {
			ServiceProvider.reportSdkCaughtException(throwable);
		}
	}

	// Fills the report info from the log item and config, then hands it to the commercial reporter.
	private static void reportEvent(final AdLogItem adLogItem,
	                                final AdLogConfig config,
	                                boolean isApm,
	                                final AdLogReportInfo adLogReportInfo) {
		// adLogItem.report must be set; a null here throws NullPointerException, which the calling
		// entry point catches and forwards.
		final AdLogParams adLogParams = adLogItem.report;
		AdTemplate adTemplate = adLogParams.adTemplate;

		adLogReportInfo.setReportType(adLogParams.reportType)
				.setRetryCount(adLogItem.retryCount)
				.setActionType(adLogItem.actionType)
				.setTag(adLogItem.tag)
				.setCode(config.code)
				.setDetail(config.detail)
				.setAdTemplate(adTemplate);

		// isApm picks only the sample rate: true sends every event (1.0) and false keeps about one
		// in ten (0.1). The category, tags and message fields are the same on both paths.
		CommercialReporter.report(CommercialEvent.create()
				.setCategory(StringDecoder.decodeString(new byte[]{}, 98))
				.setSampleRate(isApm ? 1.0 : 0.1)
				.setReportParams(ReportParams.from(adTemplate))
				.setTags(StringDecoder.decodeString(new byte[]{}, 90), StringDecoder.decodeString(new byte[]{}, 53))
				.setMessage(adLogReportInfo));
	}

	/**
	 * Fixes isApm to false, so events 1, 2, 4 and 5 share the 0.1 sample rate.
	 */
	private static void reportWithBuilder(AdLogItem adLogItem,
	                                      AdLogConfig config,
	                                      AdLogReportInfo adLogReportInfo) {
		reportEvent(adLogItem, config, false, adLogReportInfo);
	}
}
