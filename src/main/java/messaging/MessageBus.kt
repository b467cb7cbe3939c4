package messaging

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import app.main.ThemeDetail
import app.main.UserData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** The app's stored preferences: the signed-in user's id, the prompt count and the theme. */
class MessageBus(context: Context, dispatcher: CoroutineDispatcher) {
    /** Where writes that outlive their caller run. */
    val scope = CoroutineScope(SupervisorJob() + dispatcher)

    private val dataStore = PreferenceDataStoreFactory.create(scope = scope) {
        context.preferencesDataStoreFile("user_preferences")
    }

    val userIdFlow: Flow<String?> = dataStore.data.map { it[USER_ID] }

    val userData: Flow<UserData> = dataStore.data.map { preferences ->
        UserData(preferences[THEME]?.let(ThemeDetail::valueOf) ?: ThemeDetail.THEME_UNSPECIFIED)
    }

    suspend fun storeUserId(userId: String) {
        dataStore.edit { it[USER_ID] = userId }
    }

    /** Counts one more prompt sent and returns the count. */
    suspend fun promptCount(): Int {
        var count = 0
        dataStore.edit { count = (it[PROMPT_COUNT] ?: 0) + 1; it[PROMPT_COUNT] = count }
        return count
    }

    /** Forgets everything stored, as signing out does. */
    fun clear(): Job = scope.launch { dataStore.edit { it.clear() } }

    private companion object {
        val USER_ID = stringPreferencesKey("user_id")
        val PROMPT_COUNT = intPreferencesKey("prompt_count")
        val THEME = stringPreferencesKey("theme")
    }
}
