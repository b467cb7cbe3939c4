/*
 * Forwards each call to Timber: d, debug and log all write at debug level, and instance gives Java
 * a static field.
 */
package logging

import timber.log.Timber

/** The app's log, written through Timber. */
object Logger {
    @JvmField
    val instance: Logger = this

    fun d(e: Throwable, message: String) = Timber.d(e, message)

    fun debug(message: String) = Timber.d(message)

    fun log(message: String) = Timber.d(message)

    fun info(message: String) = Timber.i(message)

    fun error(e: Throwable) = Timber.e(e)

    fun error(e: Throwable, message: String) = Timber.e(e, message)
}
