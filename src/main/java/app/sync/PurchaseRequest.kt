package app.sync

/** A one-argument function of kotlin-reflect's (a merged lambda). */
typealias PurchaseRequest = (Any?) -> Any?
