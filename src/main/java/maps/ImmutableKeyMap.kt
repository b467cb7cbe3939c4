package maps

/** A read-only map keyed by name. */
class ImmutableKeyMap(map: Map<String, Any?>) : Map<String, Any?> by map
