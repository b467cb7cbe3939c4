package Q

/** A menu entry: a its code, c its label (DispatchLambda 8 hands both to its callback). No entry is left in this app. */
enum class u(@JvmField val a: String, @JvmField val c: String)

/** The `when` table of [u]: 1 marks the entry that asks for an in-app review. */
object l_2 {
    @JvmField val `$SwitchMap$Q$u` = IntArray(u.entries.size)
}
