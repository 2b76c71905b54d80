/*
 * Finds and caches a device OAID in a static field and keeps a copy in preferences. obtainOaid
 * tries a custom value first, then the cached field. Next it starts a background task when that is
 * allowed, and otherwise it reads preferences. The background task reads preferences, then a
 * reader chosen by Build.MANUFACTURER, then one of two SDK helpers whose callbacks set and store
 * the result. The fields oaid, oaidFetched, asyncInitStarted and sGetOaidFail are shared between
 * callers and that task.
 */
package com.kwad.sdk.core.oaid;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.strings.runtime.decode.StringDecoder;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.oaid2.OaidAidlReader;
import com.kwad.sdk.core.oaid2.OaidSettingsReader;
import com.kwad.sdk.core.oaid2.OaidServiceReader;
import com.kwad.sdk.core.oaid2.OaidClassReader;
import com.kwad.sdk.core.oaid2.OaidProviderReader;
import com.kwad.sdk.core.oaid2.OaidClientReader;
import com.kwad.sdk.core.oaid2.ServiceOaidHelper;
import com.kwad.sdk.core.oaid2.ServiceIdHelper;
import com.kwad.sdk.core.oaid2.ProviderOaidHelper;
import com.kwad.sdk.core.oaid2.ReflectOaidHelper;
import com.kwad.sdk.core.oaid2.PackageServiceOaidHelper;
import com.kwad.sdk.oaid.OADIDSDKHelper;
import com.kwad.sdk.oaid.OADIDSDKHelper25;
import com.kwad.sdk.utils.PrefsUtils;
import com.kwad.sdk.utils.DeviceInfoUtils;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.utils.TaskExecutor;
import com.kwad.sdk.utils.SdkUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import obfuscation.runtime.strings.decode.text.TextDecoder;

public final class OaidHelper {
    /**
     * Set when a manufacturer reader returns an empty value. From then on fetchOaidByManufacturer
     * returns at once, so readers are not retried while the process lives.
     */
    private static boolean sGetOaidFail = false;
    /**
     * Stops initAsync from queuing a second task while one is marked as started. The task clears
     * it at its end.
     */
    private static final AtomicBoolean asyncInitStarted = new AtomicBoolean();
    /**
     * Makes fetchOaid read preferences only on its first call.
     */
    private static final AtomicBoolean oaidFetched = new AtomicBoolean();
    /**
     * An empty string means no OAID is known yet. obtainOaid and fetchOaidByManufacturer both stop
     * early once it is non-empty.
     */
    private static String oaid = "";

    /**
     * getAndSet lets only the first caller load the stored value, which defaults to "", into the
     * field. Every later call returns the field as it stands and never reads preferences again.
     */
    private static String fetchOaid() {
        AtomicBoolean atomicBoolean = oaidFetched;
        if (atomicBoolean.getAndSet(true)) {
            return oaid;
        }
        String h = PrefsUtils.getString(StringDecoder.decodeString(new byte[0], 245), TextDecoder.decodeText(new byte[0], 56), "");
        oaid = h;
        return h;
    }

    /**
     * Returns the live flag, so a set(false) on it reopens initAsync.
     */
    public static AtomicBoolean getAsyncInitFlag() {
        return asyncInitStarted;
    }

    public static String getOaid() {
        return fetchOaid();
    }

    /**
     * Example: with no custom OAID, an empty field and OAID allowed, the first call queues the
     * task and returns "" at once. A later call returns the value the task wrote.
     */
    public static String obtainOaid(Context context) {
        if (DeviceInfoUtils.useCustomOaid() && !TextUtils.isEmpty(DeviceInfoUtils.getCustomOaid())) {
            return DeviceInfoUtils.getCustomOaid();
        }
        if (!TextUtils.isEmpty(oaid)) {
            return oaid;
        }
        if (!DeviceInfoUtils.useCustomOaid() && SdkUtils.isOaidAllowed()) {
            initAsync(context);
            return oaid;
        }
        // Reached when a custom OAID is enabled but empty, or when OAID is not allowed. In that
        // case only the stored preference value is used.
        String fetchOaid = fetchOaid();
        oaid = fetchOaid;
        return fetchOaid;
    }

