/*
 * Gathers unrelated helpers that share no state: bit and packed-coordinate arithmetic, lazy and
 * iterator builders, JVM type mapping for reflection descriptors, kotlinx.serialization lookup
 * plus Json and descriptor construction, Compose screens for creating prompts and signing in,
 * text-field cursor affinity, parcel unmarshalling, future waiting, entitlement mapping and a
 * reCAPTCHA-aware task runner. The prompt UI flows one way: CreatePromptScreen reads the view
 * model's state and passes plain values and callbacks to CreatePromptContent, which lists
 * UsageLimitSection, CreatePromptInput (with PromptSuggestions) and one card per created item.
 * UsageLimitSection picks UpgradeLimitBanner or LimitBanner. SignInScreen wraps SignInContent the
 * same way. Packed Long values put x in the high 32 bits and y in the low 32 bits, and
 * hasIncompatibleParameterKinds relies on mapParameterJvmType.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.ui.util

import activity.rememberActivityProvider
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldCharSequence
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.internal.IndexTransformationType
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.input.internal.WedgeAffinity
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.hilt.navigation.compose.hiltViewModel
import auth.SignInButton
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzagt
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import com.revenuecat.purchases.EntitlementInfo
import components.AppButton
import components.AppCard
import components.ButtonSize
import app.dialog.ButtonStyle
import create.CreatePromptViewModel
import create.CreatedItem
import create.CreatedItemCard
import create.PromptSuggestion
import input.PromptTextField
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.math.roundToLong
import kotlin.reflect.KType
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaMethodDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingMode
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PARAMETRIZED_SERIALIZERS_CACHE
import kotlinx.serialization.PARAMETRIZED_SERIALIZERS_CACHE_NULLABLE
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SERIALIZERS_CACHE
import kotlinx.serialization.SERIALIZERS_CACHE_NULLABLE
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.internal.BUILTIN_SERIALIZERS
import kotlinx.serialization.internal.PrimitiveSerialDescriptor
import kotlinx.serialization.internal.isInterface
import kotlinx.serialization.internal.kclass
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.json.JsonImpl
import kotlinx.serialization.modules.ContextualProvider
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerialModuleImpl
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.serializersForParameters
import limit.FreeLimitNear
import limit.FreeLimitReached
import limit.LimitContent
import limit.MaxLimitNear
import limit.MaxLimitReached
import limit.TierLimitReached
import limit.UpgradeLimitContent
import limit.UsageLimit
import markdown.DefaultMarkdownStyle
import markdown.MarkdownNode
import markdown.MarkdownNodeRenderer
import markdown.MarkdownStyle
import menu.PromptMenuAction
import menu.PromptMenuContent
import navigation.LocalNavigator
import parcel.StoredParcelable
import paywall.rememberUpgradeSheetState
import platform.ChainedContinuation
import recaptcha.RecaptchaManager
import sheet.AppBottomSheet
import signin.SignInViewModel
import spacing.HorizontalSpacer
import spacing.VerticalSpacer
import app.speech.SpeechToTextState
import state.collectUiState
import state.isCreateEnabled
import state.items
import state.limitPolicy
import state.speechToTextState
import state.rememberShareState
import tasks.RecaptchaContinuation
import theme.AppTheme
import theme.emphasized
import tier.TierLevel
import timeline.Timeline
import widgets.AppIconButton

var thread: Thread? = null

/**
 * Extracts the 5-bit field of [value] that starts at bit [start].
 */
fun extractBits(
    value: Int,
    start: Int,
): Int {
    // Move the bits so they are aligned with the LSB
    val bitsAligned = value shr start

    // There are no more bits stored after the LSB anymore so we just need to mask
    // all the unwanted bits to the left so we're only left with the bits of interest
    return bitsAligned and 0x1F
}

/**
 * Marked non-restartable, so the runtime gives it no recompose scope of its own. The body is empty
 * and emits no UI, so passing it as a content slot draws nothing.
 */
@Composable
@NonRestartableComposable
fun EmptyContent() {
}

/**
 * Creates an iterator whose elements are produced lazily by the suspending [block].
 */
fun <T> buildIterator(block: suspend SequenceScope<T>.() -> Unit): Iterator<T> {
    // One object plays two roles. It is the SequenceScope receiver that `yield` writes into, and
    // it is the completion continuation that is told when the block ends.
    val iterator = SequenceBuilderIterator<T>()
    // The coroutine is created suspended and is not started here. Nothing in the block runs until
    // the first hasNext or next call resumes nextStep. Being unintercepted, it resumes on the
    // caller's thread with no dispatcher.
    iterator.nextStep = block.createCoroutineUnintercepted(receiver = iterator, completion = iterator)
    return iterator
}

/**
 * Picks the Lazy implementation from the mode. Each branch only wraps the initializer, so nothing
 * runs until the first access to value.
 */
fun <T> lazyWithMode(
    mode: LazyThreadSafetyMode,
    initializer: () -> T,
): Lazy<T> =
    when (mode) {
        // Takes a lock, so the initializer runs at most once even when several threads read value
        // at the same time.
        LazyThreadSafetyMode.SYNCHRONIZED -> SynchronizedLazyImpl(initializer)
        // Several threads may each run the initializer at once. Only the first result to be
        // published is kept and returned to everyone.
        LazyThreadSafetyMode.PUBLICATION -> SafePublicationLazyImpl(initializer)
        // No synchronization at all. Concurrent first reads may run the initializer more than
        // once, so use it only from one thread.
        LazyThreadSafetyMode.NONE -> UnsafeLazyImpl(initializer)
    }

/**
 * Same as the SYNCHRONIZED branch, but it returns the concrete implementation type instead of the
 * Lazy interface.
 */
fun <T> synchronizedLazy(initializer: () -> T): SynchronizedLazyImpl<T> = SynchronizedLazyImpl(initializer)

