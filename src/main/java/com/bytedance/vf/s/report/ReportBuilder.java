/*
 * Builds a crash report as a single org.json JSONObject. create fills the core crash fields from a
 * throwable, and the chained put methods add device, activity, time, custom map and list sections
 * before getData returns the object. Each write sits inside a try, so a JSON error is logged or
 * dropped and the builder carries on.
 */
package com.bytedance.vf.s.report;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.textguard.decode.core.StringDecoder;
import com.bytedance.diagnostics.DebugLog;
import com.bytedance.diagnostics.ProcessMemoryInfo;
import com.bytedance.diagnostics.StackTraces;
import com.bytedance.info.collect.ActivityTracker;
import com.bytedance.sdk.component.utils.Logger2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stringguard.runtime.codec.table.lookup.TextDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportBuilder {

	public JSONObject data;

	public ReportBuilder() {
		data = new JSONObject();
	}

	public static ReportBuilder create(final long crashTime, final Context context,
	                                   @Nullable final Thread crashThread, @NonNull final Throwable crash) {
		long crashTimeNormalized = crashTime;
		// A crash time of 0 is treated as unknown and replaced with the current clock; the
		// separate timestamp entry above always uses the current clock.
		if (crashTimeNormalized == 0) {
			crashTimeNormalized = System.currentTimeMillis();
		}
		ReportBuilder report = new ReportBuilder();
		report.put(StringDecoder.decodeString(new byte[]{}, 29), 1);
		report.put(TextDecoder.decode(new byte[]{}, 163), TextDecoder.decode(new byte[]{}, 30));
		report.put(TextDecoder.decode(new byte[]{}, 108), System.currentTimeMillis());
		String stackTrace = StackTraces.getStackTraceString(crash);
		report.put(TextDecoder.decode(new byte[]{}, 142), stackTrace);
		report.put(StringDecoder.decodeString(new byte[]{}, 159),
				StackTraces.isOutOfMemory(crash));
		report.put(StringDecoder.decodeString(new byte[]{}, 202), crashTimeNormalized);
		report.put(StringDecoder.decodeString(new byte[]{}, 34),
				ProcessMemoryInfo.getProcessName(context));
		// This flag entry is written only for a non-main process; the main process gets no such
		// key.
		if (!ProcessMemoryInfo.isMainProcess(context)) {
			report.put(TextDecoder.decode(new byte[]{}, 37), 1);
		}
		// Memory figures are written straight into the same JSONObject, bypassing put.
		ProcessMemoryInfo.collectMemoryInfo(context, report.getData());
		// A null thread leaves out the thread-name entry and passes null to getAllThreadStacks.
		String threadName = crashThread == null ? null : crashThread.getName();
		if (threadName != null) {
			report.put(StringDecoder.decodeString(new byte[]{}, 95),
					threadName);
		}
		report.put(TextDecoder.decode(new byte[]{}, 64), StackTraces.getAllThreadStacks(threadName));
		return report;
	}

	public ReportBuilder putMap(Map<? extends String, 
			? extends String> custom) {
		// A null map adds nothing, but an empty one still stores an empty object; an entry that
		// fails to convert is logged and the rest continue.
		if (custom != null) {
			JSONObject customJson = new JSONObject();
			for (String key : custom.keySet()) {
				try {
					customJson.put(key, custom.get(key));
				} catch (JSONException e) {
					Logger2.logException(e);
				}
			}
			put(StringDecoder.decodeString(new byte[]{}, 184), customJson);
		}
		return this;
	}

	public ReportBuilder putIntegerMap(Map<Integer, String> custom) {
		// Unlike putMap, an empty map is skipped; each integer key becomes its decimal string,
		// e.g. 7 becomes "7".
		if (custom != null && custom.size() > 0) {
			JSONObject customJson = new JSONObject();
			for (Integer key : custom.keySet()) {
				try {
					customJson.put(String.valueOf(key), custom.get(key));
				} catch (JSONException e) {
					DebugLog.logError(e);
				}
			}
			try {
				data.put(StringDecoder.decodeString(new byte[]{}, 157), customJson);
			} catch (JSONException e) {
				Logger2.logException(e);
			}
		}
		return this;
	}

	/**
	 * Keeps the caller's object without copying it, so later puts change it for the caller too.
	 */
	public ReportBuilder(final JSONObject data) {
		this.data = data;
	}

	public ReportBuilder putList(List<String> stringList) {
		JSONArray arrayCrash = new JSONArray();
		for (String str : stringList) {
			arrayCrash.put(str);
		}
		put(StringDecoder.decodeString(new byte[]{}, 201), arrayCrash);
		return this;
	}

	public JSONObject getData() {
		return data;
	}

	public ReportBuilder putDeviceInfo(final DeviceInfoCollector deviceInfo) {
		put(TextDecoder.decode(new byte[]{}, 88), deviceInfo.getInfo());
		return this;
	}

	public ReportBuilder putActivity(final ActivityTracker activityTracker) {
		put(TextDecoder.decode(new byte[]{}, 140), activityTracker.toJson());
		put(TextDecoder.decode(new byte[]{}, 43), activityTracker.getRunningTasksJson());
		return this;
	}

	public ReportBuilder putTime(long time) {
		try {
			put(StringDecoder.decodeString(new byte[]{}, 250), time);
			// Stores the raw epoch millis and then a string formatted in the device's default
			// locale; a format error is logged and leaves only the raw value.
			SimpleDateFormat simpleDateFormat =
					new SimpleDateFormat(TextDecoder.decode(new byte[]{}, 151),
							Locale.getDefault());
			Date resultDate = new Date(time);
			String strCrashTime = simpleDateFormat.format(resultDate);
			put(TextDecoder.decode(new byte[]{}, 14), strCrashTime);
		} catch (Exception e) {
			Logger2.logException(e);
		}
		return this;
	}

	public ReportBuilder putText(@NonNull String text) {
		// TextUtils.isEmpty is true for null as well as an empty string, so neither adds an entry.
		if (!TextUtils.isEmpty(text)) {
			put(TextDecoder.decode(new byte[]{}, 120), text);
		}
		return this;
	}

	public ReportBuilder putCountMap(Map<String, Integer> message) {
		JSONArray countMessage = new JSONArray();

		try {
			// A null map stores an empty array under a key decoded from a different index than the
			// one used for a filled map.
			if (message == null) {
				this.data.put(TextDecoder.decode(new byte[]{}, 168), countMessage);
				return this;
			}

			// Each entry becomes an object with the key and its count; an exception ends the loop
			// before the array is stored, so a failure stores nothing.
			for (String key : message.keySet()) {
				JSONObject countMessageObjectBody = new JSONObject();
				countMessageObjectBody.put(StringDecoder.decodeString(new byte[]{}, 156), key);
				countMessageObjectBody.put(TextDecoder.decode(new byte[]{}, 184), message.get(key));
				countMessage.put(countMessageObjectBody);
			}
			this.data.put(TextDecoder.decode(new byte[]{}, 241), countMessage);
		} catch (Exception e) {
		}
		return this;
	}

	public ReportBuilder putStatus(int status, String extra) {
		try {
			// Both writes share one try, so a failure on the status skips the extra entry.
			this.data.put(TextDecoder.decode(new byte[]{}, 25), status);
			this.data.put(StringDecoder.decodeString(new byte[]{}, 146), 
					extra);
		} catch (JSONException e) {
			Logger2.logException(e);
		}
		return this;
	}

	public ReportBuilder putStringList(List<String> attention) {
		JSONArray errorRet = new JSONArray();
		// Null or empty input stores an empty array under a different key from the filled case.
		if (attention != null && !attention.isEmpty()) {
			for (String att : attention) {
				errorRet.put(att);
			}
			put(StringDecoder.decodeString(new byte[]{}, 107), errorRet);
		} else {
			put(TextDecoder.decode(new byte[]{}, 24), errorRet);
		}
		return this;
	}

	public ReportBuilder putJson(final JSONObject data) {
		put(TextDecoder.decode(new byte[]{}, 20), data);
		return this;
	}

	/**
	 * In org.json a null value removes any existing entry for the key rather than storing null; a
	 * JSONException, such as for a non-finite number, is logged, not thrown.
	 */
	public void put(@NonNull String key, @Nullable Object value) {
		try {
			data.put(key, value);
		} catch (Exception e) {
			DebugLog.logError(e);
		}
	}
}
