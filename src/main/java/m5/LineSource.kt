package m5

/** What signing out resets. */
typealias LineSource = source.LineSource
