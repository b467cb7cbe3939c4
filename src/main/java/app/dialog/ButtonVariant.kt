package app.dialog

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.design.theme.AppTheme
import app.design.theme.color as tokenColor
import app.design.tokens.InstanceColors

/**
 * The colours of a button: its container and content colours, the colour of the backdrop its
 * press effect draws around it, and a modifier it adds.
 */
interface ButtonVariant {
    fun colors(composer: Composer): ButtonColors

    fun color(composer: Composer): Long

    fun icon(composer: Composer): Modifier
}

/** A variant whose colours come from the theme and whose press effect draws nothing. */
abstract class ThemeButtonVariant(private val name: String) : ButtonVariant {
    abstract fun InstanceColors.container(): Long
    abstract fun InstanceColors.content(): Long
    abstract fun InstanceColors.disabledContainer(): Long

    override fun colors(composer: Composer): ButtonColors = with(AppTheme.current(composer)) {
        ButtonColors(tokenColor(container()), tokenColor(content()), tokenColor(disabledContainer()), tokenColor(this.content.disabled))
    }

    override fun color(composer: Composer) = Color.Transparent.value.toLong()

    override fun icon(composer: Composer): Modifier = Modifier

    override fun toString() = name
}

/** The main action: the brand colour. */
object PrimaryButtonVariant : ThemeButtonVariant("Primary") {
    override fun InstanceColors.container() = background.brandDefault
    override fun InstanceColors.content() = content.onLight
    override fun InstanceColors.disabledContainer() = background.brandDisabled
}

/** A second action beside the main one. */
object SecondaryButtonVariant : ThemeButtonVariant("Secondary") {
    override fun InstanceColors.container() = background.tertiary
    override fun InstanceColors.content() = content.primary
    override fun InstanceColors.disabledContainer() = background.secondary
}

/** No container: text or an icon on the surface below. */
object PlainButtonVariant : ThemeButtonVariant("Plain") {
    override fun InstanceColors.container() = Color.Transparent.value.toLong()
    override fun InstanceColors.content() = content.primary
    override fun InstanceColors.disabledContainer() = Color.Transparent.value.toLong()
}

typealias ConfirmButtonVariant = PrimaryButtonVariant
typealias DismissButtonVariant = SecondaryButtonVariant
typealias TextButtonStyle = PlainButtonVariant
typealias DefaultButtonPalette = PrimaryButtonVariant
typealias ButtonPalette = ButtonVariant
typealias SurfaceStyle = ButtonVariant

object ButtonTokens {
    val primary: ButtonVariant get() = PrimaryButtonVariant
}

object IconButtonStyle {
    val Back: ButtonVariant get() = PlainButtonVariant
}

@Composable
fun ButtonVariant.buttonColors() = colors(currentComposer)

fun ButtonVariant.backgroundColor(composer: Composer) = color(composer)

fun ButtonVariant.modifier(composer: Composer) = icon(composer)

val RegularButtonStyle: ButtonStyle get() = DefaultButtonStyle.INSTANCE
val CompactButtonStyle: ButtonStyle get() = SmallButtonStyle.INSTANCE
val WideButtonSize: ButtonStyle get() = DefaultButtonStyle.INSTANCE

fun ButtonStyle.contentModifier(hasIcon: Boolean): Modifier = sizeModifier(hasIcon)

/** The colours of small icon buttons in list rows. */
object ButtonSize {
    val Small: ButtonVariant get() = PlainButtonVariant
}

object ExpandableState {
    val DEFAULT: ButtonVariant get() = PlainButtonVariant
}

/** The navbar's icon button for code that holds the composer. */
object NavbarButtons {
    @JvmStatic
    fun navbarButton(
        onClick: () -> Any?, modifier: Modifier?, colors: ButtonVariant?, style: ButtonStyle?, enabled: Boolean,
        loading: Boolean, icon: androidx.compose.ui.graphics.painter.Painter, tint: Color?, contentDescription: String?,
        composer: Composer, changed: Int, default: Int
    ) = Buttons.IconButton(onClick, modifier, colors, style, enabled, loading, icon, tint, contentDescription, composer, changed, default)
}
