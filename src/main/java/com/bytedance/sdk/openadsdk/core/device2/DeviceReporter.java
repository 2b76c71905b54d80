/*
 * Gathers device, build, network, class-loader, USB and sensor data and hands each piece to the
 * EventReporter singleton as a JSON report. It also wraps the AppContextProvider
 * environment-check, touch-recording and signing calls so that their failures do not reach
 * callers. runAllReports is the broad entry point: it stores device info on DeviceInfoCollector
 * and runs the environment check, then submits four more reports only when the settings' db() flag
 * is true. initSoftDec installs the armor config; until AppContextProvider returns a config,
 * checkAndReport does nothing. Sensor results come back through one cached callback that forwards
 * each JSON both to the plugin service and to the event reporter.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.content.Context;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MotionEvent;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.executor.TaskExecutor;
import com.bytedance.sdk.component.panglearmor.AppContextProvider;
import com.bytedance.sdk.component.panglearmor.ArmorEventListener;
import com.bytedance.sdk.component.panglearmor.ArmorVerifier;
import com.bytedance.sdk.component.panglearmor.SoftDecTool;
import com.bytedance.sdk.component.panglearmor.config.ArmorConfigBuilder;
import com.bytedance.sdk.component.panglearmor.s.SensorCollector;
import com.bytedance.sdk.component.panglearmor.s.SensorConfig;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.ats.AutoService;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkConfig;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.config.ReportParams;
import com.bytedance.sdk.openadsdk.core.device.DeviceInfoCollector;
import com.bytedance.sdk.openadsdk.core.deviceinfo.DeviceInfoProvider;
import com.bytedance.sdk.openadsdk.core.crypto.NetworkCategoryResolver;
import com.bytedance.sdk.openadsdk.core.crypto.NetworkMonitor2;
import com.bytedance.sdk.openadsdk.core.report2.EventReporter;
import com.bytedance.sdk.openadsdk.core.tt.report.JsonConvertible;
import com.bytedance.sdk.openadsdk.core.tt.report.ReportBuilder;
import com.bytedance.sdk.openadsdk.core.ext.AdPluginService;
import com.bytedance.sdk.openadsdk.core.ext.EventCallback;
import com.bytedance.sdk.openadsdk.core.ext.PluginDispatcher;
import com.bytedance.sdk.openadsdk.core.permission.PermissionHelper;
import com.bytedance.sdk.openadsdk.plugin.PluginResult;
import com.bytedance.sdk.openadsdk.task.callback.ResultCallback;
import com.text.lookup.runtime.StringTable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.text.codec.runtime.decoder.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members, so every report path shares the single cachedCallback and the
 * result-code fields declared at the bottom.
 */
public class DeviceReporter {

    // Splits the token into two timestamps and a signature, then checks the signature and the drift.
    public static int evaluateTimestampToken(String token) {
        // The default is overwritten or bypassed on every path below; it is never returned
        // unchanged without the checks running.
        int result = resultNormal;
        // A null or empty token is classified as unknown instead of raising an exception.
        if (token == null || token.isEmpty()) {
            return resultUnknown;
        }

        // The check dotIndex <= 0 rejects a missing separator and also a separator at position 0,
        // which would leave the local timestamp empty.
        int dotIndex = token.indexOf(StringDecoder.decode(new byte[]{}, 217));
        if (dotIndex <= 0) {
            return resultUnknown;
        }

        // For a token shaped L, separator, S, separator, G, localTs becomes L and remaining
        // becomes S, separator, G.
        String localTs = token.substring(0, dotIndex);
        String remaining = token.substring(dotIndex + 1);

        // The second separator is searched only inside the remainder, so the signature takes
        // everything after it, including any further separators.
        int secondDot = remaining.indexOf(StringTable.decodeString(new byte[]{}, 124));
        if (secondDot <= 0) {
            return resultUnknown;
        }

        String serverTs = remaining.substring(0, secondDot);
        String signature = remaining.substring(secondDot + 1);

        // Drift is local minus server: localTs 1000 and serverTs 1200 give -200, and its absolute
        // value is tested below.
        long drift = Long.valueOf(localTs) - Long.valueOf(serverTs);

        try {
            // Only the server timestamp and the SDK verify key form the signed message, so the
            // local timestamp is not covered by the signature.
            String message = serverTs + StringTable.decodeString(new byte[]{}, 37) + SdkInfo.getVerifyKey();
            boolean verified = ArmorVerifier.verifySignature(message, signature);
            // The signature is checked before the drift, so a bad signature yields unknown even
            // when the clocks agree.
            if (!verified) {
                result = resultUnknown;
            } else if (Math.abs(drift) > maxTimeDiffMs) {
                result = resultSuspicious;
            } else {
                result = resultNormal;
            }
        } catch (Throwable ignored) {
            // Any exception from verification is folded into the unknown result.
            result = resultUnknown;
        }
        return result;
    }

