package adapters

import auth.AuthenticationRepository
import config.ConfigStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Asks the server's configuration whether this build of the app must be updated. */
class ServiceAdapter(
    private val authenticationRepository: AuthenticationRepository,
    private val configStore: ConfigStore,
) {
    private val required = MutableStateFlow(false)

    /** The server's last answer. */
    val updateRequired: StateFlow<Boolean> = required.asStateFlow()

    /** Whether this build is older than the oldest one the server still accepts. */
    suspend fun isUpdateRequired(): Boolean =
        (VERSION_CODE < configStore.fetchConfig().minimumVersionCode).also { required.value = it }

    companion object {
        /** This build's version code (the manifest's android:versionCode). */
        const val VERSION_CODE = 1L
    }
}
