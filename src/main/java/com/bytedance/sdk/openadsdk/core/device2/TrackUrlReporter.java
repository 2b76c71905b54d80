/*
 * Sends an ad's win-price and loss notice URLs, which are taken from its tracking info. Both paths
 * require a type field equal to 2, substitute macros in the stored URL, let fillMacro replace one
 * more macro with an encoded value parsed from the ad's raw JSON, and hand the result to
 * SdkContext's track sender. The async entry points move the work to TaskExecutor when called on
 * the main looper and otherwise send on the calling thread. Any failure along the way drops the
 * report without notice.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import com.guard.text.codec.StringDecoder;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.executor.TaskExecutor;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.cache2.AdResponseParser;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

import shield.strings.runtime.core.codec.SecondaryStringDecoder;

public class TrackUrlReporter {
	
	// Moves the report off the main thread.
	public static void reportPriceTrackSafe(final AdModel adModel, final Double price) {
		// Comparing loopers detects the main thread; off it, sendPriceTrack runs synchronously on
		// the caller.
		if (Looper.getMainLooper() == Looper.myLooper()) {
			TaskExecutor.execute(new NamedRunnable(SecondaryStringDecoder.decodeString(new byte[] {}, 117)) {
				@Override
				public void run() {
					TrackUrlReporter.reportPriceTrack(adModel, price);
				}
			});
		} else {
			sendPriceTrack(adModel, price);
		}
	}
	
	/**
	 * Loss-path counterpart of reportPriceTrackSafe, which dispatches to reportTrack when called
	 * on the main thread.
	 */
	public static void reportTrackAsync( final AdModel adModel,  final Double winPrice,  final String lossCode,  final String lossReason) {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                TaskExecutor.execute(new NamedRunnable(SecondaryStringDecoder.decodeString(new byte[]{}, 119)) {
                    @Override
                    public void run() {
                        TrackUrlReporter.reportTrack(adModel, winPrice, lossCode, lossReason);
                    }
                });
            } else {
                sendTrack(adModel, winPrice, lossCode, lossReason);
            }
	}
	
	public static void reportPriceTrack(AdModel adModel, Double winPrice) {
		sendPriceTrack(adModel, winPrice);
	}

	private static void sendPriceTrack(AdModel adModel, Double winPrice) {
		// Nothing is sent unless the model has tracking info, the type field parses as the integer
		// 2 and the URL entry is a non-empty String; a non-numeric type or a non-String URL throws
		// and is swallowed.
		if (adModel != null && adModel.getTrackingInfo() != null) {
			try {
				Object httpTypeObj = adModel.getTrackingInfo().get(SecondaryStringDecoder.decodeString(new byte[] {}, 69));
				if (httpTypeObj != null) {
					int httpType = Integer.parseInt(httpTypeObj.toString());
					if (httpType == 2) {
						String nurl = (String) adModel.getTrackingInfo().get(StringDecoder.decodeString(new byte[] {}, 247));
						if ( !TextUtils.isEmpty(nurl)) {
							if (winPrice != null) {
								// String.valueOf(Double) writes a price of 2 as 2.0; a null price
								// leaves the macro in the URL.
								nurl = nurl.replace(StringDecoder.decodeString(new byte[] {}, 202), String.valueOf(winPrice));
							}
							// An exception from fillMacro skips the send, because the catch below
							// covers it.
							nurl = fillMacro(adModel, nurl, SecondaryStringDecoder.decodeString(new byte[] {}, 209));
							SdkContext.getTrackSender().sendTrackUrl(nurl);
						}
					}
				}
			} catch (Throwable t) {
			}
		}
	}

	public static void reportTrack(AdModel adModel, Double winPrice, String lossCode, String lossReason) {
		sendTrack(adModel, winPrice, lossCode, lossReason);
	}

	// Replaces the macro with the URL-encoded value from the parsed ad data; a parse status other than 3 also appends a suffix.
	private static String fillMacro(AdModel model, String url, String baseMacro) throws Exception {
		if (model == null || url == null || !url.contains(baseMacro)) {
			return url;
		}
		// errCode starts at 3, so a null parse result or a missing status counts as 3 and adds no
		// suffix; extraUa stays empty when no JSON object comes back, and it then encodes to an
		// empty string.
		String data = model.getRawJson();
		String extraUa = "";
		int errCode = 3;
		Pair result = AdResponseParser.getInstance().parseCachedOrPlain(data, false);
		if (result != null) {
			if (result.second != null) {
				extraUa = ((JSONObject) result.second).optString(StringDecoder.decodeString(new byte[] {}, 107));
			}
			if (result.first != null) {
				errCode = ((Integer) result.first).intValue();
			}
		}
		if (errCode != 3) {
			try {
				// Chooses the suffix by whether the URL already has a query part; a URL that fails
				// to parse is logged and gets no suffix.
				if (TextUtils.isEmpty(new URL(url).getQuery())) {
					url = url + SecondaryStringDecoder.decodeString(new byte[] {}, 80);
				} else {
					url = url + SecondaryStringDecoder.decodeString(new byte[] {}, 165);
				}
			} catch (Exception e) {
				Logger2.logException(e);
			}
		}
		// String.replace substitutes every occurrence; an unsupported charset name throws out to
		// the caller's catch and cancels the send.
		return url.replace(baseMacro, URLEncoder.encode(extraUa, SecondaryStringDecoder.decodeString(new byte[] {}, 240)));
	}

	/**
	 * Loss counterpart of sendPriceTrack, with its own keys for the type and URL entries.
	 */
	private static void sendTrack(AdModel adModel, Double winPrice, String lossCode, String lossReason) {
		if (adModel != null && adModel.getTrackingInfo() != null) {
			try {
				Object httpTypeObj = adModel.getTrackingInfo().get(SecondaryStringDecoder.decodeString(new byte[] {}, 99));
				if (httpTypeObj != null) {
					int httpType = Integer.parseInt(httpTypeObj.toString());
					if (httpType == 2) {
						String lurl = (String) adModel.getTrackingInfo().get(SecondaryStringDecoder.decodeString(new byte[] {}, 52));
						if (!TextUtils.isEmpty(lurl)) {
							if (winPrice != null) {
								// Price, loss code and reason are substituted in this order; code
								// and reason are inserted as given, without URL encoding, and a
								// null argument leaves its macro untouched.
								lurl = lurl.replace(StringDecoder.decodeString(new byte[] {}, 36), String.valueOf(winPrice));
							}
							if (lossCode != null) {
								lurl = lurl.replace(StringDecoder.decodeString(new byte[] {}, 64), lossCode);
							}
							if (lossReason != null) {
								lurl = lurl.replace(SecondaryStringDecoder.decodeString(new byte[] {}, 83), lossReason);
							}
							lurl = fillMacro(adModel, lurl, SecondaryStringDecoder.decodeString(new byte[] {}, 113));
							SdkContext.getTrackSender().sendTrackUrl(lurl);
						}
					}
				}
			} catch (Throwable t) {
			}
		}
	}
}