    /**
     * Returns without work when a value is already known, when context is null, or when an earlier
     * attempt ended empty.
     */
    private static void fetchOaidByManufacturer(Context context) {
        if (!TextUtils.isEmpty(oaid) || context == null || sGetOaidFail) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        try {
            String upperCase = Build.MANUFACTURER.toUpperCase();
            // 65535 is the no-match marker. No case of the second switch handles it, so an unknown
            // manufacturer leaves oaid empty and sets sGetOaidFail.
            char c = 65535;
            // The hash only picks a candidate, and equals confirms it because different strings
            // can share a hash. A confirmed match stores an index for the reader switch below.
            switch (upperCase.hashCode()) {
                case -2053026509:
                    if (upperCase.equals(TextDecoder.decodeText(new byte[0], 84))) {
                        c = 7;
                        break;
                    }
                    break;
                case -1712043046:
                    if (upperCase.equals(StringDecoder.decodeString(new byte[0], 62))) {
                        c = 11;
                        break;
                    }
                    break;
                case -1706170181:
                    if (upperCase.equals(StringDecoder.decodeString(new byte[0], 126))) {
                        c = 2;
                        break;
                    }
                    break;
                case -1134767290:
                    if (upperCase.equals(TextDecoder.decodeText(new byte[0], 213))) {
                        c = 3;
                        break;
                    }
                    break;
                case -602397472:
                    if (upperCase.equals(StringDecoder.decodeString(new byte[0], 196))) {
                        c = 5;
                        break;
                    }
                    break;
                case 89163:
                    if (upperCase.equals(StringDecoder.decodeString(new byte[0], 103))) {
                        c = '\r';
                        break;
                    }
                    break;
                case 2018896:
                    if (upperCase.equals(TextDecoder.decodeText(new byte[0], 29))) {
                        c = '\f';
                        break;
                    }
                    break;
                case 2432928:
                    if (upperCase.equals(TextDecoder.decodeText(new byte[0], 220))) {
                        c = 4;
                        break;
                    }
                    break;
                case 2555124:
                    if (upperCase.equals(StringDecoder.decodeString(new byte[0], 137))) {
                        c = 15;
                        break;
                    }
                    break;
                case 2634924:
                    if (upperCase.equals(StringDecoder.decodeString(new byte[0], 161))) {
                        c = 6;
                        break;
                    }
                    break;
                case 68924490:
                    if (upperCase.equals(TextDecoder.decodeText(new byte[0], 113))) {
                        c = 1;
                        break;
                    }
                    break;
                case 73239724:
                    if (upperCase.equals(TextDecoder.decodeText(new byte[0], 160))) {
                        c = '\t';
                        break;
                    }
                    break;
                case 74632627:
                    if (upperCase.equals(TextDecoder.decodeText(new byte[0], 49))) {
                        c = '\n';
                        break;
                    }
                    break;
                case 630905871:
                    if (upperCase.equals(TextDecoder.decodeText(new byte[0], 176))) {
                        c = '\b';
                        break;
                    }
                    break;
                case 976565563:
                    if (upperCase.equals(StringDecoder.decodeString(new byte[0], 5))) {
                        c = 14;
                        break;
                    }
                    break;
                case 2141820391:
                    if (upperCase.equals(TextDecoder.decodeText(new byte[0], 156))) {
                        c = 0;
                        break;
                    }
                    break;
            }
            // Several indices share one reader (2 and 3, 4 and 5, 7 and 8, 13 to 15). Each reader
            // gets the application context.
            switch (c) {
                case 0:
                    oaid = new OaidServiceReader(applicationContext).getOAID();
                    break;
                case 1:
                    oaid = new OaidSettingsReader(applicationContext).getOAID();
                    break;
                case 2:
                case 3:
                    oaid = new ReflectOaidHelper(applicationContext).getOAID();
                    break;
                case 4:
                case 5:
                    oaid = new ServiceOaidHelper(applicationContext).getOAID();
                    break;
                case 6:
                    oaid = new ProviderOaidHelper(applicationContext).getOAID();
                    break;
                case 7:
                case '\b':
                    oaid = new OaidClassReader(applicationContext).getOAID();
                    break;
                case '\t':
                    oaid = new OaidProviderReader(applicationContext).getOAID();
                    break;
                case '\n':
                    oaid = new OaidClientReader(applicationContext).getOAID();
                    break;
                case 11:
                    oaid = new ServiceIdHelper(applicationContext).getOAID();
                    break;
                case '\f':
                    oaid = new OaidAidlReader(applicationContext).getOAID();
                    break;
                case '\r':
                case 14:
                case 15:
                    oaid = new PackageServiceOaidHelper(applicationContext).getOAID();
                    break;
            }
            Logger2.i(StringDecoder.decodeString(new byte[0], 221), TextDecoder.decodeText(new byte[0], 177) + upperCase + TextDecoder.decodeText(new byte[0], 89) + oaid);
            // An empty result counts as a failure, so later calls skip the readers.
            if (TextUtils.isEmpty(oaid)) {
                sGetOaidFail = true;
            }
            // saveOaid drops empty values, so a failed read does not overwrite a stored OAID.
            saveOaid(oaid);
        } catch (Throwable th) {
            Logger2.printStackTraceOnly(th);
        }
    }

