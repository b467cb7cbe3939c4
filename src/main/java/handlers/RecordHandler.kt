package handlers

import records.Record

/** Consumer of records. */
fun interface RecordHandler {
    fun handle(record: Record)
}
