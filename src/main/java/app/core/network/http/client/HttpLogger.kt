package app.core.network.http.client

import app.binding.mapper.logging.LogManager
import httplog.interceptor.LoggingInterceptor

/** Writes each line of the HTTP log to the app's log. */
class HttpLogger : LoggingInterceptor.Logger {
    override fun log(message: String) {
        LogManager.d(HttpLogger::class.java.simpleName, message)
    }
}
