/*
 * Turns a base URL and a service interface into a callable service, and hands out OkHttpClient
 * instances set up by two flags: logging and retry. createService and createApi return the
 * service, clientFor and build return clients, and handler pairs a base URL with a client to give
 * a ServiceHandler. clientCache maps String keys to clients, and cacheKey turns the two flags into
 * such a String. One Dispatcher is shared across the object.
 */
package app.network.client

import android.support.util.I6573
import androidx.collection.ArrayMap
import app.network.callback.Consumer
import app.security.text.codec.impl.StringCipher
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import rest.ServiceHandler
import text.decoder.StringDecoder

/**
 * @desc   api服务创建工厂
 */
object ApiClient {
    init {
        I6573.classes3Init0(692)
    }

    private val tag = StringCipher.decrypt(byteArrayOf(), 84)
    private val clientCache = ArrayMap<String, OkHttpClient>()
    /**
     * The Dispatcher is built by newDispatcher on the first read only, and every later read
     * returns that same instance. Kotlin's default lazy mode is synchronized, so two threads
     * reading it first at the same moment still get one Dispatcher.
     */
    private val dispatcher by lazy { newDispatcher() }

    /**
     * Both flags default to false, so createService(base, Foo::class.java) asks for a Foo with
     * logging and retry off.
     */
    external fun <T> createService(base: String, service: Class<T>, log: Boolean = false, retry: Boolean = false): T

    private external fun cacheKey(log: Boolean, retry: Boolean): String

    /**
     * Defaults match createService, so clientFor() asks for a client with neither logging nor
     * retry.
     */
    external fun clientFor(log: Boolean = false, retry: Boolean = false): OkHttpClient

    private external fun newDispatcher(): Dispatcher

    /**
     * Interceptor built around one fixed token string. OkHttp calls intercept for each request
     * that passes through it, and the method must return that request's Response.
     */
    class TokenInterceptor(val token: String) : Interceptor {
        companion object {
            init {
                I6573.classes3Init0(4)
            }
        }

        external override fun intercept(chain: Interceptor.Chain): Response
    }

    class ResponseInterceptor : Interceptor {
        companion object {
            init {
                I6573.classes3Init0(499)
            }
        }

        external override fun intercept(chain: Interceptor.Chain): Response
    }

    /**
     * 构建OkHttpClient
     */
    external fun build(customClient: Consumer<OkHttpClient.Builder>? = null): OkHttpClient

    /**
     * Leaving customClient null passes no builder customization, and BuilderConfigurer is one
     * Consumer that fits here.
     */
    external fun <T> createApi(baseUrl: String, service: Class<T>, customClient: Consumer<OkHttpClient.Builder>? = null): T

    /**
     * 代理
     */
    class ProxyRouter : ProxySelector() {
        companion object {
            init {
                I6573.classes3Init0(723)
            }
        }

        /**
         * Under the ProxySelector contract, the returned list gives the proxies to try for uri in
         * order, and Proxy.NO_PROXY stands for a direct connection.
         */
        external override fun select(uri: URI): List<Proxy>

        /**
         * The networking stack calls this when connecting through a proxy that select returned
         * fails for uri.
         */
        external override fun connectFailed(uri: URI, socketAddress: SocketAddress, ex: IOException)
    }

    class MessageListener : StringDecoder.Listener {
        companion object {
            init {
                I6573.classes3Init0(300)
            }
        }

        external override fun onMessage(message: String)
    }

    /**
     * Carries the logging and retry flags as public fields and applies them to an
     * OkHttpClient.Builder when accept is called.
     */
    class BuilderConfigurer<T>(@JvmField val withLogging: Boolean, @JvmField val withRetry: Boolean) : Consumer<OkHttpClient.Builder> {
        companion object {
            init {
                I6573.classes3Init0(2251)
            }
        }

        external override fun accept(client: OkHttpClient.Builder)
    }

    external fun resolveUrl(base: String): String

    external fun handler(base: String, client: OkHttpClient): ServiceHandler
}
