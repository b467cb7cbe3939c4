package units

/** A value handed to a node's job. */
class PackedValue(val value: Any?)
