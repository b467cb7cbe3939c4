@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package Q6

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.sheets.SheetNavigator
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

typealias l_2 = SheetNavigator
typealias a_2 = SheetNavigator.Destination

/** The sheet's content and a destination's content, called with an explicit composer. */
val SheetNavigator.f: (ColumnScope, Composer, Int) -> Unit
    get() = sheetContent as (ColumnScope, Composer, Int) -> Unit
val SheetNavigator.Destination.f: (ColumnScope, NavBackStackEntry, Composer, Int) -> Unit
    get() = content as (ColumnScope, NavBackStackEntry, Composer, Int) -> Unit

/** Called once the sheet is hidden: pops the sheet's entry. */
val SheetNavigator.g: () -> Unit get() = onDismissRequest

/** The launch block that hides the sheet. */
fun e_2(navigator: SheetNavigator, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { navigator.sheetState.hide() }
