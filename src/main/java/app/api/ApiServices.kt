package app.api

import android.os.Build
import app.network.callback.CallAdapterFactory
import app.core.network.http.client.HttpLogger
import app.network.callback.NetworkModule
import app.util.crypto.text.decode.ByteStringDecoder
import com.strings.codec.util.StringDecoder
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import rest.ServiceHandler
import retrofit2.converter.gson.GsonConverterFactory
import rxcall.adapter.rxjava.factory.RxCallAdapterFactory

/**
 * Initializer blocks and property initializers run in declaration order, so baseUrl is set before
 * serviceLazy can be read.
 */
object ApiServices {
    init {
        // Decoded value is not used.
        ByteStringDecoder.decode(byteArrayOf(), 232)
    }

    private val baseUrl = StringDecoder.decodeString(byteArrayOf(), 246)

    /**
     * The client and service are built only on the first getService call. Kotlin's default lazy is
     * synchronized, so concurrent first callers share one instance.
     */
    private val serviceLazy = lazy {
        val builder = OkHttpClient.Builder()
        builder.dispatcher(NetworkModule.dispatcher)
        // The header value is a decoded prefix followed by the SDK level and a semicolon, so on
        // API 33 it ends in "33;".
        builder.addInterceptor(
            NetworkModule.HeaderInterceptor(
                StringDecoder.decodeString(byteArrayOf(), 253) + Build.VERSION.SDK_INT + ';'
            )
        )
        val unit = TimeUnit.SECONDS
        // A connection attempt fails after 10 seconds, while each read or write may wait up to 300
        // seconds.
        builder.connectTimeout(10L, unit)
        builder.writeTimeout(300L, unit)
        builder.readTimeout(300L, unit)
        builder.retryOnConnectionFailure(true)
        // Application interceptors run in the order added: header, then logging, then
        // QueryParamInterceptor. The logger therefore records the request before its query
        // parameters are rewritten.
        val loggingInterceptor = HttpLoggingInterceptor(HttpLogger())
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        builder.addInterceptor(loggingInterceptor)
        builder.addInterceptor(QueryParamInterceptor())
        val client = builder.build()

        val serviceBuilder = ServiceHandler.Builder()
        serviceBuilder.client(client)
        serviceBuilder.baseUrl(baseUrl)
        // The Rx adapter is added before CallAdapterFactory, with the io scheduler passed to it.
        serviceBuilder.callAdapterFactories.add(RxCallAdapterFactory.createWithScheduler(Schedulers.io()))
        serviceBuilder.converterFactories.add(GsonConverterFactory.create())
        serviceBuilder.callAdapterFactories.add(CallAdapterFactory())
        serviceBuilder.build().create(CalInfoApi::class.java) as CalInfoApi
    }

    init {
        // Decoded value is not used.
        StringDecoder.decodeString(byteArrayOf(), 122)
    }

    /**
     * Every call returns the same instance once the first call has built it.
     */
    fun getService(): CalInfoApi = serviceLazy.value
}
