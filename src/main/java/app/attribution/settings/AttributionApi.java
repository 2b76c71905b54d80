/*
 * Declares an annotation-described HTTP endpoint at "/tkio/attributionquery". Its one call sends
 * five named string parameters and, as a Kotlin suspending function, delivers an
 * AttributionResponse through the Continuation.
 */
package app.attribution.settings;

import kotlin.coroutines.Continuation;

import oo000ooO.o0Ooo0Oo.oOO0oO;
import oo000ooO.o0Ooo0Oo.ooooo000_2;

import app.main.data.attribution.model.AttributionResponse;

public interface AttributionApi {
    /**
     * The five strings map in order to the parameter names appkey, os, deviceid, imei and oaid, so
     * callers must keep that argument order.
     */
    @ooooo000_2("/tkio/attributionquery")
    Object queryAttribution(@oOO0oO("appkey") String str, @oOO0oO("os") String str2, @oOO0oO("deviceid") String str3, @oOO0oO("imei") String str4, @oOO0oO("oaid") String str5, Continuation<? super AttributionResponse> continuation);
}