/**
 * Calculate a linear interpolation between [start] and [stop] using [fraction] between 0.0 and 1.0.
 */
fun lerpFloat(
    start: Float,
    stop: Float,
    fraction: Float,
): Float {
    // Fraction is not clamped, so values outside 0..1 extrapolate. Example: start 10, stop 20,
    // fraction 0.25 gives 0.75*10 + 0.25*20 = 12.5. Fraction 1 returns stop and fraction 0 returns
    // start.
    return (1 - fraction) * start + fraction * stop
}

/**
 * Calculate a linear interpolation between [start] and [stop] using [fraction] between 0.0 and 1.0.
 */
fun lerpInt(
    fraction: Float,
    start: Int,
    stop: Int,
): Int {
    // Fraction comes first here, unlike lerpFloat. Math.round on a double rounds halves toward
    // positive infinity. Example: fraction 0.5, start 0, stop 5 gives 0 + round(2.5) = 3. With
    // start 0 and stop -5 it gives round(-2.5) = -2.
    return start + Math.round((stop - start).toDouble() * fraction).toInt()
}

/**
 * Maps a value parameter of [f] to its JVM type, boxing it where the JVM signature requires an object.
 */
fun mapParameterJvmType(
    f: FunctionDescriptor,
    valueParameter: ValueParameterDescriptor,
): JvmType {
    // Every branch below maps with the default mode. The branches only decide whether the
    // parameter type is first made nullable, which turns a primitive into its boxed wrapper.
    val mode = TypeMappingMode.DEFAULT
    // First special case: a single-parameter function named remove that is neither declared in a
    // Java class nor a built-in.
    if (f.name.asString() == "remove" &&
        f.valueParameters.size == 1 &&
        f.propertyIfAccessor.containingDeclaration !is JavaClassDescriptor &&
        !KotlinBuiltIns.isBuiltIn(f)
    ) {
        // Reads the parameter type from the original, unsubstituted declaration, so a generic
        // parameter is judged by its declared type.
        val parameterType = f.original.valueParameters.single().type
        val jvmType = mapType(parameterType, JvmTypeFactoryImpl, mode) as JvmType
        val primitive = jvmType as? JvmType.Primitive
        // Acts only when that parameter maps to a primitive int. On the JVM, remove(int) and
        // remove(Object) are different methods.
        if (primitive?.jvmPrimitiveType == JvmPrimitiveType.INT) {
            // Looks up the built-in this function overrides whose Java signature erases its value
            // parameters. Null means no such built-in, and the general rules below apply.
            val overridden =
                BuiltinMethodsWithSpecialGenericSignature.getOverriddenBuiltinFunctionWithErasedValueParametersInJava(f)
            if (overridden != null) {
                val overriddenParameterType = overridden.original.valueParameters.single().type
                val overriddenJvmType = mapType(overriddenParameterType, JvmTypeFactoryImpl, mode) as JvmType
                val container = overridden.containingDeclaration
                // When the overridden function is MutableCollection.remove and takes
                // java/lang/Object, the parameter is mapped as nullable. An Int then maps to
                // java/lang/Integer, keeping the override on remove(Object) rather than an int
                // overload.
                if (container.fqNameUnsafe == StandardNames.FqNames.mutableCollection.toUnsafe() &&
                    overriddenJvmType is JvmType.Object &&
                    overriddenJvmType.internalName == "java/lang/Object"
                ) {
                    return mapType(valueParameter.type.makeNullable(), JvmTypeFactoryImpl, mode) as JvmType
                }
            }
        }
    }
    // Functions without exactly one parameter never get forced boxing.
    if (f.valueParameters.size != 1) {
        return mapType(valueParameter.type, JvmTypeFactoryImpl, mode) as JvmType
    }
    // Top-level functions, which have no containing class, are mapped as written.
    val containingClass = f.containingDeclaration as? ClassDescriptor
        ?: return mapType(valueParameter.type, JvmTypeFactoryImpl, mode) as JvmType
    // Second special case: a member of a primitive built-in class whose single parameter has that
    // same class. An example is a method on Int that takes an Int. Every other case, including a
    // parameter whose type is not a class, keeps its plain mapping.
    val parameterClass = f.valueParameters.single().type.constructor.declarationDescriptor as? ClassDescriptor
    if (parameterClass == null ||
        KotlinBuiltIns.getPrimitiveType(containingClass) == null ||
        containingClass.fqNameSafe != parameterClass.fqNameSafe
    ) {
        return mapType(valueParameter.type, JvmTypeFactoryImpl, mode) as JvmType
    }
    // Reached only for that same-class primitive member. Mapping the nullable type yields the
    // boxed wrapper instead of the primitive.
    return mapType(valueParameter.type.makeNullable(), JvmTypeFactoryImpl, mode) as JvmType
}

/**
 * Adds the integer offset packed in [b] to the float offset packed in [a].
 */
