/*
 * Lazy-list item renderer that draws an InstanceCard with null, whatever the index.
 */
package R

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import components.InstanceCard

val InstanceListItem: @Composable LazyItemScope.(Int) -> Unit = {
    InstanceCard(null)
}
