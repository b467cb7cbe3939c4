/*
 * Gathers static helpers for Compose screens, navigation entries, ViewModels, lifecycle
 * observation, reflection checks and the shared application component, and declares the atomic
 * update operations that a concrete subclass supplies for FutureBase. Both navigation helpers end
 * by adding a destination to the entries of the given ScopeHolder; the nested one first runs the
 * builder against a child ScopeHolder that shares the parent's registry. The composer-taking
 * overloads wrap the composable versions through invokeComposable, so callers outside a composable
 * lambda can still drive them. The shared component comes from ApplicationHolder.instance, a
 * global created once under a class-level lock. The ViewModel helpers and the lifecycle helpers
 * each funnel into one general method: createViewModel and observeLifecycle.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose

import ai.instance.appbuilder.android.R
import ai.instance.appbuilder.android.ui.MainActivity
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.checks.InlineChecks
import app.client.ClientFactory
import app.design.tokens.InstanceTheme
import app.design.tokens.LocalInstanceColors
import app.design.tokens.toTextStyle
import app.di.ApplicationComponent
import app.di.ApplicationHolder
import app.dialog.ButtonTokens
import app.dialog.Buttons
import app.factory.SuspendCallback
import app.lifecycle.LifecycleObserverState
import app.main.AppState
import app.main.LocalCompositionContext
import app.main.SnackbarToggleJob
import app.navigation.AppViewModel
import app.navigation.AppViewModelFactory
import app.navigation.ScopeHolder
import app.navigation.entries
import app.navigation.registry
import androidx.navigation.get
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import app.navigation.compose.CallbackEntry
import app.navigation.compose.ContainerEntry
import app.navigation.compose.ScreenNavigator
import app.main.FillLayoutContent
import app.provider.ComponentProvider
import app.ui.views.ViewUtils
import app.util.LazyHolder
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Constructor
import kotlin.reflect.KCallable
import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaMethod
import reflection.impl.CallableImplSupport
import reflection.scopes.DeclarationScope
import reflection.scopes.KindFilter
import reflection.scopes.NameFilters
import reflection.scopes.descriptors

/**
 * Compose, lifecycle, navigation and reflection helpers, plus the atomic update
 * operations that a concrete subclass provides for [FutureBase].
 */
abstract class ComposeHelpers {