fun addPackedFloats(
    a: Long,
    b: Long,
): Long {
    // The `a` halves are read as float bits, but the `b` halves are read as plain signed ints.
    // Example: a packs (1.5f, 2.0f) and b packs ints (3, -1), giving (4.5f, 1.0f). The low-half
    // mask followed by toInt keeps -1 as -1.
    val x = Float.fromBits((a shr 32).toInt()) + (b shr 32).toInt()
    val y = Float.fromBits((a and 0xFFFFFFFFL).toInt()) + (b and 0xFFFFFFFFL).toInt()
    // The low half is masked, so a negative y's sign-extended bits cannot overwrite x in the high
    // half.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}

/**
 * Takes a packed pair of floats and rounds them to a packed pair of ints.
 */
fun roundPackedFloats(l: Long): Long {
    // Math.round on a float returns an Int and rounds halves toward positive infinity. Example:
    // (2.5f, -2.5f) becomes (3, -2).
    val x = Math.round(Float.fromBits((l shr 32).toInt()))
    val y = Math.round(Float.fromBits((l and 0xFFFFFFFFL).toInt()))
    // The result is packed y-first in the expression, but x still ends up in the high half. The
    // mask keeps a negative y from filling the high 32 bits with ones.
    return (y.toLong() and 0xFFFFFFFFL) or (x.toLong() shl 32)
}

@Suppress("UNCHECKED_CAST")
fun serializerByType(
    module: SerializersModule,
    type: KType,
    failOnMissingTypeArgSerializer: Boolean,
): KSerializer<Any?>? {
    // The root class and nullability come straight from the KType. Type arguments are resolved
    // separately below.
    val rootClass = type.kclass()
    val isNullable = type.isMarkedNullable
    // A star projection has a null type, and requireNotNull then throws IllegalArgumentException.
    // A type such as List<*> therefore fails here instead of returning null.
    val typeArguments = type.arguments.map { projection ->
        requireNotNull(projection.type) {
            "Star projections in type arguments are not allowed, but had ${projection.type}"
        }
    }
    // The global caches are tried first. They are skipped whenever the module could supply a
    // different, contextual answer for the same type.
    val cachedSerializer =
        if (typeArguments.isEmpty()) {
            // For a type without arguments, an interface with a contextual serializer registered
            // in this module bypasses the cache. The module-specific serializer must win over a
            // cached polymorphic one.
            if (!rootClass.isInterface() || module.getContextual(rootClass, emptyList()) == null) {
                if (isNullable) {
                    SERIALIZERS_CACHE_NULLABLE.get(rootClass)
                } else {
                    SERIALIZERS_CACHE.get(rootClass)
                }
            } else {
                null
            }
        } else if (!module.hasInterfaceContextualSerializers) {
            if (!isNullable) {
                PARAMETRIZED_SERIALIZERS_CACHE.get(rootClass, typeArguments).getOrNull()
            } else {
                PARAMETRIZED_SERIALIZERS_CACHE_NULLABLE.get(rootClass, typeArguments).getOrNull()
            }
        } else {
            null
        } as KSerializer<Any?>?
    if (cachedSerializer != null) {
        return cachedSerializer as KSerializer<Any?>
    }
    // Fallback order without a cache hit: the class's own or built-in serializer, then the
    // module's contextual one, then a polymorphic serializer for interfaces, else null.
    val serializer: KSerializer<Any>? =
        if (typeArguments.isEmpty()) {
            rootClass.serializerOrNull()
                ?: module.getContextual(rootClass, emptyList())
                ?: if (rootClass.isInterface()) PolymorphicSerializer(rootClass) else null
        } else {
            // All type-argument serializers must resolve first. If any is missing and
            // failOnMissingTypeArgSerializer is false, the whole lookup returns null.
            val serializers = module.serializersForParameters(typeArguments, failOnMissingTypeArgSerializer)
                ?: return null
            // The lambda supplies the classifier of the first type argument to the parameterized
            // lookup.
            rootClass.parametrizedSerializerOrNull(serializers) { typeArguments[0].classifier }
                ?: module.getContextual(rootClass, serializers)
                ?: if (rootClass.isInterface()) PolymorphicSerializer(rootClass) else null
        } as KSerializer<Any>?
    if (serializer != null) {
        // Nullability is applied last. The non-null serializer is found first and then wrapped, so
        // String? resolves through the String serializer.
        if (isNullable) {
            return serializer.nullable as KSerializer<Any?>
        }
        return serializer as KSerializer<Any?>
    }
    return null
}

/**
 * Copies src[at until endIndex] into dst starting at startIndex. Example: at 2, endIndex 5,
 * startIndex 0 copies src[2], src[3] and src[4] into dst[0..2]. Nothing is copied when at >=
 * endIndex.
 */
fun copyChars(
    src: CharSequence,
    dst: CharArray,
    startIndex: Int,
    at: Int,
    endIndex: Int,
) {
    // A TextFieldCharSequence is unwrapped to its underlying text, and the copy recurses on that
    // text with the same indices.
    if (src is TextFieldCharSequence) {
        copyChars(src.text, dst, startIndex, at, endIndex)
        return
    }
    var index = at
    var destIndex2 = startIndex
    // Only array and CharSequence indexing checks bounds. An index past either end throws partway
    // through, leaving earlier characters already copied.
    while (index < endIndex) {
        dst[destIndex2] = src[index]
        index++
        destIndex2++
    }
}

/**
 * Maps the root bounds of [coordinates] into window coordinates.
 */
fun rootBoundsInWindow(coordinates: LayoutCoordinates): Rect {
    // boundsInRoot gives the node's bounds in root coordinates, clipped by its ancestors.
    val bounds = coordinates.boundsInRoot()
    val root = coordinates.findRootCoordinates()
    // Each corner is converted to window coordinates separately through the root, and the
    // rectangle is rebuilt from the two results.
    val topLeft = root.localToWindow(bounds.topLeft)
    val bottomRight = root.localToWindow(Offset(bounds.right, bounds.bottom))
    return Rect(topLeft.x, topLeft.y, bottomRight.x, bottomRight.y)
}

@Composable
fun CreatePromptInput(
    createPromptTextFieldState: TextFieldState,
    speechToTextState: SpeechToTextState,
    isCreateEnabled: Boolean,
    onSpeechToTextClick: () -> Unit,
    focusRequester: FocusRequester,
    onCreate: () -> Unit,
    autoFocus: Boolean,
    showPromptSuggestions: Boolean,
    onPromptClick: (PromptSuggestion) -> Unit,
) {
    Column {
        // The keyboard's done action calls onCreate, and sentence capitalization is requested for
        // the prompt. The same focusRequester is attached here, so the effect below has a target.
        PromptTextField(
            state = createPromptTextFieldState,
            placeholder = stringResource(2131820639),
            speechToTextState = speechToTextState,
            isCreateEnabled = isCreateEnabled,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
            onSpeechToTextClick = onSpeechToTextClick,
            onDone = onCreate,
            iconRes = 2131230863,
            focusRequester = focusRequester,
        )
        // Keyed on autoFocus, so the effect runs on first composition and again whenever the flag
        // changes. It runs after composition is applied, which means the text field already holds
        // the focusRequester. Nothing happens when the flag is false.
        LaunchedEffect(autoFocus) {
            if (autoFocus) {
                focusRequester.requestFocus()
            }
        }
        // The caller decides when suggestions appear. CreatePromptContent shows them only while
        // the prompt text is empty.
        if (showPromptSuggestions) {
            VerticalSpacer(AppTheme.dimens.spacing.medium)
            PromptSuggestions(onPromptClick)
        }
    }
}

@Composable
fun PromptSuggestions(
    onPromptClick: (PromptSuggestion) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Spacing is centered, so the buttons are centered while they fit. When they overflow the
    // width, the row scrolls horizontally.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing.small, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // One button per enum entry, in declaration order. A tap passes that entry back to the
        // caller.
        for (suggestion in PromptSuggestion.entries) {
            AppButton(
                text = suggestion.label,
                onClick = { onPromptClick(suggestion) },
                style = ButtonStyle.Secondary,
                size = ButtonSize.Small,
                compact = true,
            )
        }
    }
}

