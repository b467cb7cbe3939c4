package q5

/** A level of elevation; app.design.tokens.ElevationLevel names its values. */
open class b_2(@JvmField val level: Int)
