/*
 * Gives Java a LifecycleShortNames class holding the two extensions below, and gives three
 * lifecycle types short alias names.
 */
@file:JvmName("LifecycleShortNames")

package androidx.lifecycle

typealias p_2 = Lifecycle
typealias u = LifecycleEventObserver
typealias w_2 = LifecycleOwner

/** Lifecycle.addObserver (a) and removeObserver (c). */
fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)
fun Lifecycle.c(observer: LifecycleObserver) = removeObserver(observer)
