/*
 * Converts a BaseRequest to text through native code. It also provides two string function
 * objects: a predicate, and an assigner that writes into a shared holder.
 */
package app.session.fetch

import android.support.util.I6573
import kotlin.jvm.internal.Ref

/**
 * 文本处理工具
 */
object TextUtil {

    init {
        // Registers the native method bodies of this class.
        I6573.classes3Init0(154)
    }

    @JvmStatic
    external fun toText(request: BaseRequest): String

    object StringPredicate : Function1<String?, Boolean> {
        init {
            I6573.classes3Init0(1433)
        }

        external override fun invoke(entry: String?): Boolean
    }

    /**
     * Ref.ObjectRef is the box Kotlin uses for captured mutable locals, so a write through target
     * is visible to the code that created the box.
     */
    class StringAssigner(@JvmField val target: Ref.ObjectRef<String>) : Function1<String?, Unit> {
        external override fun invoke(entry: String?)

        companion object {
            init {
                I6573.classes3Init0(2152)
            }
        }
    }

}
