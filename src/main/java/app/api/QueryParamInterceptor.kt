/*
 * Rewrites requests whose method equals one decoded value. It starts from a fixed list of
 * parameters filled from NativeBridge, a decoded constant and the current time in milliseconds. It
 * moves each existing query parameter after that list and appends one parameter with an empty
 * value. It then logs the final URL and sends the rebuilt request. Requests with any other method
 * pass through unchanged.
 */
package app.api

import app.core.common.lazy.bridge.NativeBridge
import app.core.common.log.LogUtil
import app.util.crypto.text.decode.ByteStringDecoder
import com.strings.codec.util.StringDecoder
import okhttp3.Interceptor
import okhttp3.Response

class QueryParamInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        if (request.method == ByteStringDecoder.decode(byteArrayOf(), 111)) {
            // The list is mutable so that existing parameters can be appended. Parameters are
            // re-added in list order, so the fixed ones always come first.
            val paramList = mutableListOf(
                ByteStringDecoder.decode(byteArrayOf(), 199) to NativeBridge.initBridge(),
                StringDecoder.decodeString(byteArrayOf(), 180) to NativeBridge.initBridge(),
                ByteStringDecoder.decode(byteArrayOf(), 16) to StringDecoder.decodeString(byteArrayOf(), 141),
                ByteStringDecoder.decode(byteArrayOf(), 12) to System.currentTimeMillis().toString(),
                StringDecoder.decodeString(byteArrayOf(), 91) to NativeBridge.initBridge(),
                StringDecoder.decodeString(byteArrayOf(), 188) to NativeBridge.initBridge(),
                StringDecoder.decodeString(byteArrayOf(), 137) to NativeBridge.initBridge(),
                StringDecoder.decodeString(byteArrayOf(), 170) to NativeBridge.initBridge(),
            )

            // queryParameterNames is a set, so a name repeated in the URL is visited only once.
            val nameSet = request.url.queryParameterNames
            val vIter = nameSet.iterator()
            val urlBuilder = request.url.newBuilder()

            while (vIter.hasNext()) {
                val key = vIter.next()
                val values = request.url.queryParameterValues(key)
                // Only the first value survives, so ?a=1&a=2 becomes a=1 placed after the fixed
                // parameters. A bare name such as ?flag has a null first value, so it is removed
                // and never re-added.
                val firstValue = values[0]

                firstValue?.let { paramList.add(key to it) }
                // The builder holds its own copy of the URL, so removing parameters here does not
                // disturb the names being iterated from the immutable request.url.
                urlBuilder.removeAllQueryParameters(key)
            }
            paramList.forEach { (key, value) -> urlBuilder.addQueryParameter(key, value) }
            // This empty-valued parameter is added after all others and always ends up last.
            urlBuilder.addQueryParameter(StringDecoder.decodeString(byteArrayOf(), 72), "")

            LogUtil.log(StringDecoder.decodeString(byteArrayOf(), 218) + urlBuilder.build().toUrl())

            request = request.newBuilder()
                .url(urlBuilder.build())
                .build()
        } else if (request.method == ByteStringDecoder.decode(byteArrayOf(), 111)) {

        }

        // Proceeds with the rewritten request, or with the original one when the method did not
        // match.
        return chain.proceed(request)
    }
}