@Composable
fun CreatePromptScreen(
    autoFocus: Boolean,
    modifier: Modifier = Modifier,
    viewModel: CreatePromptViewModel = hiltViewModel(),
) {
    // The share result goes back to the view model. Assigning an item to shareState.value below is
    // what starts a share for that item.
    val shareState = rememberShareState { item, shared -> viewModel.onShareResult(item, shared) }
    val navigator = LocalNavigator.current
    // Delegated state, so this composable recomposes whenever the view model emits new UI state.
    val uiState by viewModel.collectUiState()
    val upgradeSheetState = rememberUpgradeSheetState()
    // Everything below is derived from the current uiState. isPromptEmpty reads the text field's
    // text, and usageLimit is recomputed from the limit policy and the current usage on every
    // recomposition.
    CreatePromptContent(
        textFieldState = uiState.textFieldState,
        isCreateEnabled = uiState.isCreateEnabled,
        speechToTextState = uiState.speechToTextState,
        onSpeechToTextClick = viewModel::onSpeechToTextClick,
        onPromptClick = { suggestion -> viewModel.onPromptClick(suggestion) },
        onItemClick = { item -> navigator.open(item) },
        onShareClick = { item -> shareState.value = item },
        onCreate = viewModel::create,
        items = uiState.items,
        isPromptEmpty = uiState.textFieldState.text.isEmpty(),
        autoFocus = autoFocus,
        usageLimit = uiState.limitPolicy.limitFor(uiState.usage),
        onUpgradeClick = { upgradeSheetState.value = true },
    )
    val activityProvider = rememberActivityProvider()
    // Keyed on the view model, so event collection starts once and restarts only if the instance
    // changes. It is cancelled when the screen leaves composition.
    LaunchedEffect(viewModel) {
        viewModel.collectEvents(navigator, activityProvider)
    }
}

@Composable
fun CreatePromptContent(
    textFieldState: TextFieldState,
    isCreateEnabled: Boolean,
    speechToTextState: SpeechToTextState,
    onSpeechToTextClick: () -> Unit,
    onPromptClick: (PromptSuggestion) -> Unit,
    onItemClick: (CreatedItem) -> Unit,
    onShareClick: (CreatedItem) -> Unit,
    onCreate: () -> Unit,
    items: List<CreatedItem>,
    isPromptEmpty: Boolean,
    autoFocus: Boolean,
    usageLimit: UsageLimit,
    onUpgradeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val focusManager = LocalFocusManager.current
    // Remembered so that the same requester survives recomposition and is shared with the prompt
    // input item.
    val focusRequester = remember { FocusRequester() }
    // A tap anywhere on the list clears focus. The bottom inset comes from the keyboard, so the
    // content stays above the keyboard while it is open. Only the top system-bar inset is applied.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                detectTapGestures(onTap = { focusManager.clearFocus() })
            }
            .background(AppTheme.colors.background.primary, RectangleShape)
            .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Top))
            .windowInsetsPadding(WindowInsets.ime),
        contentPadding = PaddingValues(vertical = AppTheme.dimens.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The limit banner is always the first item. Near-limit banners show only once items
        // exist, and the empty content lambda shows nothing when no banner applies.
        item {
            UsageLimitSection(
                limit = usageLimit,
                showNearLimit = items.isNotEmpty(),
                onUpgradeClick = onUpgradeClick,
                content = {},
                modifier = Modifier,
            )
        }
        item {
            CreatePromptInput(
                createPromptTextFieldState = textFieldState,
                speechToTextState = speechToTextState,
                isCreateEnabled = isCreateEnabled,
                onSpeechToTextClick = onSpeechToTextClick,
                focusRequester = focusRequester,
                onCreate = onCreate,
                autoFocus = autoFocus,
                showPromptSuggestions = isPromptEmpty,
                onPromptClick = onPromptClick,
            )
        }
        // Created items follow the input, one card each, in list order. Click and share callbacks
        // receive the item they belong to.
        items(items) { item ->
            CreatedItemCard(
                item = item,
                onClick = { onItemClick(item) },
                onShareClick = { onShareClick(item) },
            )
        }
    }
}

@Composable
fun PromptMenuSheet(
    onDismiss: () -> Unit,
    onMenuItemClick: (PromptMenuAction) -> Unit,
) {
    // The sheet forwards menu clicks without closing itself. Closing is left to onDismiss and
    // whatever the caller does on a click.
    AppBottomSheet(onDismissRequest = onDismiss) {
        PromptMenuContent(onMenuItemClick)
    }
}

