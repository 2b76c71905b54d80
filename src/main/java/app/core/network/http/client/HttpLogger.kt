/*
 * OkHttp logging adapter that sends each interceptor line to LogManager.d under the tag
 * HttpLogger.
 */
package app.core.network.http.client

import app.binding.mapper.logging.LogManager
import okhttp3.logging.HttpLoggingInterceptor

/** Writes each line of the HTTP log to the app's log. */
class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        LogManager.d(HttpLogger::class.java.simpleName, message)
    }
}
