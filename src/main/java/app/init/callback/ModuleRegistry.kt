/*
 * A registry whose logic sits in JNI methods. Kotlin holds only the modules list, the lazily built
 * instance and registryName, and declares externals that take a context, a key or an Application.
 * The companion's init block comes first, so class initialization runs the registration call
 * before instanceLazy or registryName are set up.
 */
package app.init.callback

import android.app.Application
import android.content.Context
import android.support.util.I6573
import app.security.SecretHandle
import app.util.text.codec.strings.StringDecoder

/**
 * Registry of initialization modules. The work is done in native code.
 */
class ModuleRegistry {

    // Read and written by the native methods below.
    private var modules: List<ModuleInitializer>? = null

    private external fun O000(key: String): ModuleInitializer

    private external fun oO0OO(ctx: Context): List<String>

    private external fun oo0ooOoo(ctx: Context): List<Class<*>>

    private external fun ooOo0000(key: String): SecretHandle

    private external fun ooooo000(ctx: Context, key: String): List<ModuleInitializer>

    external fun o0o0OO0(application: Application)

    external fun oOOOo0Oo(application: Application)

    external fun oOOoo0OO(application: Application)

    external fun ooOO0Oo(application: Application, level: Int)

    external fun ooOo0oo0(application: Application, appContext: Context, key: String)

    companion object {

        init {
            // Registers this class with the native runtime.
            I6573.classes3Init0(1128)
        }

        // Kotlin's default lazy is synchronized, so concurrent first reads still build only one
        // ModuleRegistry.
        private val instanceLazy: Lazy<ModuleRegistry> = lazy {
            ModuleRegistry()
        }

        @JvmField
        val registryName: String = StringDecoder.decode(byteArrayOf(), 221)

        private external fun oO0Ooo(): ModuleRegistry

        // Overloads the instance ooOo0oo0 by signature; this one lives on the companion and takes
        // no arguments.
        external fun ooOo0oo0(): ModuleRegistry
    }
}
