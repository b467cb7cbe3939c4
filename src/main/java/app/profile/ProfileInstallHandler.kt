/*
 * Implements several unrelated callback and factory interfaces in one class, and the constructor's
 * kind value chooses how the shared methods behave. Install result codes and diagnostics become
 * log lines unless kind is 4. restore and save convert a ScheduleEntry to and from a flat list, so
 * the two must keep the same element order. The companion helpers hold no state: one returns a
 * grown copy of constraint arrays, and two classify characters.
 */
package app.profile

import F2.s_2

import android.os.Bundle
import android.os.SystemClock
import android.util.Log

import app.constraints.InlineConstraints

import app.lazylist.CharSource
import app.lazylist.charAt

import app.model.ScheduleEntry

import app.text.isZeroWidthSpace

import app.util.SequenceUtils

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl
import com.google.firebase.FirebaseApp
import com.google.firebase.events.Subscriber
import android.content.Context

import java.io.Serializable
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.Provider
import java.security.Signature

import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.Mac

/**
 * The kind value is never changed after construction. Value 4 silences profile logging, 8 through
 * 13 choose the JCA class in createSha512Primitive, and 17 switches getTimestamp to the boot
 * clock.
 */
class ProfileInstallHandler(val kind: Int) : C3.d_2, s_2, M5.e_2, d1.n_2<ScheduleEntry, Any>,
    Q5.a_2 {

    private fun doNothing() {}

    private fun ignoreResult(index: Int, payload: Serializable) {}

    /**
     * Expects at least eight elements in the order save writes them. Each pair (3,4) and (5,6) is a
     * high then low 32-bit half. A wrong element type throws ClassCastException.
     */
    override fun restore(value: Any): ScheduleEntry {
        // A value that is not a List fails here with ClassCastException. A list with fewer than
        // eight elements throws IndexOutOfBoundsException, and elements after index 7 are ignored.
        val data = value as List<*>
        return ScheduleEntry(
            id = data[0] as Int,
            title = data[1] as String,
            subtitle = data[2] as String,
            start = SequenceUtils.pack(data[3] as Int, data[4] as Int),
            end = SequenceUtils.pack(data[5] as Int, data[6] as Int),
            createdAt = data[7] as Long
        )
    }

    /**
     * The list order must match the indexes restore reads. For example, start 0x0000000500000003 becomes
     * 5 and 3. A low half of 0xFFFFFFFF becomes -1 after toInt.
     */
    override fun d1.b_2.save(value: ScheduleEntry): Any {
        // Packed longs are split into their high and low 32 bits
        return listOf(
            value.id,
            value.title,
            value.subtitle,
            (value.start shr 32).toInt(),
            (value.start and 0xffffffffL).toInt(),
            (value.end shr 32).toInt(),
            (value.end and 0xffffffffL).toInt(),
            value.createdAt
        )
    }

    override fun a(first: Int, second: Int, third: Int, flag: Boolean) {}

    /**
     * Codes 6, 7 and 8 are logged at error level with data as the throwable, so a non-null data
     * that is not a Throwable throws ClassCastException. Any other code is logged at debug level.
     * For example, code 7 with an IOException logs "RESULT_IO_EXCEPTION" through Log.e, while code
     * 9 or 0 logs an empty message.
     */
    override fun b(code: Int, data: Serializable?) {
        when (this.kind) {
            4 -> {}
            else -> {
                val str = when (code) {
                    1 -> "RESULT_INSTALL_SUCCESS"
                    2 -> "RESULT_ALREADY_INSTALLED"
                    3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                    4 -> "RESULT_NOT_WRITABLE"
                    5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                    6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                    7 -> "RESULT_IO_EXCEPTION"
                    8 -> "RESULT_PARSE_EXCEPTION"
                    10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                    11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                    else -> ""
                }
                if (code == 6 || code == 7 || code == 8) {
                    Log.e("ProfileInstaller", str, data as Throwable?)
                } else {
                    Log.d("ProfileInstaller", str)
                }
            }
        }
    }

    override fun c(first: Int, second: Int, third: Int, fourth: Int) {}

    override fun d() {
        when (this.kind) {
            4 -> {}
            else -> Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
        }
    }

    /**
     * The FirebaseApp, Context and Subscriber are resolved from the container in that order and
     * passed directly to AnalyticsConnectorImpl.getInstance.
     */
    override fun e(container: L5.q_2): Any = AnalyticsConnectorImpl.getInstance(container.get(FirebaseApp::class.java), container.get(Context::class.java), container.get(Subscriber::class.java))

    /**
     * A null provider uses the default provider lookup of getInstance. Otherwise the named
     * provider is used.
     */
    fun createSha512Primitive(provider: Provider?): Any {
        return when (this.kind) {
            8 -> if (provider == null) Cipher.getInstance("SHA-512") else Cipher.getInstance(
                "SHA-512",
                provider
            )

            9 -> if (provider == null) KeyAgreement.getInstance("SHA-512") else KeyAgreement.getInstance(
                "SHA-512",
                provider
            )

            10 -> if (provider == null) KeyFactory.getInstance("SHA-512") else KeyFactory.getInstance(
                "SHA-512",
                provider
            )

            11 -> if (provider == null) KeyPairGenerator.getInstance("SHA-512") else KeyPairGenerator.getInstance(
                "SHA-512",
                provider
            )

            12 -> if (provider == null) Mac.getInstance("SHA-512") else Mac.getInstance(
                "SHA-512",
                provider
            )

            13 -> if (provider == null) MessageDigest.getInstance("SHA-512") else MessageDigest.getInstance(
                "SHA-512",
                provider
            )

            else -> if (provider == null) Signature.getInstance("SHA-512") else Signature.getInstance(
                "SHA-512",
                provider
            )
        }
    }

    /**
     * elapsedRealtime counts from boot and includes deep sleep, while currentTimeMillis is
     * wall-clock time. Values from handlers of different kinds therefore cannot be compared.
     */
    fun getTimestamp(): Long {
        return when (this.kind) {
            17 -> SystemClock.elapsedRealtime()
            else -> System.currentTimeMillis()
        }
    }

    /**
     * The bundle is ignored. The message is written only when the FirebaseCrashlytics tag is
     * loggable at level 3, which is Log.DEBUG.
     */
    override fun l(bundle: Bundle?) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    companion object {
        @JvmStatic
        fun appendEntry(
            original: InlineConstraints,
            newEvent: Int,
            state: Char,
            extra: Boolean,
            defaultLogLevel: Int
        ): InlineConstraints {
            // The original arrays are never modified, and a new InlineConstraints is built from
            // copies. copyOf pads or truncates markers and flags to origLen + 1, so they end up
            // the same length as offsets even if they started at different lengths.
            val origLen = original.offsets.size

            // Grow arrays by one
            val newEvents = original.offsets.copyOf(origLen + 1)
            val newState = original.markers.copyOf(origLen + 1)
            val newExtra = original.flags.copyOf(origLen + 1)

            // Assign new data at the last index
            newEvents[origLen] = original.baseOffset() + newEvent
            newState[origLen] = state
            newExtra[origLen] = extra

            return InlineConstraints(newEvents, newState, newExtra, defaultLogLevel)
        }

        // Helper functions
        @JvmStatic
        fun isDelimiter(index: Int, info: CharSource): Boolean {
            // This returns true for '$', '^' or '`', or when the character's general category has
            // its bit set in the mask.
            val c = info.charAt(index)
            // Bit mask over Character.getType categories: punctuation, quotes and math symbols
            return "\$^`".contains(c) ||
                    ((1676673024 shr Character.getType(c)) and 1) != 0
        }


        @JvmStatic
        fun isBlankChar(index: Int, info: CharSource): Boolean {
            val c = info.charAt(index)
            // Character.isSpaceChar matches only Unicode space, line and paragraph separators. Tab
            // and '\n' therefore do not count as blank here, but NUL and zero-width spaces do.
            return c == '\u0000' ||
                    Character.isSpaceChar(c) ||
                    c.isZeroWidthSpace()
        }
    }
}
