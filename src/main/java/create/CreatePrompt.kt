package create

import ai.instance.appbuilder.android.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.design.theme.AppTheme
import app.instance.Instance
import components.AppCard
import components.IconButton

/** An app the user created, listed under the prompt field. */
typealias CreatedItem = Instance

/** Prompts the user can start from; none are defined. */
enum class PromptSuggestion(val label: String)

/** The home screen's view model: the apps, the prompt and its dictation, the usage limit. */
typealias CreatePromptViewModel = app.instances.ui.InstancesViewModel

/** A created app: its name opens it, the share button shares it. */
@Composable
fun CreatedItemCard(item: CreatedItem, onClick: () -> Unit, onShareClick: () -> Unit) =
    AppCard(Modifier.fillMaxWidth().padding(horizontal = AppTheme.dimens.spacing.medium), onClick) {
        Row(Modifier.padding(AppTheme.dimens.spacing.medium), Arrangement.SpaceBetween, Alignment.CenterVertically) {
            Text(item.name, Modifier.weight(1f), AppTheme.colors.content.primary, style = AppTheme.typography.body.regular)
            IconButton(onShareClick, painterResource(R.drawable.ic_share), stringResource(R.string.share_app))
        }
    }