    companion object {

        /** A remembered holder of the saveable state of the screens it shows. */
        @JvmStatic
        fun rememberHandle(composer: androidx.compose.runtime.Composer): androidx.compose.runtime.saveable.SaveableStateHolder {
            // A composable lambda cannot return a value, so the holder is written into this
            // captured variable instead; if invokeComposable has not run the lambda by the time it
            // returns, the non-null assertion below throws a NullPointerException.
            var holder: androidx.compose.runtime.saveable.SaveableStateHolder? = null
            invokeComposable(composer) { holder = androidx.compose.runtime.saveable.rememberSaveableStateHolder() }
            return holder!!
        }

        /**
         * Returns the descriptors of [scope] that match [kindFilter], accepting every name.
         */
        @JvmStatic
        fun collectDescriptors(
            scope: DeclarationScope,
            kindFilter: KindFilter = KindFilter.ALL,
        ): Collection<*> =
            scope.descriptors(kindFilter, NameFilters.ALL)

        /**
         * Builds a [ContainerEntry] for [route] with the screen navigator and [content],
         * sets its four transition callbacks and adds it to the entries of [scope].
         */
        @JvmStatic
        fun registerEntry(
            scope: ScopeHolder,
            route: KClass<*>,
            enterTransition: ((Any?) -> Any?)?,
            exitTransition: ((Any?) -> Any?)?,
            popEnterTransition: ((Any?) -> Any?)?,
            popExitTransition: ((Any?) -> Any?)?,
            content: ComposableLambda,
        ) {
            // The navigator comes from the registry that the scope carries, looked up by class, so
            // every entry registered through the same scope shares one ScreenNavigator instance.
            val registry = scope.registry
            val navigator = registry.get(ScreenNavigator::class)
            val entry = ContainerEntry(navigator, route, content)
            // Null callbacks are stored as given, so a null here leaves that transition unset on
            // the entry rather than replacing it with a default.
            entry.enterTransition = enterTransition
            entry.exitTransition = exitTransition
            entry.popEnterTransition = popEnterTransition
            entry.popExitTransition = popExitTransition
            // The built destination, not the ContainerEntry builder itself, is what is appended;
            // each call appends one more entry, even for a route already present.
            scope.entries.add(entry.build())
        }

        /**
         * Builds a nested graph for [route] with [builder], sets the four transition callbacks
         * when the result is a [CallbackEntry], and adds it to the entries of [scope].
         */
        @JvmStatic
        fun registerCallbacks(
            scope: ScopeHolder,
            startDestination: Any,
            route: KClass<*>,
            enterTransition: ((Any?) -> Any?)?,
            exitTransition: ((Any?) -> Any?)?,
            popEnterTransition: ((Any?) -> Any?)?,
            popExitTransition: ((Any?) -> Any?)?,
            builder: ScopeHolder.() -> Unit,
        ) {
            // The child scope reuses the parent's registry, so destinations declared inside the
            // builder resolve the same navigators; it starts with an empty map as its last
            // argument.
            val nested = ScopeHolder(scope.registry, startDestination, route, emptyMap())
            // The builder runs with the nested scope as receiver, so everything it registers lands
            // in the nested entries, not in those of the outer scope.
            nested.builder()
            val destination = nested.build()
            // When build() returns anything other than a CallbackEntry, the four callbacks are
            // silently dropped, but the destination is still added below.
            if (destination is CallbackEntry) {
                // At runtime both function types are one-argument functions, so these casts
                // succeed without checking; the animation scope becomes the receiver only when the
                // navigator later invokes the callback.
                destination.enterTransition = enterTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?
                destination.exitTransition = exitTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?
                destination.popEnterTransition = popEnterTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?
                destination.popExitTransition = popExitTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?
            }
            // The nested destination is added exactly once to the outer scope, whether or not its
            // transitions were set.
            scope.entries.add(destination)
        }

        /**
         * Main scaffold of the app. Relaunches the connectivity snackbar effect whenever the
         * collected state changes and shows the screen content inside the scaffold.
         */
        @Suppress("LongMethod")
        @Composable
        @JvmStatic
        fun showSwitchScreen(modifier: Modifier = Modifier) {
            // The composition local is cast to AppState, so a provider that supplies any other
            // type makes this throw ClassCastException.
            val state: AppState = LocalCompositionContext.current as AppState
            // Collecting the network flow into a Compose State makes a change of connectivity
            // trigger recomposition, which in turn changes the LaunchedEffect key below.
            val isConnected: State<Boolean> = ViewUtils.collectState(state.networkState)
            // stringResource is composable and cannot be called from the effect's coroutine, so
            // the text is resolved here during composition and passed into the job.
            val noInternetText: String = stringResource(R.string.no_internet_connection)
            // Keyed on the Boolean value: going from true to false cancels the running job and
            // starts a new one. The job also gets the State itself, so it can read later values
            // while it runs.
            LaunchedEffect(isConnected.value) {
                SnackbarToggleJob(
                    state = state,
                    noInternetText = noInternetText,
                    isConnected = isConnected,
                ).run()
            }
            // Zero content window insets stop the Scaffold from padding for the system bars
            // itself; only the padding it computes for its own slots reaches the content.
            Scaffold(
                modifier = modifier,
                snackbarHost = { SnackbarHost(state.snackbarHostState) },
                containerColor = LocalInstanceColors.current.background.primary,
                contentColor = LocalInstanceColors.current.content.primary,
                contentWindowInsets = WindowInsets(0, 0, 0, 0),
            ) {
                // The lambda parameter is the PaddingValues from Scaffold, passed through so the
                // content can keep clear of the snackbar host and other slots.
                FillLayoutContent(it)
            }
        }

        /** [showSwitchScreen] for callers that hold the composer; a null modifier is the default one. */
        @JvmStatic
        fun showSwitchScreen(modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) =
            invokeComposable(composer) { showSwitchScreen(modifier ?: Modifier) }

        /**
         * Forced-update screen: icon, title, message and a button that opens the app's store page.
         */
        @Composable
        @Suppress("LongMethod")
        @JvmStatic
        fun updateRequiredScreen(modifier: Modifier = Modifier) {
            // The context is read during composition because the onClick lambda below is not
            // composable and cannot read LocalContext itself.
            val context: Context = LocalContext.current
            // Background is applied before the system-bar padding, so the colour fills behind the
            // status and navigation bars while the content is inset inside them.
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .background(InstanceTheme.colors.background.primary)
                    .windowInsetsPadding(WindowInsets.systemBars)
                    .padding(
                        horizontal = InstanceTheme.spacing.regular.medium,
                        vertical = InstanceTheme.spacing.regular.large,
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
            ) {
                ViewUtils.weightSpacer(0f)
                // The image reuses the caller's modifier, so whatever the caller set applies here
                // as well, followed by the fixed 150 dp size.
                Image(
                    painter = painterResource(R.drawable.ic_register_success),
                    contentDescription = "Update required icon",
                    modifier = modifier.size(150.dp),
                )
                // Spacing values come from InstanceTheme, so the gaps follow the theme rather than
                // fixed dp values.
                ViewUtils.spacing(InstanceTheme.spacing.regular.extraLarge)
                Text(
                    text = stringResource(R.string.update_required_title),
                    color = InstanceTheme.colors.content.primary,
                    textAlign = TextAlign.Center,
                    style = InstanceTheme.typography.heading.medium.toTextStyle(),
                )
                ViewUtils.spacing(InstanceTheme.spacing.regular.small)
                // This text also starts from the caller's modifier, then adds its own horizontal
                // padding on top of the Column's padding.
                Text(
                    text = stringResource(R.string.update_required_message),
                    modifier = modifier.padding(horizontal = InstanceTheme.spacing.regular.medium),
                    color = InstanceTheme.colors.content.secondary,
                    textAlign = TextAlign.Center,
                    style = InstanceTheme.typography.body.regular,
                )
                ViewUtils.weightSpacer(0f)
                // The button builds both intents from the running app's package name, so the same
                // code targets whichever app it is built into.
                Buttons(
                    text = stringResource(R.string.update_now),
                    style = ButtonTokens.primary,
                    onClick = {
                        val packageName: String = context.packageName
                        val playStoreIntent =
                            android.content.Intent(
                                android.content.Intent.ACTION_VIEW,
                                "market://details?id=$packageName".toUri(),
                            )
                        val browserIntent =
                            android.content.Intent(
                                android.content.Intent.ACTION_VIEW,
                                "https://play.google.com/store/apps/details?id=$packageName".toUri(),
                            )
                        try {
                            // The market scheme opens the store app directly; when no activity
                            // handles it, ActivityNotFoundException triggers the https fallback
                            // below.
                            context.startActivity(playStoreIntent)
                        } catch (_: android.content.ActivityNotFoundException) {
                            // The fallback is not guarded, so if no browser handles the https link
                            // either, that second ActivityNotFoundException escapes the click
                            // handler.
                            context.startActivity(browserIntent)
                        }
                    },
                )
            }
        }

        /**
         * Reports a scrollable container that was measured with an unbounded maximum size
         * along its scroll [orientation].
         */
        @JvmStatic
        fun checkScrollConstraints(constraints: Constraints, orientation: Orientation) {
            // Only the axis that scrolls is checked: Vertical looks at maxHeight and every other
            // orientation at maxWidth. Bounded constraints, such as maxHeight 800, pass without
            // any call.
            if (orientation == Orientation.Vertical) {
                // Int.MAX_VALUE is the value Constraints uses for an unbounded maximum, so only a
                // truly infinite bound is reported.
                if (constraints.maxHeight == Int.MAX_VALUE) {
                    InlineChecks.fail("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                    // The return keeps the method from going on if InlineChecks.fail returns
                    // instead of throwing.
                    return
                }
            } else if (constraints.maxWidth == Int.MAX_VALUE) {
                InlineChecks.fail("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                return
            }
        }

        /**
         * Returns the [ApplicationComponent] of the shared holder, creating the holder on first use
         * from the application context (or the activity when there is none).
         */
        @JvmStatic
        fun getSharedClient(activity: MainActivity): ApplicationComponent {
            // The activity is kept as a Context fallback for when applicationContext is null.
            val context: Context = activity
            val holder: LazyHolder =
                synchronized(ApplicationHolder::class.java) {
                    if (ApplicationHolder.instance == null) {
                        ApplicationHolder.instance =
                            LazyHolder(
                                ClientFactory(activity.applicationContext ?: context, 2),
                            )
                    }
                    // The instance is read inside the same lock that set it, so the caller always
                    // gets the holder that won the first-use race.
                    ApplicationHolder.instance!!
                }
            // The provider is cast to ComponentProvider and its result to ApplicationComponent; a
            // holder whose provider has another type fails here with ClassCastException.
            return (holder.provider as ComponentProvider).get() as ApplicationComponent
        }

        /** Returns the [AppViewModel] stored under the default key in [store]. */
        @JvmStatic
        fun getViewModel(store: ViewModelStore): AppViewModel {
            // Empty creation extras mean the AppViewModelFactory gets no extra arguments for this
            // model.
            val provider = ViewModelProvider(store, AppViewModelFactory.instance, CreationExtras.Empty)
            val modelClass = AppViewModel::class
            // qualifiedName is null only for local and anonymous classes; for a named class such
            // as AppViewModel it is always present.
            val name = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // This key has the same shape ViewModelProvider builds for an unkeyed get, so for a
            // class a.B the key is androidx.lifecycle.ViewModelProvider.DefaultKey:a.B, and the
            // instance matches one fetched by class alone from the same store.
            return provider["androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass]
        }

        /**
         * Whether every Java member behind this callable (field, accessor methods, caller member
         * and default-caller constructor) is accessible; members that are absent are skipped.
         */
        @Suppress("LongMethod")
        @JvmStatic
        val KCallable<*>.isCallableAccessible: Boolean
            get() {
                // Branch order matters: a mutable property is also a KProperty, and getters and
                // setters are also KFunctions. If the general cases came first, the setter and
                // backing-field checks would be skipped.
                when (this) {
                    is KMutableProperty<*> -> {
                        // Comparing with false lets null pass, so a property with no backing field
                        // or no Java accessor counts as accessible; only a member that exists and
                        // is not accessible returns false.
                        if (javaField?.isAccessible == false) return false
                        if (getter.javaMethod?.isAccessible == false) return false
                        if (setter.javaMethod?.isAccessible == false) return false
                    }
                    is KProperty<*> -> {
                        if (javaField?.isAccessible == false) return false
                        if (getter.javaMethod?.isAccessible == false) return false
                    }
                    is KProperty.Getter<*> -> {
                        if (property.javaField?.isAccessible == false) return false
                        if (javaMethod?.isAccessible == false) return false
                    }
                    is KMutableProperty.Setter<*> -> {
                        if (property.javaField?.isAccessible == false) return false
                        if (javaMethod?.isAccessible == false) return false
                    }
                    is KFunction<*> -> {
                        if (javaMethod?.isAccessible == false) return false
                        // The caller member is checked only when it is an AccessibleObject; any
                        // other member type, or no caller at all, yields null and is skipped.
                        val callerMember =
                            CallableImplSupport.asCallableImpl(this)?.caller?.member as? AccessibleObject
                        if (callerMember?.isAccessible == false) return false
                        // The default caller is checked only when its member is a Constructor; a
                        // method or a missing default caller is not examined here.
                        val defaultConstructor =
                            CallableImplSupport.asCallableImpl(this)?.defaultCaller?.member as? Constructor<*>
                        if (defaultConstructor?.isAccessible == false) return false
                    }
                    else -> throw UnsupportedOperationException(
                        "Unknown callable: $this (${this.javaClass})",
                    )
                }
                // Reached only when no present member reported itself inaccessible.
                return true
            }

        /**
         * Creates the ViewModel of [viewModelClass] in [owner] with [factory] and [extras], without a key.
         */
        @Composable
        @JvmStatic
        fun createViewModelFromClass(
            viewModelClass: Class<out ViewModel>,
            owner: ViewModelStoreOwner,
            factory: SuspendCallback?,
            extras: CreationExtras,
        ): ViewModel {
            // The Java class is turned into a KClass, and a null key makes the lookup unkeyed, so
            // repeated calls with the same owner return one instance per class.
            val modelClass: KClass<out ViewModel> = viewModelClass.kotlin
            return createViewModel(
                owner = owner,
                modelClass = modelClass,
                key = null,
                factory = factory,
                extras = extras,
            )
        }

        /**
         * Gets or creates a ViewModel of [modelClass] in [owner]. Uses [factory] when given, otherwise
         * the owner's default factory, otherwise the provider's defaults; [key] selects a keyed instance.
         */
        @JvmStatic
        fun <VM : ViewModel> createViewModel(
            owner: ViewModelStoreOwner,
            modelClass: KClass<VM>,
            key: String?,
            factory: ViewModelProvider.Factory?,
            extras: CreationExtras,
        ): VM {
            // Factory choice runs in priority order: the explicit factory, then the owner's
            // default factory, then whatever ViewModelProvider.create derives from the owner.
            val provider = if (factory != null) {
                ViewModelProvider(owner.viewModelStore, factory, extras)
            } else if (owner is HasDefaultViewModelProviderFactory) {
                ViewModelProvider(
                    owner.viewModelStore,
                    owner.defaultViewModelProviderFactory,
                    extras,
                )
            } else {
                // In this branch the extras argument is not used; create takes its factory and
                // extras from the owner.
                ViewModelProvider.create(owner)
            }
            // A non-null key stores the model under that key, so two keys give two separate
            // instances of the same class in one store.
            return if (key != null) provider[key, modelClass] else provider[modelClass]
        }

        /**
         * Remembers a [LifecycleObserverState] for the lifecycle of [owner] and runs [effects] through it.
         * @param owner lifecycle owner to observe
         * @param effects effects run with the remembered state
         */
        @Composable
        @JvmStatic
        fun observeLifecycleOwner(
            owner: LifecycleOwner = LocalLifecycleOwner.current,
            effects: LifecycleObserverState.() -> Any?,
        ) {
            // The state is remembered against the owner, so switching to another lifecycle owner
            // builds a fresh LifecycleObserverState instead of reusing the old lifecycle.
            observeLifecycle(
                owner = owner,
                state = remember(Unit, owner) {
                    LifecycleObserverState(owner.lifecycle)
                },
                effects = effects,
            )
        }

        /**
         * Registers [effects] on [state] for [owner] while in composition and releases them on disposal.
         */
        @Composable
        @JvmStatic
        fun observeLifecycle(
            owner: LifecycleOwner,
            state: LifecycleObserverState,
            effects: LifecycleObserverState.() -> Any?,
        ) {
            // Keyed on both owner and state: if either changes, the old registration is stopped
            // before the new one starts.
            DisposableEffect(owner, state) {
                // start is called once per effect entry, and the registration it returns is what
                // the dispose callback stops, so effects never outlive the composition.
                val registration = state.start(owner, effects)
                onDispose { registration.stop() }
            }
        }
    }

    /**
     * Abstract atomic update of the listener list on future, with expect being the node the caller
     * last read and update the replacement; the Boolean reports the outcome to the caller.
     */
    abstract fun compareAndSetListeners(future: FutureBase, expect: ListenerNode?, update: ListenerNode?): Boolean

    /**
     * Abstract atomic update of the result slot of future, going from expect to update; both may
     * be null, so null is a legal expected or new value.
     */
    abstract fun compareAndSetValue(future: FutureBase, expect: Any?, update: Any?): Boolean

    /**
     * Abstract atomic update of the waiter list on future, from the node the caller last read to
     * the new head.
     */
    abstract fun compareAndSetWaiters(future: FutureBase, expect: WaiterNode?, update: WaiterNode?): Boolean

    /**
     * Unlike the compare-and-set members, this writes the link of one waiter unconditionally and
     * returns nothing; null ends the chain.
     */
    abstract fun setNext(waiter: WaiterNode, next: WaiterNode?)

    /**
     * Writes the thread held by one waiter unconditionally; passing null clears it.
     */
    abstract fun setThread(waiter: WaiterNode, thread: Thread?)
}