@Suppress("UNCHECKED_CAST")
fun buildJson(builderAction: JsonBuilder.() -> Unit): Json {
    // Starts from every setting of Json.Default and copies each one into the builder before
    // builderAction runs, so the action changes only what it sets.
    val from = Json.Default
    val builder = JsonBuilder(from)
    val configuration = from.configuration
    builder.explicitNulls = configuration.explicitNulls
    builder.ignoreUnknownKeys = configuration.ignoreUnknownKeys
    builder.prettyPrint = configuration.prettyPrint
    builder.prettyPrintIndent = configuration.prettyPrintIndent
    builder.coerceInputValues = configuration.coerceInputValues
    builder.classDiscriminator = configuration.classDiscriminator
    builder.classDiscriminatorMode = configuration.classDiscriminatorMode
    builder.useAlternativeNames = configuration.useAlternativeNames
    builder.serializersModule = from.serializersModule
    builder.builderAction()
    val indent = builder.prettyPrintIndent
    // Without pretty printing, the indent must stay at its default of four spaces. Any other value
    // throws.
    if (!builder.prettyPrint) {
        if (indent != "    ") {
            throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
        }
    } else if (indent != "    ") {
        // A custom pretty-print indent may contain only spaces, tabs, carriage returns and
        // newlines. Example: an indent of two tabs passes, while "--" throws.
        for (char in indent) {
            if (char != ' ' && char != '\t' && char != '\r' && char != '\n') {
                throw IllegalArgumentException(
                    "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had $indent",
                )
            }
        }
    }
    val classDiscriminator = builder.classDiscriminator
    val jsonConfiguration = JsonConfiguration(
        ignoreUnknownKeys = builder.ignoreUnknownKeys,
        prettyPrint = builder.prettyPrint,
        explicitNulls = builder.explicitNulls,
        prettyPrintIndent = builder.prettyPrintIndent,
        coerceInputValues = builder.coerceInputValues,
        classDiscriminator = classDiscriminator,
        useAlternativeNames = builder.useAlternativeNames,
        classDiscriminatorMode = builder.classDiscriminatorMode,
    )
    val module = builder.serializersModule
    // The Json instance already exists here, but it is returned only if the module checks below
    // pass. Any exception means the caller gets no instance.
    val json = JsonImpl(jsonConfiguration, module)
    // The module checks run only when a non-empty module was set.
    if (module != EmptySerializersModule()) {
        val moduleImpl = module as SerialModuleImpl
        for ((_, provider) in moduleImpl.class2ContextualFactory) {
            when (provider) {
                is ContextualProvider.Argless -> Unit
                is ContextualProvider.WithTypeArguments -> Unit
            }
        }
        // Every subclass serializer registered under a polymorphic base is checked against the
        // rules below.
        for ((_, subclasses) in moduleImpl.polyBase2Serializers) {
            for ((concreteClass, serializer) in subclasses) {
                val descriptor = serializer.descriptor
                val kind = descriptor.kind
                // Subclasses must be concrete. A polymorphic or contextual descriptor is rejected.
                if (kind is PolymorphicKind || kind == SerialKind.CONTEXTUAL) {
                    throw IllegalArgumentException(
                        "Serializer for " + concreteClass.simpleName +
                            " can't be registered as a subclass for polymorphic serialization because its kind " +
                            kind +
                            " is not concrete. To work with multiple hierarchies, register it as a base class.",
                    )
                }
                // A class discriminator must be written inside a JSON object. Lists, maps,
                // primitives and enums are rejected as polymorphic subclasses.
                if (kind == StructureKind.LIST || kind == StructureKind.MAP || kind is PrimitiveKind || kind is SerialKind.ENUM) {
                    throw IllegalArgumentException(
                        "Serializer for " + concreteClass.simpleName + " of kind " + kind +
                            " cannot be serialized polymorphically with class discriminator.",
                    )
                }
                val elementsCount = descriptor.elementsCount
                for (i in 0 until elementsCount) {
                    val name = descriptor.getElementName(i)
                    // A subclass property named like the discriminator would clash in the same
                    // object. Example: with the discriminator set to "type", a subclass that has a
                    // "type" property throws.
                    if (name == classDiscriminator) {
                        throw IllegalArgumentException(
                            "Polymorphic serializer for " + concreteClass + " has property '" + name +
                                "' that conflicts with JSON class discriminator. You can either change class discriminator in JsonConfiguration, rename property with @SerialName annotation or fall back to array polymorphism",
                        )
                    }
                }
            }
        }
        for ((_, provider) in moduleImpl.polyBase2DefaultSerializerProvider) {
            provider as (Any) -> SerializationStrategy<Any>?
        }
        for ((_, provider) in moduleImpl.polyBase2DefaultDeserializerProvider) {
            provider as (String?) -> DeserializationStrategy<Any>?
        }
    }
    return json
}

@Composable
fun UpgradeLimitBanner(
    count: Int,
    isFreeLimit: Boolean,
    isNearLimit: Boolean,
    onUpgradeClick: () -> Unit,
) {
    // Full-width card holding the upgrade message and its upgrade action.
    AppCard(modifier = Modifier.fillMaxWidth()) {
        UpgradeLimitContent(count, isFreeLimit, isNearLimit, onUpgradeClick)
    }
}

