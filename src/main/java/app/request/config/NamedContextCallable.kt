/*
 * Fixes the app name to a decoded constant and forwards the caller's name as the parent's value.
 */
package app.request.config

import android.content.Context
import com.protect.text.codec.StringDecoder

class NamedContextCallable constructor(context: Context, name: String = "") : ContextCallable(context, StringDecoder.decode(byteArrayOf(), 155), name)
