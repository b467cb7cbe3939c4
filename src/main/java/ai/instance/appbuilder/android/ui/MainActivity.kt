/*
 * Hosts the Compose UI and wires it to injected dependencies and an update-check controller.
 * onCreate installs the splash screen, runs the framework onCreate through injectDependencies, and
 * keeps the splash up while the controller is loading. It then launches the update check, a
 * STARTED-scoped flow job and App. The isDarkTheme state is shared by App and ActivityFlowJob, and
 * onDestroy clears the creation extras stored on the retained task wrapper.
 */
package ai.instance.appbuilder.android.ui

import B.ThemeHelpers
import E1.TaskWrapper
import S.AuthenticationRepository
import T6.ActivityEntryPoint
import T6.ViewModelFactory
import T7.ComponentBuilder
import U6.ActivityComponentManager
import U6.RetainedComponentViewModel
import W6.ComponentProvider
import X.ActivityHelper
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.di.ActivityComponentImpl
import app.di.appComponent
import app.di.retainedComponent
import app.di.viewModelKeys
import app.main.ActivityFlowJob
import app.main.AppUpdateCheckJob
import app.main.AppUpdateStalledCheckJob
import mixpanel.analytics.AnalyticsTracker
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import m5.LineSource
import q5.EntryPointLookup
import app.main.AppUpdateController
import app.main.InjectionListener
import java.util.Objects

class MainActivity : ComponentActivity(), ComponentProvider {
    /**
     * Filled by injection; reading any of these before it runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var networkMonitor: ActivityHelper
    lateinit var auth: AuthenticationRepository
    lateinit var signOut: LineSource
    lateinit var instanceAnalytics: AnalyticsTracker
    @JvmField var injected = false

    init {
        // Injects the activity's dependencies once a context is available
        addOnContextAvailableListener(InjectionListener(this))
    }

    val viewModel: AppUpdateController by viewModels()
    @get:JvmName("lazyComponentManager")
    private val componentManager by lazy { ActivityComponentManager(this) }

    fun getComponentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()
    }

    /**
     * Each read builds a new ViewModelFactory from the default factory, the activity's view-model
     * keys and a component builder made from the entry point's app and retained components.
     * requireNonNull throws if the default factory is null. viewModels() above resolves the
     * controller through this getter.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val defaultFactory = super.defaultViewModelProviderFactory
        val entryPoint = EntryPointLookup.get(ActivityEntryPoint::class.java, this) as ActivityComponentImpl
        val viewModelKeys = entryPoint.viewModelKeys()
        val componentBuilder = ComponentBuilder(13, entryPoint.appComponent, entryPoint.retainedComponent)
        return ViewModelFactory(viewModelKeys, Objects.requireNonNull(defaultFactory), componentBuilder)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Handle the splash screen transition.
        val initializeRemoteConfig = installSplashScreen()

        // Injects all dependencies if they are needed, before they're uses in the flow
        injectDependencies(savedInstanceState)

        // Enable edge to edge mode
        enableEdgeToEdge()

        initializeRemoteConfig.setKeepOnScreenCondition { viewModel.isLoading.value }

        // Runs in the view model's scope, so it is tied to the controller's lifetime rather than
        // this activity instance, and every onCreate launches it again.
        viewModel.viewModelScope.launch {
            AppUpdateCheckJob(this@MainActivity, viewModel).run()
        }

        val isDarkTheme = mutableStateOf(ThemeHelpers.isDarkConfiguration(resources.configuration))

        // Scoped to the lifecycle of the Activity
        lifecycleScope.launch {
            // Scoped to the lifecycle of the Activity and STARTED state
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // repeatOnLifecycle cancels this job when the activity stops and restarts it on
                // the next start.
                ActivityFlowJob(this@MainActivity, isDarkTheme).run()
            }
        }

        setContent {
            App(isDarkTheme)
        }
    }

    /**
     * Stays null unless the application is a ComponentProvider, which makes the cleanup in
     * onDestroy a no-op.
     */
    private var taskWrapper: TaskWrapper? = null
    fun injectDependencies(savedInstanceState: Bundle?) {
        // The injection listener registered in init is dispatched during the framework onCreate,
        // so the injected fields are ready after this line.
        super.onCreate(savedInstanceState)
        if (application is ComponentProvider) {
            val retainedManager = getComponentManager().delegate as ActivityComponentManager
            val wrapper = (ActivityComponentManager.createViewModelProvider(
                retainedManager.storeOwner,
                retainedManager.delegate as ComponentActivity
            ).get(RetainedComponentViewModel::class) as RetainedComponentViewModel).taskWrapper
            taskWrapper = wrapper
            // Fills the extras only when absent, so an existing value is kept; onDestroy resets it
            // to null.
            if (wrapper.defaultViewModelCreationExtras == null) {
                wrapper.defaultViewModelCreationExtras = defaultViewModelCreationExtras
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate.
        viewModel.viewModelScope.launch {
            AppUpdateStalledCheckJob(this@MainActivity, viewModel).run()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        taskWrapper?.let { it.defaultViewModelCreationExtras = null }
    }
}
