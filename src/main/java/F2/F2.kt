package F2

/** A shrunk callback interface of the merged ProfileInstallHandler: two four-argument notifications. */
interface s_2 {
    fun a(first: Int, second: Int, third: Int, flag: Boolean)
    fun c(first: Int, second: Int, third: Int, fourth: Int)
}
