/*
 * Holds a type, a target and a class-or-instance flag that the native chained calls work from.
 * Each call returns a Reflector, so lookups can be chained. Construct it directly or through the
 * companion factories, which also take a class name or an object with an explicit class.
 */
package app.security.bridge

import android.support.util.I6573
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * A class to perform reflection using method chaining
 */
class Reflector {

    /**
     * Nullable because the instance constructors may be given null.
     */
    private var type: Class<*>?
    private var target: Any?
    private var isClassTarget: Boolean

    // Secondary constructor for a class (static) target
    constructor(clazz: Class<*>) {
        // A class target stores the Class as both type and target and sets the flag, so members
        // are resolved on the class itself.
        type = clazz
        target = clazz
        isClassTarget = true
    }

    // Secondary constructor for instance target
    constructor(obj: Any?) {
        // type is the runtime class of obj, or null when obj is null.
        type = obj?.javaClass
        target = obj
        isClassTarget = false
    }

    // Secondary constructor with explicit instance and type
    constructor(obj: Any?, clazz: Class<*>?) {
        // Here type is taken as given and may differ from the runtime class of obj, or be null.
        type = clazz
        target = obj
        isClassTarget = false
    }


    /**
     * Get the target object
     */
    external fun O000(): Any?

    /**
     * Get a field value
     */
    @Throws(Exception::class)
    external fun <T> oO0OO(name: String): T

    @Throws(Exception::class)
    private external fun ooOo0oo0(name: String): Reflector

    @Throws(Exception::class)
    private external fun oo0ooOoo(name: String): Field

    /**
     * Set a field value
     */
    external fun ooooo000(name: String, value: Any?)

    /**
     * Call a method
     */
    external fun call(name: String): Reflector

    /**
     * Passes any number of arguments, from which no explicit parameter types are given.
     */
    external fun call(name: String, vararg args: Any?): Reflector

    /**
     * Because args follows a vararg, Kotlin callers must pass it by name, for example call("m",
     * String::class.java, args = arrayOf("x")).
     */
    @Throws(Exception::class)
    external fun call(name: String, vararg types: Class<*>, args: Array<out Any?>): Reflector

    @Throws(Exception::class)
    external fun oO0Ooo(name: String, types: Array<Class<*>>): Method

    external fun ooOo0000(): Class<*>?

    companion object Helpers {
        // Both calls run in order when the companion is first initialized.
        init { I6573.classes3Init0(1069) }
        init { I6573.classes3Init0(1049) }

        external fun ooOo0000(obj: Any): Reflector

        external fun o0o0OO0(obj: Any?, clazz: Class<*>): Reflector

        // Builds a Reflector from a class name instead of a Class object.
        external fun oOOoo0OO(name: String): Reflector

        external fun ooooo000(clazz: Class<*>): Reflector

        private external fun oO0OO(name: String): Class<*>

        private external fun <T : AccessibleObject> O000(ao: T): T

        private external fun ooOO0Oo(o: Any?): Any?

        private external fun oOOOo0Oo(args: Array<Any?>): Array<Class<*>>

    }

    /**
     * As an inner class, each Inner instance holds a reference to its outer Reflector.
     */
    inner class Inner
}