@Composable
fun UsageLimitSection(
    limit: UsageLimit,
    showNearLimit: Boolean,
    onUpgradeClick: () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier,
) {
    Box(modifier) {
        // Order matters. Reached states are checked before near states, and near states count only
        // when showNearLimit is true. Example: FreeLimitNear with showNearLimit false falls
        // through to content().
        when {
            limit is FreeLimitReached -> UpgradeLimitBanner(limit.count, true, false, onUpgradeClick)
            limit is TierLimitReached -> UpgradeLimitBanner(limit.count, false, false, onUpgradeClick)
            // Max-limit states get a banner without an upgrade action.
            limit is MaxLimitReached -> LimitBanner(limit.count, true)
            limit is FreeLimitNear && showNearLimit -> UpgradeLimitBanner(limit.count, false, true, onUpgradeClick)
            limit is MaxLimitNear && showNearLimit -> LimitBanner(limit.count, false)
            else -> content()
        }
    }
}

@Composable
fun SignInScreen(
    modifier: Modifier = Modifier,
    onSuccess: () -> Unit,
    onClose: () -> Unit,
    onLoginWithEmail: () -> Unit,
    viewModel: SignInViewModel = hiltViewModel(),
) {
    val activityProvider = rememberActivityProvider()
    val navigator = LocalNavigator.current
    SignInContent(
        onClose = onClose,
        onSignIn = { activityProvider()?.let { viewModel.signIn(it, onSuccess) {} } },
        onLoginWithEmail = onLoginWithEmail,
    )
}

@Composable
fun SignInContent(
    onClose: () -> Unit,
    onSignIn: () -> Unit,
    onLoginWithEmail: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The close button is drawn first in the Box, at its top-start corner. The centered column is
    // drawn after it and fills the whole screen.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.primary, RectangleShape),
    ) {
        AppIconButton(
            contentDescription = null,
            onClick = onClose,
            painter = painterResource(2131230874),
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(AppTheme.dimens.spacing.medium),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(2131820876),
                color = AppTheme.colors.text.primary,
                style = emphasized(AppTheme.typography.title.medium),
            )
            VerticalSpacer(AppTheme.dimens.spacing.extraLarge)
            SignInButton(onClick = onSignIn)
            VerticalSpacer(AppTheme.dimens.spacing.large)
            // The two dividers have equal weight, so they split the leftover width evenly on both
            // sides of the text.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                HorizontalDivider(Modifier.weight(1f))
                HorizontalSpacer(AppTheme.dimens.spacing.medium)
                Text(
                    text = stringResource(2131820801),
                    color = AppTheme.colors.text.secondary,
                    style = AppTheme.typography.body.small,
                )
                HorizontalSpacer(AppTheme.dimens.spacing.medium)
                HorizontalDivider(Modifier.weight(1f))
            }
            VerticalSpacer(AppTheme.dimens.spacing.large)
            AppButton(
                text = stringResource(2131820709),
                onClick = onLoginWithEmail,
            )
        }
    }
}

@Composable
fun MarkdownText(
    content: String,
    node: MarkdownNode,
    style: TextStyle,
    markdownStyle: MarkdownStyle = DefaultMarkdownStyle,
) {
    // Link taps are disabled because onLinkClick is null. The semantics modifier adds a node with
    // mergeDescendants set to false and no properties.
    MarkdownNodeRenderer(
        content = content,
        node = node,
        style = style,
        modifier = Modifier.semantics(mergeDescendants = false) { },
        markdownStyle = markdownStyle,
        onLinkClick = null,
    )
}

@Composable
fun LimitBanner(
    count: Int,
    isReached: Boolean,
) {
    // Full-width card whose wording depends on whether the limit has been reached or is only near.
    AppCard(modifier = Modifier.fillMaxWidth()) {
        LimitContent(isReached, count)
    }
}

fun createPrimitiveDescriptor(
    serialName: String,
    kind: PrimitiveKind,
): PrimitiveSerialDescriptor {
    // A blank name throws before any lookup.
    if (serialName.isBlank()) {
        throw IllegalArgumentException("Blank serial names are prohibited")
    }
    // The name must not match the serial name of any built-in serializer, so each serial name
    // identifies exactly one serializer.
    for (serializer in BUILTIN_SERIALIZERS.values) {
        if (serialName == serializer.descriptor.serialName) {
            throw IllegalArgumentException(
                """
                The name of serial descriptor should uniquely identify associated serializer.
                For serial name $serialName there already exists ${serializer::class.simpleName}.
                Please refer to SerialDescriptor documentation for additional information.
                """.trimIndent(),
            )
        }
    }
    return PrimitiveSerialDescriptor(serialName, kind)
}

fun Array<Any?>.insertPair(index: Int, v1: Any?, v2: Any?): Array<Any?> {
    // Produces a new array two slots longer, and the receiver is not changed. Example: [a, b, c]
    // with index 1 gives [a, v1, v2, b, c]. index must be in 0..size.
    val result = arrayOfNulls<Any?>(size + 2)
    this.copyInto(result, 0, startIndex = 0, endIndex = index)
    this.copyInto(result, index + 2, startIndex = index, endIndex = size)
    result[index] = v1
    result[index + 1] = v2
    return result
}

@Suppress("UNCHECKED_CAST")
fun <T> Array<T>.removePair(index: Int): Array<T?> {
    // Produces a new array two slots shorter, dropping the pair at index and index + 1. Example:
    // [a, x, y, b] with index 1 gives [a, b]. Requires index + 2 <= size.
    val result = arrayOfNulls<Any?>(size - 2)
    this.copyInto(result, 0, startIndex = 0, endIndex = index)
    this.copyInto(result, index, startIndex = index + 2, endIndex = size)
    return result as Array<T?>
}

/**
 * Build serial descriptor for a class
 */
fun buildClassSerialDescriptor(
    serialName: String,
    vararg typedSerializers: SerialDescriptor,
    builderAction: ClassSerialDescriptorBuilder.() -> Unit,
): SerialDescriptorImpl {
    require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
    val sdBuilder = ClassSerialDescriptorBuilder(serialName)
    // The builder collects the element names and descriptors that builderAction declares.
    sdBuilder.apply(builderAction)
    // The element count is the number of names the builder collected, and the kind is always
    // CLASS.
    return SerialDescriptorImpl(serialName, StructureKind.CLASS, sdBuilder.elementNames.size, typedSerializers.toList(), sdBuilder)
}

