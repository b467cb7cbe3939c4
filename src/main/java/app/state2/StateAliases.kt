/*
 * Short names for Compose state types, plus a check on whether a sheet is expanded; the file-wide
 * opt-in lets it use the experimental Material 3 SheetState.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.state2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias ObservableState<T> = androidx.compose.runtime.State<T>
typealias TextFieldState = androidx.compose.foundation.text.input.TextFieldState
/**
 * Here ExpandableState means the Material sheet state, not app.sheet's draggable-state alias of
 * the same name.
 */
typealias ExpandableState = SheetState

/** Whether the sheet shows fully expanded. */
val SheetState.expanded: Boolean get() = currentValue == SheetValue.Expanded
