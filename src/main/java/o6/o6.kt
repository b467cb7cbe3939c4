package o6

import androidx.compose.runtime.Composer

/** The key-hash write of an inline Layout: remembers the hash, then applies it to the node. */
object e_2 {
    @JvmStatic fun <T> k(remembered: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) {
        composer.updateRememberedValue(remembered)
        composer.apply(value, block)
    }
}