/**
 * Construct a custom serial descriptor
 */
public fun buildSerialDescriptor(
    serialName: String,
    kind: SerialKind,
    vararg typedSerializers: SerialDescriptor,
    builder: ClassSerialDescriptorBuilder.() -> Unit,
): SerialDescriptorImpl {
    require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
    // CLASS is rejected here. Class descriptors must be built through buildClassSerialDescriptor.
    require(kind != StructureKind.CLASS) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
    val sdBuilder = ClassSerialDescriptorBuilder(serialName)
    // Element declarations are recorded on sdBuilder, and its names determine elementsCount below.
    sdBuilder.builder()
    return SerialDescriptorImpl(serialName, kind, sdBuilder.elementNames.size, typedSerializers.toList(), sdBuilder)
}

/**
 * Construct a custom serial descriptor without elements
 */
public fun buildSerialDescriptorWithoutElements(
    serialName: String,
    kind: SerialKind,
    vararg typedSerializers: SerialDescriptor,
): SerialDescriptorImpl {
    require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
    require(kind != StructureKind.CLASS) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
    val sdBuilder = ClassSerialDescriptorBuilder(serialName)
    // The builder is never populated, so elementsCount is 0.
    return SerialDescriptorImpl(serialName, kind, sdBuilder.elementNames.size, typedSerializers.toList(), sdBuilder)
}

/**
 * Packs the cursor position for [offset] together with its wedge affinity; -1 in the low half means none.
 */
fun cursorWithWedgeAffinity(
    offset: Int,
    previousOffset: Int,
    state: TransformedTextFieldState,
): Long {
    // An offset of -1 keeps the previous offset in the high half. The low half is filled with all
    // ones, which means no affinity.
    if (offset == -1) {
        return (previousOffset.toLong() shl 32) or (0xFFFFFFFFL and -1L)
    }
    // Direction compares the new offset with the previous one. Equal offsets count as moving
    // backward.
    val isMovingForward = offset > previousOffset
    // The offset is mapped into the transformed text and back again. Whether each resulting range
    // is collapsed decides how the offset was affected by the transformation.
    val transformed = state.mapToTransformed(offset)
    val untransformed = state.mapFromTransformed(transformed)
    // The labels follow only the two collapsed flags: both collapsed, neither collapsed, only the
    // transformed range collapsed, or only the untransformed range collapsed.
    val type = when {
        transformed.collapsed && untransformed.collapsed -> IndexTransformationType.Untransformed
        !transformed.collapsed && !untransformed.collapsed -> IndexTransformationType.Replacement
        transformed.collapsed && !untransformed.collapsed -> IndexTransformationType.Insertion
        else -> IndexTransformationType.Deletion
    }
    return when (type) {
        // In untransformed text the offset is kept. Moving forward gets Start affinity and moving
        // backward gets End.
        IndexTransformationType.Untransformed ->
            packCursorAndAffinity(offset, if (isMovingForward) WedgeAffinity.Start else WedgeAffinity.End)
        // Inside a replaced span, the cursor snaps to the span edge in the direction of travel.
        // Example: span 3..6 moving forward, offset 4 packs 6 with End, and offset 3 stays with
        // Start.
        IndexTransformationType.Replacement ->
            if (isMovingForward) {
                if (offset == untransformed.start) {
                    packCursorAndAffinity(offset, WedgeAffinity.Start)
                } else {
                    packCursorAndAffinity(untransformed.end, WedgeAffinity.End)
                }
            } else {
                if (offset == untransformed.end) {
                    packCursorAndAffinity(offset, WedgeAffinity.End)
                } else {
                    packCursorAndAffinity(untransformed.start, WedgeAffinity.Start)
                }
            }
        // For this label the cursor goes to the far edge of the untransformed range for its
        // direction, with the opposite affinity.
        IndexTransformationType.Insertion ->
            if (isMovingForward) {
                packCursorAndAffinity(untransformed.end, WedgeAffinity.Start)
            } else {
                packCursorAndAffinity(untransformed.start, WedgeAffinity.End)
            }
        // This label returns the offset with the all-ones low half, the same as the no-affinity
        // result above.
        IndexTransformationType.Deletion -> (offset.toLong() shl 32) or (0xFFFFFFFFL and -1L)
    }
}

/**
 * Checks a packed point against a rectangle. The point's x comes from the high half and y from the
 * low half, and every edge is inclusive, so a point exactly on the right or bottom edge counts as
 * inside.
 */
fun Long.containsOffset(rect: Rect): Boolean {
    val x = Float.fromBits((this shr 32).toInt())
    if (rect.left <= x && x <= rect.right) {
        val y = Float.fromBits((this and 0xFFFFFFFFL).toInt())
        if (rect.top <= y && y <= rect.bottom) {
            return true
        }
    }
    return false
}

/**
 * Whole iterations times the unit, plus the current fraction of one unit rounded to a long.
 */
fun computeTotalSize(n: Timeline): Long =
    n.iterations()
        .toLong() * n.unit() + (
        n.progress.fraction.floatValue * n.unit()
        ).roundToLong()

/**
 * Unmarshall the byte array into the [Parcelable] his original type using the passed in [Parcelable.Creator]
 */
fun unmarshallParcelable(
    byteArray: ByteArray,
    parcelableCreator: Parcelable.Creator<out StoredParcelable>,
): StoredParcelable {
    // A null creator fails here, before any parcel is taken from the pool.
    Preconditions.checkNotNull(parcelableCreator)
    val parcel = Parcel.obtain()
    // The bytes must be a whole parcel's raw data, loaded starting at byte 0.
    parcel.unmarshall(byteArray, 0, byteArray.size)
    // The read position must be rewound to 0 before createFromParcel, so it reads from the start
    // of the data.
    parcel.setDataPosition(0)
    val result = parcelableCreator.createFromParcel(parcel) as StoredParcelable
    // The parcel goes back to the pool once the object is built. The result does not depend on the
    // parcel afterward.
    parcel.recycle()
    return result
}

