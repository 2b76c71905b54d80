package app.binding.mapper.lifecycle

import android.support.util.I6573
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.CoroutineContext

// Registers the native implementations of the functions below when this file class is loaded.
private val nativeInit = I6573.classes2Init0(166)

// Launches the block in a new scope built on the given context.
external fun oO0OO(context: CoroutineContext = Dispatchers.Default, start: CoroutineStart = CoroutineStart.DEFAULT, block: suspend CoroutineScope.() -> Unit): Job

// Collects the flow in the given scope and passes each value to the function.
external fun <T> MutableStateFlow<T>.oO0Ooo(scope: CoroutineScope = CoroutineScope(Dispatchers.Default), function: (T) -> Any?)

// Collects the flow in the given scope and passes each value to the function.
external fun <T> MutableStateFlow<T>.oo0ooOoo(scope: CoroutineScope = CoroutineScope(Dispatchers.Default), function: (T) -> Any?)

// Publishes the value to the flow.
external fun <T> MutableStateFlow<T>.ooOo0000(value: T)
