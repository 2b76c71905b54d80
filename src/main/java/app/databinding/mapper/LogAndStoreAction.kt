/*
 * Handles a request by logging the target, route and request bundle under one tag, then passes the
 * request's fragment out through the shared resultRef holder.
 */
package app.databinding.mapper

import app.activityresult.ActionListener
import app.activityresult.RequestBuilder
import app.core.common.log.StringBuilderUtil
import app.util.strings.builder.StringAppender
import com.guard.strings.runtime.StringDecoder
import kotlin.jvm.internal.Ref

class LogAndStoreAction(
    val target: Any,
    val route: String,
    val resultRef: Ref.ObjectRef<Any?>
) : ActionListener {

    override fun accept(request: RequestBuilder) {
        val tag = StringDecoder.decodeString(byteArrayOf(), 47)
        val builder = StringBuilder()
        builder.append(StringDecoder.decodeString(byteArrayOf(), 87))
        builder.append(target)
        StringAppender.appendDecoded(byteArrayOf(), 55, builder, route)
        StringBuilderUtil.logTo(tag, builder.append(StringDecoder.decodeString(byteArrayOf(), 167)).append(request.bundle).toString())

        // The fragment is stored only after the log call returns, and each call overwrites
        // whatever resultRef held before.
        resultRef.element = request.fragment
    }
}
