package stream

import kotlinx.coroutines.flow.SharedFlow

/** Requests to reload the preview. */
typealias ValueStream = SharedFlow<Unit>
