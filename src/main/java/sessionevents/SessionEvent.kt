package sessionevents

data class SessionEvent(val sessionId: String, val timestampSeconds: Long, val attributes: Map<*, *>)

object StringTruncator {
    /** Trims the value and cuts it to maxLength characters; null stays null. */
    fun truncate(maxLength: Int, value: String?): String? = value?.trim()?.take(maxLength)
}
