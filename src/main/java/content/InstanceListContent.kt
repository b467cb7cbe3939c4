/*
 * Fills a LazyListScope. Invoking it adds a header item, then either three skeleton items while
 * loading, or the optional usage item followed by one keyed item per instance. It keeps no state
 * of its own; the constructor values alone decide which items are added.
 */
package content

import R.InstanceListItem
import ai.instance.appbuilder.android.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.design.theme.AppTheme
import app.instance.Instance
import app.usage.UsageItems
import components.IconButton
import theme.emphasized
import ui.instance.list.InstanceListItems
import usage.model.ProjectsUsage

/**
 * The apps list: its title with a refresh button, then placeholders while loading, else the usage
 * card and one row per app; a row opens its app ([onSelect]) and its menu opens its actions.
 */
class InstanceListContent(
    private val isLoading: Boolean,
    private val instances: List<Instance>,
    private val projectsUsage: ProjectsUsage?,
    private val onRefresh: () -> Unit,
    private val onAdd: () -> Unit,
    private val onMenu: (Instance) -> Unit,
    private val onSelect: (Instance) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        list.item {
            // SpaceBetween pushes the title to the start and the refresh button to the end.
            Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                Text(stringResource(R.string.instances_title), color = AppTheme.colors.content.primary, style = emphasized(AppTheme.typography.title.medium))
                IconButton(onRefresh, painterResource(R.drawable.ic_refresh), stringResource(R.string.instances_refresh))
            }
        }
        if (isLoading) {
            // Returning here leaves out the usage card and the real rows while loading, even when
            // instances is not empty.
            list.items(3, itemContent = InstanceListItem)
            return
        }
        // No usage item is added when projectsUsage is null.
        projectsUsage?.let { usage -> list.item { UsageItems.UsageItem(usage, onAdd, currentComposer, 0) } }
        // Keying by id lets rows keep their state when apps are added, removed or reordered; ids
        // must be unique, or the lazy list throws.
        list.items(instances, key = { it.id }) { instance ->
            InstanceListItems.InstanceListItem(instance, onSelect, onMenu, Modifier, currentComposer, 0)
        }
    }
}
