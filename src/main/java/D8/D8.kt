package D8

/** A completion handler that calls onDone. */
fun p_2(onDone: () -> Unit, kind: Int): (Throwable?) -> Unit = { onDone() }
