/*
 * A one-argument function object whose invoke on a String is implemented through JNI and carries
 * the given ReflectHandle.Builder.
 */
package com.quararo.text.action

import com.core.util.reflect.ReflectHandle
import kotlin.jvm.internal.Lambda

class StringAction(@JvmField val handler: ReflectHandle.Builder) : Lambda<Unit>(1), (String) -> Unit {
    external override fun invoke(value: String)
}
