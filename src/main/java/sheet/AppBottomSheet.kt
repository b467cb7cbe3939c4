package sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import app.design.theme.AppTheme

/** A modal bottom sheet on the theme's background. */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun AppBottomSheet(onDismissRequest: () -> Unit, content: @Composable ColumnScope.() -> Unit) =
    ModalBottomSheet(onDismissRequest, containerColor = AppTheme.colors.background.primary, content = content)
