/*
 * Works out the app's dark-theme choice while the activity is started and reapplies edge-to-edge
 * system bar styling to match. A callback flow reports the system night mode now and after each
 * configuration change. It is combined with the view model's UI state, whose resolve call turns
 * the system value into the final choice. Repeated values are dropped before the bars are
 * restyled.
 */
package app.main

import ai.instance.appbuilder.android.ui.MainActivity
import android.content.res.Configuration
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.MutableState
import androidx.core.util.Consumer
import app.ui.theme.ThemeHelpers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach

class ActivityFlowJob(
    private val activity: MainActivity,
    private val splashScreenVisible: MutableState<Boolean>,
) {
    suspend fun run() {
        // Emits whether the system is in night mode, now and after every configuration change.
        val systemDarkTheme = callbackFlow {
            // Emits the current mode first so that combine has a value before any configuration
            // change; uiMode is masked with UI_MODE_NIGHT_MASK, so night mode yes gives true and
            // anything else gives false.
            trySend(
                (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                    Configuration.UI_MODE_NIGHT_YES,
            )
            val listener = Consumer<Configuration> { configuration ->
                trySend(
                    (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                        Configuration.UI_MODE_NIGHT_YES,
                )
            }
            activity.addOnConfigurationChangedListener(listener)
            // Suspends until the collector is cancelled, for example when the lifecycle leaves
            // STARTED, and then unregisters the listener so the activity no longer holds it.
            awaitClose { activity.removeOnConfigurationChangedListener(listener) }
        }.distinctUntilChanged().conflate()
        // Combine emits only after both flows have emitted at least once, and again on each later
        // change of either one.
        combine(
            systemDarkTheme,
            activity.viewModel.uiState,
        ) { darkTheme, userData ->
            userData.resolve(darkTheme)
        }.onEach {
            splashScreenVisible.value = it
        }.distinctUntilChanged().collect { isDarkTheme ->
            activity.enableEdgeToEdge(
                statusBarStyle = SystemBarStyle.auto(
                    ThemeHelpers.lightScrimColor,
                    ThemeHelpers.darkScrimColor,
                    ResourceFlagProvider(isDarkTheme),
                ),
                navigationBarStyle = SystemBarStyle.auto(
                    ThemeHelpers.lightScrimColor,
                    ThemeHelpers.legacyScrimColor,
                    ResourceFlagProvider(isDarkTheme),
                ),
            )
        }
    }
}