/**
 * Reports whether a Java override maps some value parameter to a primitive where the overridden one does not,
 * or the other way round.
 */
fun hasIncompatibleParameterKinds(
    superDescriptor: CallableDescriptor,
    subDescriptor: CallableDescriptor,
): Boolean {
    // Only a Java method overriding a function is checked. Every other pair returns false.
    if (subDescriptor is JavaMethodDescriptor && superDescriptor is FunctionDescriptor) {
        subDescriptor.valueParameters.size
        superDescriptor.valueParameters.size
        val subParameters = subDescriptor.original.valueParameters
        val superParameters = superDescriptor.original.valueParameters
        // zip stops at the shorter list, so extra parameters on either side are not compared.
        for ((subParameter, superParameter) in subParameters.zip(superParameters)) {
            // Both sides go through mapParameterJvmType, so forced boxing counts. Example: an int
            // parameter against a boxed Integer parameter returns true.
            val subIsPrimitive = mapParameterJvmType(subDescriptor, subParameter) is JvmType.Primitive
            if (subIsPrimitive != mapParameterJvmType(superDescriptor, superParameter) is JvmType.Primitive) {
                return true
            }
        }
    }
    return false
}

/**
 * Approximates the cube root of [a] from a bit-level initial guess refined by two Newton steps.
 */
fun cubeRoot(a: Float): Float {
    val bits = a.toRawBits()
    // Integer division of the float's raw bits by three roughly divides the exponent by three. The
    // constant then shifts the result to give the first guess.
    val guess1 = Float.fromBits(((bits.toLong() and 0x1FFFFFFFFL) / 3).toInt() + 709952852)
    // Each line is one Newton step for x³ = a: x - (x - a/x²)/3. Two steps refine the bit-level
    // guess, so for a = 8 the result is close to 2.
    val guess2 = guess1 - (guess1 - a / (guess1 * guess1)) * 0.33333334f
    return guess2 - (guess2 - a / (guess2 * guess2)) * 0.33333334f
}

@Throws(ExecutionException::class)
fun getUninterruptibly(future: Future<*>) {
    // Precondition: the future is already done, so get should return without waiting. A pending
    // future throws IllegalStateException.
    check(future.isDone) { "Future was expected to be done: $future" }
    var interrupted = false
    try {
        // An interrupt during get is remembered and get is retried, so the method keeps calling
        // until get returns or throws something else. An ExecutionException or a cancellation
        // propagates to the caller.
        while (true) {
            try {
                future.get()
                return
            } catch (e: InterruptedException) {
                interrupted = true
            }
        }
    } finally {
        // Restores the interrupt flag on the way out, so callers still see the interruption after
        // the wait succeeds or fails.
        if (interrupted) {
            Thread.currentThread().interrupt()
        }
    }
}

/**
 * Exact, case-sensitive match on the entitlement identifier. Any unlisted identifier maps to
 * Unknown.
 */
public fun EntitlementInfo.toTierLevel(): TierLevel =
    when (this.identifier) {
        "instance-tier-1" -> TierLevel.Tier1
        "instance-tier-2" -> TierLevel.Tier2
        "instance-tier-3" -> TierLevel.Tier3
        "instance-tier-4" -> TierLevel.Tier4
        "instance-tier-internal-staff" -> TierLevel.InternalStaff
        "instance-tier-external-partner" -> TierLevel.ExternalPartner
        else -> TierLevel.Unknown
    }

/**
 * Subclasses provide the task to start and the failure and continuation handlers. runWithRecaptcha
 * builds the task chain around them.
 */
abstract class RecaptchaTaskRunner {
    abstract fun onFailure(error: Throwable)

    abstract fun onContinuation(continuation: ChainedContinuation)

    /**
     * Runs [startTask] and, when the email/password provider requires it, fetches a reCAPTCHA token first.
     */
    fun runWithRecaptcha(
        auth: FirebaseAuth,
        tenantId: String,
        action: RecaptchaAction,
    ): Task<Any?> {
        // The continuation keeps a back-reference to this runner, so later stages in the chain can
        // reach its handlers.
        val continuation = RecaptchaContinuation()
        continuation.owner = this
        // The reCAPTCHA manager is read under the auth object's lock. When it is null, the task
        // starts without a token.
        val manager: RecaptchaManager? = synchronized(auth) { auth.j }
        if (manager != null) {
            // The config is read under the manager's lock. A null config counts as not enabled for
            // the email/password provider.
            val enabled = synchronized(manager.lock) {
                val config = manager.config as zzagt?
                config != null && config.zzc("EMAIL_PASSWORD_PROVIDER")
            }
            // When enabled, a token is fetched first and the result passes through the
            // continuation and then the chained continuation. startTask is not called directly on
            // this path.
            if (enabled) {
                val task = manager.getToken(tenantId, false, action)
                val next = ChainedContinuation(tenantId, manager, action, continuation, 5)
                return task.continueWithTask(continuation).continueWithTask(next)
            }
        }
        // Without reCAPTCHA, the task starts at once with a null token. The chained continuation
        // gets the action, auth, tenant and continuation so it can act on the outcome.
        val task = startTask(null)
        val next = ChainedContinuation(4, false)
        next.action = action
        next.auth = auth
        next.tenantId = tenantId
        next.continuation = continuation
        return task.continueWithTask(next)
    }

    /**
     * Receives the reCAPTCHA token, or null when none was fetched.
     */
    abstract fun startTask(recaptchaToken: String?): Task<Any?>
}
