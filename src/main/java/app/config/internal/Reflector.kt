package app.config.internal

import app.core.data.live.reflect.ReflectionException
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier

/**
 * Reflection helper that wraps a target object or class and gives access to its
 * methods and fields, including non-public ones declared in superclasses.
 */
class Reflector {
    private var targetClass: Class<*>?
    private var target: Any?
    private var isClassTarget: Boolean

    constructor(type: Class<*>?) {
        targetClass = type
        target = type
        isClassTarget = true
    }

    constructor(obj: Any?) {
        targetClass = obj?.javaClass
        target = obj
        isClassTarget = false
    }

    constructor(obj: Any?, type: Class<*>?) {
        targetClass = type
        target = obj
        isClassTarget = false
    }

    fun get(): Any? {
        return target
    }

    fun call(name: String): Reflector {
        return call(name, arrayOfNulls(0))
    }

    fun call(name: String, args: Array<Any?>): Reflector {
        return call(name, getTypes(args), args)
    }

    @Throws(ReflectionException::class)
    fun call(name: String, types: Array<Class<*>>, args: Array<Any?>): Reflector {
        val result: Any?

        try {
            val method = findMethod(name, types)
            result = method.invoke(if (isClassTarget) null else target, *args)
        } catch (ex: IllegalAccessException) {
            throw ReflectionException("Failed to call $name.", ex)
        } catch (ex: InvocationTargetException) {
            throw ReflectionException("Failed to call $name.", ex)
        }
        return Reflector(result)
    }

    @Throws(ReflectionException::class)
    private fun field(name: String): Reflector {
        val result: Any?
        try {
            val field = findField(name)
            val isStatic = Modifier.isStatic(field.modifiers)
            result = field[if (isStatic) null else target]
        } catch (ex: IllegalAccessException) {
            throw ReflectionException("Failed to get field $name.", ex)
        }
        return Reflector(result)
    }

    inner class Token

    /**
     * Reads the value of the field with the given name.
     *
     * @param name Name of the field.
     * @return The field's value.
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(ReflectionException::class)
    fun <T> getField(name: String): T {
        return field(name).get() as T
    }

    fun setField(name: String, value: Any?) {
        val field = findField(name)
        val isStatic = Modifier.isStatic(field.modifiers)
        field.set(if (isStatic) null else target, unwrapObject(value))
    }

    fun type(): Class<*>? {
        return targetClass
    }

    @Throws(ReflectionException::class)
    fun findMethod(name: String, types: Array<Class<*>>): Method {
        val type = targetClass
            ?: throw ReflectionException("Failed to find method $name.", NoSuchMethodException(name))
        try {
            return type.getMethod(name, *types)
        } catch (ex: NoSuchMethodException) {
            // Fall back to declared methods in the hierarchy.
        }
        var cls: Class<*>? = type
        while (cls != null) {
            try {
                val method = cls.getDeclaredMethod(name, *types)
                return onAccessible(method)
            } catch (ex: NoSuchMethodException) {
                // Just continue hierarchy.
            }
            cls = cls.superclass
        }
        throw ReflectionException("Failed to find method $name.", NoSuchMethodException(name))
    }

    @Throws(ReflectionException::class)
    private fun findField(name: String): Field {
        var cls: Class<*>? = targetClass
        while (cls != null) {
            try {
                val field = cls.getDeclaredField(name)
                return onAccessible(field)
            } catch (ex: NoSuchFieldException) {
                // Just continue hierarchy.
            }
            cls = cls.superclass
        }
        throw ReflectionException("Failed to get field $name.", NoSuchFieldException(name))
    }

    companion object {
        /**
         * Loads the class with the given name.
         *
         * @param name the name
         * @return the type
         * @throws ReflectionException If the class cannot be found.
         */
        private fun classForName(name: String): Class<*> {
            try {
                return Class.forName(name)
            } catch (e: ClassNotFoundException) {
                throw ReflectionException("Class not found: $name", e)
            }
        }

        /**
         * Reflects on the class with the given name.
         *
         * @param name Fully qualified type's name.
         * @return A new instance of Reflector.
         */
        fun fromName(name: String): Reflector {
            return onClass(classForName(name))
        }

        /**
         * Wraps the given object as the target.
         *
         * @param obj Object to be used as target.
         * @return A new instance of Reflector.
         */
        fun on(obj: Any?): Reflector {
            return Reflector(obj)
        }

        fun onObject(obj: Any?, type: Class<*>?): Reflector {
            return Reflector(obj, type)
        }

        /**
         * Passes class to reflect static methods and fields.
         *
         * @param type Type to be used for reflection.
         * @return A new instance of Reflector.
         */
        fun onClass(type: Class<*>): Reflector {
            return Reflector(type)
        }

        /**
         * Gets the target of a `Reflector`, or the object itself if it is no `Reflector`.
         *
         * @param obj Object to unwrap.
         * @return Target object of a provided `Reflector`, else the object.
         */
        private fun unwrapObject(obj: Any?): Any? {
            return if (obj is Reflector) obj.get() else obj
        }

        // Argument types used to look up a matching method; null arguments are taken as Object.
        private fun getTypes(args: Array<Any?>): Array<Class<*>> {
            return Array(args.size) { i -> args[i]?.javaClass ?: Any::class.java }
        }

        /**
         * Sets value of `AccessibleObject`'s flag to allow reflection.
         *
         * @param object Target `AccessibleObject` for reflection.
         * @return Made accessible instance of `AccessibleObject`.
         * @throws ReflectionException If setting accessible is not successful.
         */
        @Throws(ReflectionException::class)
        private fun <T : AccessibleObject> onAccessible(`object`: T): T {
            // Make member accessible.
            try {
                `object`.isAccessible = true
            } catch (ex: SecurityException) {
                throw ReflectionException("Cannot make accessible", ex)
            }
            return `object`
        }
    }
}
