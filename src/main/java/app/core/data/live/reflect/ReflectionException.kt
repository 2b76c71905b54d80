package app.core.data.live.reflect

/** Thrown by the reflection helpers when a class, method or field can't be reached. */
class ReflectionException(message: String, cause: Throwable?) : RuntimeException(message, cause)
