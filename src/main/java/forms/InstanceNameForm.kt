/*
 * Shows an editable app name with a Save button that is enabled only while the current text passes
 * validation. The field state is seeded from name, validity is derived from that state, and Save
 * hands on the text as it is at the moment of the click.
 */
package forms

import ai.instance.appbuilder.android.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.design.theme.AppTheme
import app.dialog.TextField
import components.AppButton
import savedstate.DispatchFunction

/** An app's name, editable; Save hands it on while it is a valid name (DispatchFunction case 13). */
@Composable
fun InstanceNameForm(name: String, onSave: (String) -> Unit, modifier: Modifier?) {
    // The state is remembered, so a later change to name does not reset text the user is editing.
    val state = rememberTextFieldState(name)
    // With derivedStateOf, readers of isValid are notified only when the Boolean changes, not on
    // every keystroke. The remember key rebuilds the derivation if the state object changes.
    val isValid by remember(state) { derivedStateOf { DispatchFunction(state, 13)() as Boolean } }
    Column((modifier ?: Modifier).padding(AppTheme.dimens.spacing.medium), Arrangement.spacedBy(AppTheme.dimens.spacing.medium)) {
        TextField(state, Modifier.fillMaxWidth(), label = stringResource(R.string.instances_name))
        AppButton(stringResource(R.string.instances_save), { onSave(state.text.toString()) }, Modifier.fillMaxWidth(), enabled = isValid)
    }
}
