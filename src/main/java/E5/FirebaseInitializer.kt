package E5

import android.content.Context
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.initialize

/** Starts Firebase. */
object FirebaseInitializer {
    /**
     * Initialises the default Firebase app for the project [projectId] with the options in the app's
     * resources, unless it is already up; null when the resources hold no options.
     */
    fun initialize(firebase: Firebase, context: Context, projectId: String): FirebaseApp? =
        FirebaseApp.getApps(context).firstOrNull { it.name == FirebaseApp.DEFAULT_APP_NAME }
            ?: FirebaseOptions.fromResource(context)?.let {
                firebase.initialize(context, FirebaseOptions.Builder(it).setProjectId(projectId).build())
            }
}
