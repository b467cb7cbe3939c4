package app.util

/** Holds the supplier of a value that is built when first asked for. */
class LazyHolder(val provider: Any)
