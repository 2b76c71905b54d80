/*
 * Implements ModuleInitializer for app startup, and every lifecycle callback plus getPriority is
 * declared external. An AccountProvider sits behind a lazy delegate whose initializer is the
 * AccountProviderFactory singleton, so the provider is created on first read. A static canAccess1
 * hands a DownloadManager2 to an external check that can return null as well as true or false.
 */
package com.sydario.startup

import android.app.Application
import android.content.Context
import android.support.util.I6573
import app.account.provider.AccountProvider
import app.download.model.DownloadManager2
import app.init.callback.ModuleInitializer
import kotlin.jvm.internal.Lambda

class AppInitModule : ModuleInitializer {

    companion object {

        init {
            I6573.classes3Init0(949)
        }

        /**
         * Callers must handle the nullable result separately from false.
         */
        @JvmStatic
        private external fun o0o0OO0(downloadManager: DownloadManager2): Boolean?

        /**
         * 转发到原生检查 [o0o0OO0]
         */
        @JvmStatic
        fun canAccess1(downloadManager: DownloadManager2): Boolean? =
            o0o0OO0(downloadManager)
    }

    /**
     * Every AppInitModule gets its own Lazy, but all of them share the single
     * AccountProviderFactory object as their initializer.
     */
    private val moduleFactory: Lazy<AccountProvider> = lazy(AccountProviderFactory)

    override external fun O000(androidApp: Application, debug: Boolean)

    override external fun oO0Ooo(androidApp: Application)

    override external fun oO0OO(androidApp: Application, context: Context, debug: Boolean)

    override external fun ooOo0oo0(androidApp: Application, level: Int)

    override external fun oo0ooOoo(androidApp: Application)

    override external fun getPriority(): Int

    private external fun ooooo000(): AccountProvider

    /**
     * [moduleFactory] 的延迟初始化器，实现在原生代码中
     */
    object AccountProviderFactory : Lambda<AccountProvider>(0), () -> AccountProvider {
        /**
         * This block runs once, when the singleton object is first initialized.
         */
        init {
            I6573.classes3Init0(2139)
        }

        override external fun invoke(): AccountProvider
    }
}
