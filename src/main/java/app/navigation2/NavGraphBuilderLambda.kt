/*
 * One-argument function object whose index selects a separate job. The jobs are: building the
 * navigation graph, navigating with analytics, feeding animation frames into a drag state,
 * launching an expand animation, routing a password-reset result, placing a scrollable node's
 * child at its offset, or running a disposable effect. The three constructor values carry
 * different types per index and are cast only inside the matching branch, so a wrong combination
 * throws ClassCastException when invoked.
 */
package app.navigation2

import N.WelcomeScreen
import ai.instance.appbuilder.android.ui.onboarding.SlideContent
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.activity.SheetHost
import app.animation.AnimationFrame
import app.animation.animation
import app.animation.cancel
import app.animation.converter
import app.animation.valueState
import app.layout.inFrameOfReference
import app.layout.isLookingAhead
import app.layout.place
import app.scroll.anchors
import app.scroll.targetState
import app.sheet.current
import app.sheet.moveTo
import app.sheet.position
import app.compose.ContentLambda
import app.layout.LayoutItem
import app.layout.LayoutScope
import app.layout.PlacementContext
import app.lifecycle.LifecycleObserverImpl
import app.main.AppState
import app.navgraph.registerCallbacks
import app.navgraph.registerEntry
import app.navigation.AiChat
import app.password.PasswordCancelled
import app.password.PasswordError
import app.password.PasswordResult
import app.password.PasswordSent
import app.scroll.ScrollableNode
import app.sheet.AnimateToBlock
import app.sheet.DragState
import app.sheet.ExpandableState
import app.sheet.ScrollCompletion
import app.sheets.SheetDestinationBuilder
import app.sheets.SheetNavigator
import app.state.LoadState
import blocks.BlockHolder
import app.state2.DeferredTask
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * navController is a NavController for indexes 0 and 1, a Ref.FloatRef for 2, a CoroutineScope for
 * 3, a two-argument callback for 4, a LayoutScope for 5, a LifecycleOwner for 6 and a back-stack
 * list otherwise; viewModel and argument vary likewise.
 */
