package app.node

/** Wraps [content]; [kind] 4 is the compat wrapper of a committed content info. */
class TaskWrapper(val content: Any?, val kind: Int)
