/*
 * Sets up process-wide services at startup: it exposes the generated dependency component,
 * resolves the application's dependency once, then initializes Firebase with a fixed name,
 * logging, crash reporting, the uncaught-exception handler and the Rive runtime.
 */
package ai.instance.appbuilder.android

import E5.FirebaseInitializer
import S.FirebaseRef
import U6.ComponentManager
import W6.ComponentProvider
import Y1.ComponentFactory
import android.app.Application
import app.rive.runtime.kotlin.core.Rive
import app.di.AppComponent
import app.di.applicationDependencyProvider
import app.di.LoggingExceptionHandler
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import timber.log.Timber

class InstanceApplication : Application(), ComponentProvider {

    private var initialized = false

    /**
     * Built once per Application; generatedComponent() returns what it builds, and
     * AppShareReceiver casts that result to AppComponent.
     */
    private val hiltComponentManager = ComponentManager(ComponentFactory(this, 2))

    override fun generatedComponent(): Any {
        return hiltComponentManager.generatedComponent()
    }

    /**
     * The flag limits only the dependency lookup; super.onCreate() is reached on every call.
     */
    fun injectIfNeeded() {
        if (!initialized) {
            initialized = true
            // Resolves the application's injected dependency
            (hiltComponentManager.generatedComponent() as AppComponent).applicationDependencyProvider.get()
        }
        super.onCreate()
    }

    override fun onCreate() {
        injectIfNeeded()

        FirebaseInitializer.initialize(FirebaseRef.instance, this, "example-auth-production")

        Timber.plant(Timber.DebugTree())
        Firebase.crashlytics.setCrashlyticsCollectionEnabled(true)
        // Wraps the previous default handler instead of dropping it, passing it to the new one.
        Thread.setDefaultUncaughtExceptionHandler(LoggingExceptionHandler(Thread.getDefaultUncaughtExceptionHandler()))
        Rive.init(this)
    }
}
