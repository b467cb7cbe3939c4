package G0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The factory of Modifier.consumeWindowInsets(paddingValues), for Modifier.composed. */
fun k0_2(paddingValues: PaddingValues, kind: Int): (Modifier, Composer, Int) -> Modifier =
    { modifier, _, _ -> modifier.consumeWindowInsets(paddingValues) }
