package app.coroutines

import L8.k_2

/**
 * Holds a resume result; every extra field defaults to null when not supplied.
 */
data class CompletedContinuation(
    val result: Any?,
    val cancelHandler: k_2? = null,
    val onCancellation: ((Throwable) -> Unit)? = null,
    val idempotentResume: Any? = null,
    val cancelCause: Throwable? = null
)
