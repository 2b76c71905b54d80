/*
 * Every ModuleInitializer callback, whether it takes the Application with a flag, a Context or a
 * level, and the priority query are all implemented in native code. The companion's static init
 * registers the class through I6573.classes3Init0, and tag is filled by StringCipher.decode when
 * the class is initialized.
 */
package app.hook.bridge

import android.app.Application
import android.content.Context
import android.support.util.I6573
import oo0ooOoo.common.util.strings.codec.StringCipher
import app.init.callback.ModuleInitializer

class Initializer : ModuleInitializer {

    override external fun O000(application: Application, initialized: Boolean)

    override external fun oO0OO(application: Application, context: Context, initialized: Boolean)

    override external fun oO0Ooo(application: Application)

    override external fun oo0ooOoo(application: Application)

    override external fun ooOo0oo0(application: Application, level: Int)

    override external fun getPriority(): Int

    companion object {
        init {
            // native-side setup of this class
            I6573.classes3Init0(204)
        }

        @JvmField
        val tag: String = StringCipher.decode(byteArrayOf(), 175)
    }
}
