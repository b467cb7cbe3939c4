package y0

/** Throws IllegalArgumentException with the message. */
object a_2 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
