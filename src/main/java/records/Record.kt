package records

/** A record handed to a [handlers.RecordHandler]. */
interface Record
