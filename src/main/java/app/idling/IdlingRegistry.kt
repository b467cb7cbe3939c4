package app.idling

import org.orbitmvi.orbit.idling.IdlingResource
import org.orbitmvi.orbit.idling.NoopIdlingResource

typealias IdlingRegistry = IdlingResource

/** The idling resource of the given kind; 27 (the only one built) is the no-op one. */
fun IdlingRegistry(kind: Int): IdlingResource = NoopIdlingResource()
