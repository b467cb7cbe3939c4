/*
 * Gives a channel of any values a short alias, and sends to it without suspending through trySend.
 */
package N8

import kotlinx.coroutines.channels.SendChannel

typealias l_2 = SendChannel<Any?>

fun SendChannel<Any?>.j(element: Any?) = trySend(element)
