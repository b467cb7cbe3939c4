package app.dispatch

import reports.ReportManager

/** A report-manager job picked by kind; kind 8 writes the user id that tag 14 marked as changed. */
class IndexedTask(private val manager: ReportManager, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 8) manager.serializeUserDataIfNeeded()
    }
}