    public static void loadOaid(Context context) {
        fetchOaidByManufacturer(context);
    }

    /**
     * TextUtils.isEmpty also covers null, so neither null nor "" is written.
     */
    private static void saveOaid(String oaid) {
        if (TextUtils.isEmpty(oaid)) {
            return;
        }
        PrefsUtils.putString(StringDecoder.decodeString(new byte[0], 226), TextDecoder.decodeText(new byte[0], 190), oaid);
    }

    /**
     * Writes only the field, not preferences, and returns the argument so the caller can pass it
     * on.
     */
    public static String setOaid(String newOaid) {
        oaid = newOaid;
        return newOaid;
    }

    public static void storeOaid(String oaid) {
        saveOaid(oaid);
    }

    /**
     * Does nothing when context is null or when asyncInitStarted is already true.
     */
    private static void initAsync(final Context context) {
        if (context == null) {
            return;
        }
        if (asyncInitStarted.getAndSet(true)) {
            return;
        }
        TaskExecutor.execute(new Task() { // from class: com.kwad.sdk.core.oaid.OaidHelper.1
            @Override // com.kwad.sdk.utils.Task
            public final void doTask() {
                // On the first fetch this loads the stored value. A non-empty stored value ends
                // the task here and leaves asyncInitStarted set, but obtainOaid then returns the
                // field before it reaches initAsync.
                OaidHelper.setOaid(OaidHelper.getOaid());
                if (!TextUtils.isEmpty(OaidHelper.oaid)) {
                    return;
                }
                OaidHelper.loadOaid(context);
                // The SDK helpers are consulted even when the manufacturer reader found a value.
                // The callback's value, empty or not, replaces the field, while storeOaid keeps
                // only a non-empty one. OADIDSDKHelper25 is tried only when OADIDSDKHelper is
                // unsupported.
                if (OADIDSDKHelper.isSupport()) {
                    OADIDSDKHelper.getOAId(context, new OADIDSDKHelper.OaidCallback() { // from class: com.kwad.sdk.core.oaid.OaidHelper.1.1
                        @Override // com.kwad.sdk.oaid.OADIDSDKHelper.OaidCallback
                        public final void onOaidReceived(String oaid) {
                            OaidHelper.setOaid(oaid);
                            OaidHelper.storeOaid(oaid);
                            OaidHelper.onInitDone();
                        }
                    });
                } else if (OADIDSDKHelper25.isSupport()) {
                    OADIDSDKHelper25.getOAId(context, new OADIDSDKHelper25.Oaid25Callback() { // from class: com.kwad.sdk.core.oaid.OaidHelper.1.2
                        @Override // com.kwad.sdk.oaid.OADIDSDKHelper25.Oaid25Callback
                        public final void onOaidReceived(String oaid) {
                            OaidHelper.setOaid(oaid);
                            OaidHelper.storeOaid(oaid);
                            OaidHelper.onInitDone();
                        }
                    });
                }
                // Cleared after the helper call returns, so a later obtainOaid that still sees an
                // empty field can queue another task.
                OaidHelper.getAsyncInitFlag().set(false);
            }
        });
    }

    public static void onInitDone() {
    }
}