class NavGraphBuilderLambda(
    val navController: Any?,
    val viewModel: Any?,
    val argument: Any?,
    val index: Int
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(target: Any?): Any? = when (index) {
        // Registration order: the onboarding graph, the main screen with fixed content,
        // SettingsScreen drawn by ComposableScreen 1 and AiChat by ComposableScreen 0, then two
        // sheet destinations sharing one SheetHost.
        0 -> {
            val builder = target as NavGraphBuilder
            val navHost = navController as NavController
            val state = viewModel as AppState

            builder.registerCallbacks(
                WelcomeScreen,
                OnboardingRoute::class,
                StateReducer(27),
                NavLambda(7),
                NavLambda(14),
                NavLambda(15),
                OnboardingNavGraph(navHost, state)
            )

            builder.registerEntry(
                MainScreen::class,
                null,
                null,
                null,
                null,
                ComposableSingletons.mainScreenContent
            )

            builder.registerEntry(
                SettingsScreen::class,
                StateReducer(20),
                StateReducer(21),
                StateReducer(22),
                StateReducer(23),
                ContentLambda(
                    -41772148,
                    ComposableScreen(navHost, 1),
                    true
                )
            )

            builder.registerEntry(
                AiChat::class,
                StateReducer(24),
                StateReducer(14),
                StateReducer(15),
                StateReducer(16),
                ContentLambda(
                    1430506445,
                    ComposableScreen(navHost, 0),
                    true
                )
            )

            val bottomSheetGraph = this.argument as SheetHost
            val navHost2 = navHost

            val subscriptionContent = ContentLambda(
                -443071501,
                BottomSheetScreen(bottomSheetGraph, navHost2, 0),
                true
            )
            // getNavigator throws if no SheetNavigator was added to the provider, so that
            // navigator must be registered before this graph is built.
            val provider = builder.provider
            builder.addDestination(
                SheetDestinationBuilder(
                    provider.getNavigator(SheetNavigator::class.java),
                    ManageSubscriptionScreen::class,
                    subscriptionContent
                ).build()
            )

            // Step 1 makes BottomSheetScreen show the feedback screen for SubmitFeedback.
            val feedbackContent = ContentLambda(
                1254391786,
                BottomSheetScreen(bottomSheetGraph, navHost2, 1),
                true
            )
            builder.addDestination(
                SheetDestinationBuilder(
                    provider.getNavigator(SheetNavigator::class.java),
                    SubmitFeedback::class,
                    feedbackContent
                ).build()
            )
            Unit
        }

        // target must be non-null; navigation runs before tracking, so if navigate throws, the
        // analytics event from the SlideContent is not sent.
        1 -> {
            val controller = navController as NavController
            controller.navigate(target!!)
            val screenEntry = (argument as SlideContent).trackingAnalytics
            val appState = viewModel as AppState
            appState.instanceAnalytics.track(screenEntry)
            Unit
        }

        // Example: previous 10 and frame value 25 give drawerValue 15; if the state moves from 100
        // to only 110, consumed is 10, the gap of 5 exceeds 0.5, and the animation is cancelled.
        2 -> {
            val scrollEvent = target as AnimationFrame
            val previous = navController as Ref.FloatRef

            val drawerValue =
                (scrollEvent.valueState.value as Number).toFloat() - previous.element

            val state = viewModel as DragState
            val before = state.position.current()
            state.moveTo(before + drawerValue)
            val consumed = state.position.current() - before

            // previous is updated even when the frame is cancelled, so the next frame's delta is
            // measured from this frame's value; argument then receives the converted velocity as a
            // float.
            previous.element = (scrollEvent.valueState.value as Number).toFloat()

            (argument as Ref.FloatRef).element =
                (scrollEvent.animation.converter.invoke(scrollEvent.velocityVector) as Number).toFloat()

            // Stop the animation once the state no longer follows the requested movement.
            if (abs(drawerValue - consumed) > 0.5f) {
                scrollEvent.cancel()
            }

            Unit
        }

        // animateY is the target value; AnimateToBlock runs in the given scope, and the completion
        // handler runs whether the job finishes, fails or is cancelled, passing the callback to
        // ScrollCompletion.
        3 -> {
            val animateY = target as Float
            val centerX = viewModel as ExpandableState

            val job = (navController as CoroutineScope).launch(
                block = AnimateToBlock(centerX, animateY, null)
            )

            val callback = argument as () -> Any?

            job.invokeOnCompletion(
                ScrollCompletion(centerX, callback, 1)
            )

            Unit
        }

        // An error result passes a fixed reset URL and its code to the two-argument callback; a
        // sent result calls viewModel, a cancelled one calls argument, and any other result does
        // nothing.
        4 -> {
            val passwordState = target as PasswordResult
            val callback = navController as (Any?, Any?) -> Any?

            when {
                passwordState is PasswordError -> {
                    val code = passwordState.code
                    callback(
                        "https://learnapp.example/web/passwordReset",
                        code
                    )
                }

                passwordState == PasswordSent -> {
                    (viewModel as () -> Any?)()
                }

                passwordState == PasswordCancelled -> {
                    (argument as () -> Any?)()
                }
            }

            Unit
        }

        5 -> {
            val scope = target as PlacementContext

            val isLookingAhead = (navController as LayoutScope).isLookingAhead()

            val source = viewModel as ScrollableNode

            // During lookahead the offset is the anchor position of the target state, so layout is
            // planned where the state is heading; otherwise it is the current offset.
            val delta = if (isLookingAhead) {
                source.state.anchors().positionOf(source.state.targetState.value)
            } else {
                source.state.requireOffset()
            }

            // Only the axis matching the orientation gets the offset; for example a vertical node
            // with delta 12.6 is placed at x 0, y 13.
            val orientation = source.orientation
            val x = if (orientation == Orientation.Horizontal) delta else 0f
            val y = if (orientation != Orientation.Vertical) 0f else delta

            // The flag is set only around this one place call and cleared afterwards.
            scope.inFrameOfReference = true

            scope.place(
                argument as LayoutItem,
                x.roundToInt(),
                y.roundToInt(),
                0f
            )

            scope.inFrameOfReference = false
            Unit
        }

        // temp is shared by the observer and the returned DeferredTask, and the observer is added
        // to the owner's lifecycle before that object is returned as the branch result.
        6 -> {
            target as DisposableEffectScope

            val temp = Ref.ObjectRef<Any?>()

            val observer = LifecycleObserverImpl(
                1,
                temp,
                viewModel as LoadState,
                argument as (Any?) -> Any?
            )

            val owner = navController as LifecycleOwner
            owner.lifecycle.addObserver(observer)

            DeferredTask(
                owner,
                observer,
                temp,
                1
            )
        }

        else -> {
            // The entry is added to the list as soon as the effect runs; the returned DeferredTask
            // keeps the holder, the entry and the list.
            target as DisposableEffectScope

            val entry = viewModel as NavBackStackEntry
            val backStack = navController as SnapshotStateList<NavBackStackEntry>

            backStack.add(entry)

            DeferredTask(
                argument as BlockHolder<*>,
                entry,
                backStack,
                3
            )
        }
    }
}
