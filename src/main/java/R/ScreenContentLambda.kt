/*
 * Builds the scaffold body for the instances screen. It is a full-size lazy column filled by
 * InstanceListContent, built from the loading flag, instances, usage and callbacks. The medium
 * spacing serves both as outer padding and as the gap between items.
 */
package R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import content.InstanceListContent
import app.instance.Instance
import usage.model.ProjectsUsage
import theme.LocalAppColors
import theme.LocalAppDimensions

fun ScreenContentLambda(
    modifier: Modifier,
    isLoading: Boolean,
    instances: List<Instance>,
    onRefresh: () -> Unit,
    projectsUsage: ProjectsUsage?,
    onAdd: () -> Unit,
    onDelete: (Instance) -> Unit,
    onSelect: (Instance) -> Unit,
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    val listModifier = modifier
        .fillMaxSize()
        .padding(paddingValues)
        .background(LocalAppColors.current.palette.background, RectangleShape)
    val arrangement = Arrangement.spacedBy(LocalAppDimensions.current.spacing.medium)
    val spacing = LocalAppDimensions.current.spacing.medium
    val listContent = remember(isLoading, instances, onRefresh, projectsUsage, onAdd, onDelete, onSelect) {
        InstanceListContent(isLoading, instances, projectsUsage, onRefresh, onAdd, onDelete, onSelect)
    }
    LazyColumn(
        modifier = listModifier,
        contentPadding = PaddingValues(spacing),
        verticalArrangement = arrangement,
        content = listContent,
    )
}
