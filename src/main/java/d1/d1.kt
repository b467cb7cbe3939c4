/*
 * Gives Compose's saveable-state holder, saver and saver-scope types short aliases.
 */
package d1

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

typealias h_2 = SaveableStateHolder
typealias n_2<Original, Saveable> = Saver<Original, Saveable>
typealias b_2 = SaverScope
