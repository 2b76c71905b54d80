/*
 * Bridges a WebView page's JavaScript to Android for location exchange. startLocation and
 * sendCurrentLocation move state to 1 and then 2, and sendCurrentLocation writes the location back
 * into the page through showCurrentLocation before resetting state to 0. postAddressInfo parses
 * the page's JSON into a GeocodeResponse and hands it to callback on the UI thread.
 */
package com.components.wc.base.other.manager

import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import api.response.GeocodeResponse
import json.annotation.JsonField
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.lang.reflect.Type

/**
 * Desc: Js调用Android 方法封装
 */
class GuideUtils(private val webView: WebView) {

    /**
     * Bridge calls arrive on a WebView background thread, which is why state changes use postValue
     * rather than setValue.
     */
    @JavascriptInterface
    fun startLocation() {
        state.postValue(1)
    }

    /**
     * Js->Android调用后 使用的回调接口
     */
    var callback: ((GeocodeResponse) -> Unit)? = null

    @JavascriptInterface
    fun postAddressInfo(jsonStr: String) {
        val gson = GsonBuilder().setFieldNamingStrategy(JsonField.NAMER)
            .registerTypeAdapter(JsonElement::class.java, object : JsonDeserializer<Any> {

                // 将对象内容拼接为字符串，数组字段置为空字符串
                @Throws(JsonParseException::class)
                override fun deserialize(
                    json: JsonElement,
                    typeOfT: Type,
                    context: JsonDeserializationContext
                ): Any {
                    // Example: {"a":"x","b":[1]} yields {"a":x,"b":""}, because values go through
                    // asString unquoted and arrays become an empty string; a non-object yields its
                    // asString value.
                    var text = ""
                    if (json is JsonObject) {
                        json.asJsonObject.entrySet().asSequence().forEach {
                            text += (if (text.isEmpty()) "\"${it.key}\"" else ",\"${it.key}\"") + ":" +
                                    (if (it.value == null) "" else (if (it.value.isJsonArray) "\"\"" else it.value.asString))
                        }
                        text = "{$text}"
                    } else {
                        text = json.asString
                    }
                    return text
                }
            })
            .create()
        val geocodeResponse: GeocodeResponse
        try {
            // Any parse failure, including one raised inside the adapter, is logged and ends the
            // call without invoking callback.
            geocodeResponse = gson.fromJson(jsonStr, GeocodeResponse::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        // Posting to the WebView runs callback on the main thread; callback is read then, so a
        // null callback drops the result.
        webView.post {
            callback?.invoke(geocodeResponse)
        }
    }

    @JavascriptInterface
    fun sendCurrentLocation(paramsStr: String) {
        state.postValue(2)
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // JSONObject.quote makes paramsStr a quoted, escaped string literal, so the text
                // a"b reaches showCurrentLocation as one argument.
                webView.evaluateJavascript("showCurrentLocation(${JSONObject.quote(paramsStr)})", null)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            } finally {
                // State returns to 0 whether or not the script call throws.
                state.postValue(0)
            }
        }
    }

    @JavascriptInterface
    fun postWeatherInfo(jsonStr: String) {
    }

    /**
     * 位置请求状态
     * 0 初始状态
     * 1 js 已调用 位置定位中
     * 2 js 位置定位获得结果中
     */
    val state = MutableLiveData(0)

}
