package app.login

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.compose.invokeComposable

/** The apps screen of the YourApps route, for callers that hold the composer. */
fun LoginEntryScreen(onCreate: () -> Any?, modifier: Modifier?, viewModel: R.InstancesViewModel?, composer: Composer, changed: Int) =
    invokeComposable(composer) { R.InstancesScreen({ onCreate() }, modifier ?: Modifier, viewModel ?: hiltViewModel()) }
