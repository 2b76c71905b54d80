/*
 * This is a generic abstract type whose only constructor is private, so only its own body could
 * extend it.
 */
package app.coroutine2

abstract class AbstractHolder<T> private constructor()
