/*
 * Chooses call adapters from a declared return type: the factory method gets that Type with its
 * annotations and returns an oO0OO_2 or null, and each nested adapter keeps the response Type it
 * was built with. Method bodies are external, and every class here calls I6573.classesInit0 from a
 * companion initialiser.
 */
package app.network.callback

import android.support.util.I6573

import java.lang.reflect.Type

import oo000ooO.O000_2
import oo000ooO.oO0OO_2
import oo000ooO.oo0OOo0o

class CallAdapterFactory : oO0OO_2.oO0Ooo() {

    override external fun oO0Ooo(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: oo0OOo0o
    ): oO0OO_2<*, *>?

    class BodyCallAdapter<T>(@JvmField val responseType: Type) :
        oO0OO_2<T, Any> {
        override external fun oO0Ooo(): Type

        override external fun ooOo0oo0(call: O000_2<T>): Any

        companion object {
            init {
                // Native initialisation for this class.
                I6573.classesInit0(201)
            }
        }
    }

    /**
     * Same shape as BodyCallAdapter; only the native bodies and the number passed to classesInit0
     * set the two apart.
     */
    class ResponseCallAdapter<T>(@JvmField val responseType: Type) :
        oO0OO_2<T, Any> {
        override external fun oO0Ooo(): Type

        override external fun ooOo0oo0(call: O000_2<T>): Any

        companion object {
            init {
                // Native initialisation for this class.
                I6573.classesInit0(138)
            }
        }
    }

    companion object {
        init {
            // Native initialisation for this class.
            I6573.classesInit0(108)
        }
    }
}
