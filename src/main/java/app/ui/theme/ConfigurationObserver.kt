/*
 * Streams the activity's dark-mode flag into a producer channel: it sends the current value once,
 * then one per configuration change, and unregisters its listener when the channel closes.
 */
package app.ui.theme

import android.content.res.Configuration
import androidx.activity.ComponentActivity
import androidx.core.util.Consumer
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ConfigurationObserver(coroutineScope: ProducerScope<Boolean>, activity: ComponentActivity) {
    val configuration = activity.resources.configuration
    coroutineScope.trySend(ThemeHelpers.isDarkConfiguration(configuration))
    val addConfigListener = Consumer<Configuration> { config ->
        coroutineScope.trySend(ThemeHelpers.isDarkConfiguration(config))
    }
    activity.addOnConfigurationChangedListener(addConfigListener)
    val removeConfigListenerOnDispose = DeferredAction(0, activity, addConfigListener)
    // Suspends until the channel is closed or cancelled, then runs the opcode 0 action to remove
    // the same listener instance.
    coroutineScope.awaitClose { removeConfigListenerOnDispose() }
}