    /**
     * Packs a throwable into JSON holding a fixed code 3, its toString text, its stack trace
     * rendered by Arrays.toString and its cause, then returns the JSON bytes as Base64;
     * Base64.DEFAULT wraps long output across lines.
     */
    public static String buildErrorReport(Throwable throwable) {
        String encoded;
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, 219), 3);
            json.put(StringDecoder.decode(new byte[]{}, 88),
                    throwable.toString());
            json.put(StringDecoder.decode(new byte[]{}, 115),
                    Arrays.toString(throwable.getStackTrace()));
            // String.valueOf turns a missing cause into the text "null" rather than omitting the
            // key.
            json.put(StringTable.decodeString(new byte[]{}, 89),
                    String.valueOf(throwable.getCause()));
            encoded = Base64.encodeToString(
                    json.toString().getBytes(StringTable.decodeString(new byte[]{}, 231)),
                    Base64.DEFAULT);
        } catch (Throwable e) {
            Logger2.log(e);
            // If building or encoding fails, the error is logged and a fixed decoded fallback
            // string is returned instead of null.
            encoded = StringDecoder.decode(new byte[]{}, 110);
        }
        return encoded;
    }

    public static void runAllReports() {
        // The return values of the first two calls are discarded; collectDeviceInfo is called for
        // its side effect of storing the params on DeviceInfoCollector.
        collectDeviceInfo();
        getEnvCheckResult();
        // The four submitted reports below run only when the settings' db() flag is set.
        if (SdkContext.getSettings().db()) {
            reportLoadedClasses();
            reportClassLoaderInfo();
            reportBuildInfo();
            reportBasicInfo();
        }
    }

    /**
     * Verifies the settings' verify data through ArmorVerifier; an exception counts as a failed
     * verification rather than propagating.
     */
    public static boolean checkSoftDec() {
        String packageName = SdkContext.getSettings().getVerifyData();
        boolean result;
        try {
            result = ArmorVerifier.verify(packageName);
        } catch (Throwable e) {
            Logger2.log(e);
            result = false;
        }
        return result;
    }

    /**
     * Builds an enabled armor config for the context's identifier and a decoded name, then
     * installs it with ReportCallback as the listener. From then on, armor reports and events are
     * routed into the event reporter.
     */
    public static void initSoftDec(Context context) {
        ArmorConfigBuilder builder = new ArmorConfigBuilder(
                context, SdkConfig.getIdentifier(context), StringDecoder.decode(new byte[]{}, 171))
                .setEnabled(true);

        builder.setListener(new ReportCallback());

        AppContextProvider.init(builder.build());
    }

    /**
     * Does nothing for null data, when SDK component 10003 is absent, or when the plugin service
     * cannot be loaded or is not ready.
     */
    public static void sendPluginReport(JSONObject data) {
        if (data == null) return;
        if (SdkContext.getComponent(10003) == null) return;
        AdPluginService service = AutoService.load(AdPluginService.class);
        if (service != null && service.isReady()) {
            // prepare is called before every dispatch, not once per process.
            service.prepare();
            service.dispatch(StringDecoder.decode(new byte[]{}, 160), data,
                    new PluginDispatcher() {

                        @Override
                        public PluginValueSet handleAdEvent(
                                int eventType, EventCallback callback) {
                            // The dispatcher returns the plugin's value set only when the result
                            // reports success and carries values; otherwise it returns null.
                            PluginResult context = callback.getResult();
                            if (context == null) {
                                return null;
                            }
                            PluginValueSet paramSet = context.getValues();
                            if (context.isSuccess() && paramSet != null) {
                                // Key 2 of the value set is read as a JSON object of extra data.
                                JSONObject extra =
                                        paramSet.objectValue(2, JSONObject.class);
                                if (extra != null) {
                                    StringDecoder.decode(new byte[]{}, 35);
                                    try {
                                        JSONArray valueArray =
                                                extra.getJSONArray(StringTable.decodeString(new byte[]{}, 112));
                                        // Only a one-element array updates SoftDecTool, passing
                                        // its first value with the current wall-clock time;
                                        // optDouble yields NaN for a non-numeric element. A
                                        // missing key throws JSONException, which is swallowed, so
                                        // the value set is still returned.
                                        if (valueArray.length() == 1) {
                                            SoftDecTool.ua(
                                                    valueArray.optDouble(0),
                                                    System.currentTimeMillis());
                                            StringDecoder.decode(new byte[]{}, 56);
                                            double rate = SoftDecTool.acs;
                                        }
                                    } catch (JSONException ignored) {
                                    }
                                }
                                return paramSet;
                            }
                            return null;
                        }
                    });
        }
    }

    // Reads the class loader's element array by reflection and records its size and entries.
    private static void collectClassLoaderFields(ClassLoader cl, Class<?> superCls, JSONObject json)
            throws Exception {
        // The first field is read from the supplied superclass; setAccessible allows reading it
        // even when it is not public.
        Field loaderField = superCls.getDeclaredField(StringTable.decodeString(new byte[]{}, 250));
        loaderField.setAccessible(true);
        Object loaderData = loaderField.get(cl);
        // A null field value leaves json untouched.
        if (loaderData != null) {
            Field arrayField = loaderData.getClass()
                    .getDeclaredField(StringDecoder.decode(new byte[]{}, 224));
            arrayField.setAccessible(true);
            // A null element array returns without writing either key.
            Object[] elements = (Object[]) arrayField.get(loaderData);
            if (elements == null) return;

            // The count is written before filtering, so it includes entries that the loop later
            // skips.
            json.put(StringDecoder.decode(new byte[]{}, 137),
                    elements.length);
            StringBuilder builder = new StringBuilder();
            // Each element's value is read through a further field. Null values are skipped, and
            // texts starting with a decoded prefix are left out. Every kept text is followed by a
            // decoded separator, so a non-empty result ends with that separator.
            for (Object element : elements) {
                Field elementField = element.getClass()
                        .getDeclaredField(StringTable.decodeString(new byte[]{}, 226));
                elementField.setAccessible(true);
                Object elementValue = elementField.get(element);
                if (elementValue == null) continue;
                String elementText = elementValue.toString();
                if (!elementText.startsWith(StringDecoder.decode(new byte[]{}, 89))) {
                    builder.append(elementText);
                    builder.append(StringDecoder.decode(new byte[]{}, 30));
                }
            }
            json.put(StringDecoder.decode(new byte[]{}, 192),
                    builder);
        }
    }


    /**
     * Each entry pairs a Build constant with a system property read through AppContextProvider
     * with a default, so both values appear in one string. The JSON is assembled inside build(),
     * so the values are read when EventReporter calls it rather than at submit time.
     */
    public static void reportBuildInfo() {
        EventReporter.getInstance().submit(new ResultCallback() {
            @Override
            public JsonConvertible build() throws Exception {
                JSONObject buildInfo = new JSONObject();
                buildInfo.put(StringTable.decodeString(new byte[]{}, 21),
                        Build.BOARD + StringTable.decodeString(new byte[]{}, 88)
                                + AppContextProvider.getSystemProperty(
                                StringTable.decodeString(new byte[]{}, 50),
                                StringTable.decodeString(new byte[]{}, 80)));

                buildInfo.put(StringTable.decodeString(new byte[]{}, 113),
                        Build.MODEL + StringDecoder.decode(new byte[]{}, 200)
                                + AppContextProvider.getSystemProperty(
                                StringTable.decodeString(new byte[]{}, 145),
                                StringTable.decodeString(new byte[]{}, 75)));

                buildInfo.put(StringTable.decodeString(new byte[]{}, 58),
                        Build.VERSION.RELEASE + StringDecoder.decode(new byte[]{}, 159)
                                + AppContextProvider.getSystemProperty(
                                StringTable.decodeString(new byte[]{}, 110),
                                StringDecoder.decode(new byte[]{}, 103)));

                buildInfo.put(StringDecoder.decode(new byte[]{}, 38),
                        Build.MANUFACTURER + StringTable.decodeString(new byte[]{}, 170)
                                + AppContextProvider.getSystemProperty(
                                StringDecoder.decode(new byte[]{}, 240),
                                StringTable.decodeString(new byte[]{}, 220)));

                buildInfo.put(StringTable.decodeString(new byte[]{}, 223),
                        Build.DISPLAY + StringDecoder.decode(new byte[]{}, 122)
                                + AppContextProvider.getSystemProperty(
                                StringTable.decodeString(new byte[]{}, 140),
                                StringDecoder.decode(new byte[]{}, 18)));

                // The property is parsed as a long and multiplied by 1000, so 1600000000 is
                // written as 1600000000000, on the same millisecond scale as Build.TIME.
                buildInfo.put(StringTable.decodeString(new byte[]{}, 169),
                        Build.TIME + StringDecoder.decode(new byte[]{}, 199)
                                + (Long.parseLong(AppContextProvider.getSystemProperty(StringTable.decodeString(new byte[]{}, 61),
                                StringTable.decodeString(new byte[]{}, 136))) * 1000));

                return ReportBuilder.create()
                        .setType(StringDecoder.decode(new byte[]{}, 58))
                        .setSource(buildInfo.toString());
            }
        }, StringTable.decodeString(new byte[]{}, 188));
    }

    /**
     * Null reports are dropped. The object is serialized inside build(), not when it is submitted
     * here.
     */
    public static void reportJsonObject(JSONObject report) {
        if (report == null) return;
        EventReporter.getInstance().submit(new ResultCallback() {
            @Override
            public JsonConvertible build() throws Exception {
                return ReportBuilder.create()
                        .setType(StringDecoder.decode(new byte[]{}, 193))
                        .setSource(report.toString());
            }
        }, StringTable.decodeString(new byte[]{}, 50));
    }

    /**
     * The same string serves as both the report type and the submit tag, unlike the other reports,
     * which pass separate decoded tags.
     */
    public static void reportJson(String source, String type) {
        EventReporter.getInstance().submit(new ResultCallback() {
            @Override
            public JsonConvertible build() {
                return ReportBuilder.create()
                        .setType(type)
                        .setSource(source);
            }
        }, type);
    }

    /**
     * Returns silently when no context is available.
     */
    public static void reportBasicInfo() {
        Context context = SdkContext.getContext();
        if (context == null) {
            return;
        }
        JSONObject report = new JSONObject();
        NetworkMonitor2 networkMonitor2 = NetworkMonitor2.getInstance(context);
        // Two permission checks, a network category and the network type are collected; any
        // exception discards the whole report unsent.
        try {
            report.put(StringTable.decodeString(new byte[]{}, 249),
                    PermissionHelper.checkPermission(context,
                            StringDecoder.decode(new byte[]{}, 104)));
            report.put(StringDecoder.decode(new byte[]{}, 234),
                    PermissionHelper.checkPermission(context,
                            StringDecoder.decode(new byte[]{}, 81)));
            report.put(StringDecoder.decode(new byte[]{}, 50),
                    NetworkCategoryResolver.resolveCategory());

            int networkType = networkMonitor2.getNetworkType();
            report.put(StringTable.decodeString(new byte[]{}, 12),
                    networkType);
            reportJson(report.toString(), StringDecoder.decode(new byte[]{}, 103));
        } catch (Throwable ignored) {

        }

    }

    /**
     * Combines USB accessories and class-loader details into one report.
     */
    public static void reportClassLoaderInfo() {
        JSONObject report = new JSONObject();
        try {
            // The USB list is added only when it has entries, so an empty array is never sent.
            JSONArray usbArray = getUsbAccessories();
            if (usbArray.length() > 0) {
                report.put(StringDecoder.decode(new byte[]{}, 158),
                        usbArray);
            }

            JSONObject classLoaderInfo = new JSONObject();
            // Finds the class loader of a decoded class name; a null loader leaves classLoaderInfo
            // empty but still present.
            ClassLoader context = Class.forName(StringDecoder.decode(new byte[]{}, 138))
                    .getClassLoader();
            if (context != null) {
                classLoaderInfo.put(StringTable.decodeString(new byte[]{}, 35),
                        context.getClass().getName());
                // The walk starts at the loader's superclass, so the loader's own class is never
                // matched against the target name. It stops at a decoded stop name, at the root,
                // or after collecting from the first matching superclass.
                Class<?> superClass = context.getClass().getSuperclass();
                while (superClass != null
                        && !superClass.getName().equals(
                        StringTable.decodeString(new byte[]{}, 168))) {
                    if (superClass.getName()
                            .equals(StringTable.decodeString(new byte[]{}, 38))) {
                        collectClassLoaderFields(context, superClass, classLoaderInfo);
                        break;
                    }
                    superClass = superClass.getSuperclass();
                }
            }
            report.put(StringTable.decodeString(new byte[]{}, 169),
                    classLoaderInfo);
        } catch (Throwable ignored) {
        }
        // Whatever was put before an exception is still sent. For example, if the USB array was
        // added and the class lookup then throws, a report holding only the USB data goes out.
        if (report.length() > 0) {
            reportJson(report.toString(), StringTable.decodeString(new byte[]{}, 59));
        }
    }

    /**
     * Probes each configured class name with Class.forName, which also initializes classes it
     * finds. Names that are not found are skipped, so settings of A and B with only B present
     * report just B. A name listed twice is reported twice.
     */
    public static void reportLoadedClasses() {

        String[] KNOWN_CLASSES = SdkContext.getSettings().getCheckClassNames();
        if (KNOWN_CLASSES == null || KNOWN_CLASSES.length <= 0) {
            return;
        }

        String className;
        ArrayList<String> usedClasses = new ArrayList<String>();
        for (int i = 0; i < KNOWN_CLASSES.length; i++) {
            className = KNOWN_CLASSES[i];
            try {
                Class.forName(className);
                usedClasses.add(className);
            } catch (ClassNotFoundException ignored) {
            }
        }
        if (usedClasses.size() > 0) {
            reportClassList(usedClasses);
        }
    }

    /**
     * The list is rendered by List.toString, for example "[a, b]", under a single decoded key.
     */
    private static void reportClassList(final List<String> clazz) {
        if (clazz == null || clazz.size() <= 0) {
            return;
        }
        EventReporter.getInstance().submit(new ResultCallback() {
            @Override
            public JsonConvertible build() throws Exception {
                JSONObject json = new JSONObject();
                json.put(StringTable.decodeString(new byte[]{}, 230),
                        clazz.toString());
                return ReportBuilder.create()
                        .setType(StringTable.decodeString(new byte[]{}, 36))
                        .setSource(json.toString());
            }
        }, StringTable.decodeString(new byte[]{}, 194));
    }

    /**
     * The params are passed to setExtraInfo even when null, before the null check. The method
     * returns their text, or null when they are null or render empty.
     */
    public static String collectDeviceInfo() {
        ReportParams params = fetchDeviceInfo();
        DeviceInfoCollector.getInstance().setExtraInfo(params);
        if (params != null) {
            String result = params.toString();
            if (!TextUtils.isEmpty(result)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns null when the setting is off, when the provider returns nothing, or when anything
     * throws.
     */
    public static ReportParams fetchDeviceInfo() {
        try {
            boolean enableReportDeviceInfo = SdkContext.getSettings().isDeviceInfoEnabled();
            if (enableReportDeviceInfo) {
                DeviceInfoProvider provider =
                        DeviceInfoProvider.getInstance(SdkContext.getContext());
                ReportParams deviceInfo = provider.getDeviceInfo();
                if (deviceInfo != null) {
                    return deviceInfo;
                }
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * SoftDecTool's blt flag is switched off when the setting is disabled but is never switched
     * back on here.
     */
    public static String getEnvCheckResult() {
        try {
            boolean showSensorClick = AdSdkManager.getSettings().isBltEnabled();
            if (!showSensorClick) {
                SoftDecTool.setBlt(false);
            }
            return AppContextProvider.getEnvCheckResult();
        } catch (Throwable e) {
            Logger2.log(e);
            // On failure, the Base64 error report from buildErrorReport is returned instead of an
            // exception.
            return buildErrorReport(e);
        }
    }

    /**
     * Errors from the recorder are swallowed so they never reach the caller's touch handling.
     */
    public static void reportTouch(MotionEvent event) {
        try {
            AppContextProvider.recordTouch(event);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Returns null on any failure, so callers must handle a null signature.
     */
    public static String computeSign(String callSite, long timestamp, int touchXOffset, boolean isSoftDecrypt) {
        try {
            return AppContextProvider.computeSign(callSite, timestamp, touchXOffset, isSoftDecrypt);
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Like reportTouch, any failure while recording the timing is swallowed.
     */
    public static void reportTiming(long downTime, int touchXOffset) {
        try {
            AppContextProvider.recordTiming(downTime, touchXOffset);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Starts sensor collection only when a config exists, sensor reporting and the sensor config
     * are enabled, the collector is not already listening, the bucket test hits and the last
     * upload is older than the sample window.
     */
    public static void checkAndReport(int touchXOffset, final int isSoftDecrypt) {
        if (AppContextProvider.getConfig() == null) {
            return;
        }
        boolean showSensorClick = AdSdkManager.getSettings().isSensorReportEnabled();
        if (!showSensorClick) {
            return;
        }
        // Despite its name, curHour holds milliseconds and is subtracted from the collector's last
        // upload time.
        long curHour = System.currentTimeMillis();
        boolean enabled = SensorConfig.getInstance().isEnabled();
        // With 4 bucket hours, touchXOffset 5 gives (5-1)%4 == 0, a hit, and 6 misses. Zero gives
        // -1 in Java and never hits. A bucket size of zero throws ArithmeticException.
        boolean bucketHit =
                (touchXOffset - 1) % SensorConfig.getInstance().getBucketHours() == 0;
        long elapsed =
                curHour - SensorCollector.getInstance().getLastUploadTime();
        boolean windowRespected =
                elapsed > SensorConfig.getInstance().getSampleWindow();
        boolean active = SensorCollector.getInstance().isListening();
        SensorConfig.getInstance();
        SensorConfig.getInstance();
        SensorConfig.getInstance();
        SensorConfig.getInstance();
        double softDecSamplingRate = SoftDecTool.acs;
        long threshold = SoftDecTool.act;
        if (bucketHit && windowRespected && enabled && !active) {
            // The callback is built and registered only once. Every result therefore carries the
            // isSoftDecrypt value from the call that created it.
            if (cachedCallback == null) {
                cachedCallback = new SensorCollector.ResultCallback() {
                    @Override
                    public void onResult(JSONObject json) {
                        if (json != null) {
                            try {
                                json.put(StringTable.decodeString(new byte[]{}, 162),
                                        isSoftDecrypt);
                            } catch (JSONException ignored) {
                            }
                            // Each non-null result is tagged, then sent both to the plugin service
                            // and as an event report.
                            sendPluginReport(json);
                            reportJsonObject(json);
                        }
                    }
                };
                SensorCollector.getInstance().setCallback(cachedCallback);
            }
            // startListening runs on TaskExecutor, so this method returns before listening begins.
            TaskExecutor.execute(new NamedRunnable(StringTable.decodeString(new byte[]{}, 93)) {
                @Override
                public void run() {
                    SensorCollector.getInstance().startListening();
                }
            });
        }


    }

    /**
     * Lists connected USB accessories as JSON objects holding manufacturer, model, description and
     * URI.
     */
    public static JSONArray getUsbAccessories() {
        android.content.Context context = SdkContext.getContext();
        UsbManager usbManager =
                (UsbManager) context.getSystemService(StringDecoder.decode(new byte[]{}, 149));
        // getAccessoryList returns null when there are none, which leaves the array empty.
        UsbAccessory[] accessories = usbManager.getAccessoryList();
        JSONArray result = new JSONArray();
        if (accessories != null) {
            for (UsbAccessory accessory : accessories) {
                // Null entries are skipped, and an entry whose JSON fails to build is logged and
                // left out.
                if (accessory != null) {
                    JSONObject info = new JSONObject();
                    try {
                        info.put(StringTable.decodeString(new byte[]{}, 10),
                                accessory.getManufacturer());
                        info.put(StringDecoder.decode(new byte[]{}, 83),
                                accessory.getModel());
                        info.put(StringTable.decodeString(new byte[]{}, 153),
                                accessory.getDescription());
                        info.put(StringDecoder.decode(new byte[]{}, 126),
                                accessory.getUri());
                        result.put(info);
                    } catch (JSONException e) {
                        Logger2.log(e);
                    }
                }
            }
        }
        return result;
    }

    public static String getSystemInfo() {
        return AppContextProvider.getSystemInfo();
    }

    /**
     * Volatile so that the reference written in checkAndReport is seen by other threads; it is
     * assigned once and then reused.
     */
    private static volatile SensorCollector.ResultCallback cachedCallback;

    /**
     * Bound on the absolute drift between the two token timestamps in evaluateTimestampToken.
     */
    private static int maxTimeDiffMs = 300;
    /**
     * Result codes from evaluateTimestampToken: 0 for a valid signature within the drift bound, 1
     * for a valid signature outside it, and 2 for malformed tokens, bad signatures or errors.
     */
    public static int resultNormal = 0;
    public static int resultSuspicious = 1;
    public static int resultUnknown = 2;

    /**
     * The armor listener installed by initSoftDec, translating its callbacks into event reports.
     */
    public static class ReportCallback implements ArmorEventListener {
        @Override
        public void onReport(String source, JSONObject json) {
            // Only a non-empty source with a non-empty JSON object is forwarded; the source
            // becomes both the type and the tag.
            if (!TextUtils.isEmpty(source) && json != null && json.length() > 0) {
                reportJson(json.toString(), source);
            }
        }

        @Override
        public void onEvent(long errorCode, boolean hasData) {
            // Events go through reportWithFlags with the fixed code 10001, the error code, the
            // boxed flag and a null last argument.
            EventReporter.getInstance().reportWithFlags(10001, errorCode,
                    Boolean.valueOf(hasData), null);
        }
    }
}
