/*
 * Builds a labelled text input from BasicTextField and a TextFieldState, drawing a Material3
 * container behind the editable row and an optional header row above it. The header can show the
 * label, a length counter and supporting text that only becomes visible on error. A single
 * MutableInteractionSource is shared by the container, the decoration box and BasicTextField, so
 * focus read from it drives both the text colour and the value passed to trailing content. The
 * text layout callback stores the latest layout, whose line count decides whether trailing content
 * is centered or pinned to the bottom.
 */
package app.dialog

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import components.FlexibleSpacer
import components.VerticalSpacer
import design.emphasized
import modifiers.thenIf
import theme.appColors
import theme.appDimens
import theme.appTypography

/**
 * Default minimum field height; it is also compared against the chosen height, so any other
 * height, even a smaller one, moves trailing content to the bottom.
 */
val MinHeight = 44.dp

/**
 * maxLength only drives the displayed counter and its colour; nothing here stops the text from
 * growing past it. compact switches to single-line input and centers the row vertically.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun TextField(
    state: TextFieldState,
    modifier: Modifier,
    minHeight: Dp? = null,
    enabled: Boolean = true,
    label: String? = null,
    placeholder: String? = null,
    trailingIcon: (@Composable RowScope.(focused: Boolean) -> Unit)? = null,
    supportingText: String? = null,
    isError: Boolean = false,
    outputTransformation: OutputTransformation? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    action: KeyboardActionHandler? = null,
    compact: Boolean = false,
    focusRequester: FocusRequester? = null,
    maxLength: Int? = null,
) {
    // The height is fixed on first composition.
    val fieldHeight = remember { minHeight ?: MinHeight }

    // One colour set is shared by the container, the decoration box, the cursor and the text style
    // below; placeholders use the disabled content colour in every state.
    val colors = TextFieldDefaults.colors(
        focusedTextColor = appColors.content.primary,
        unfocusedTextColor = appColors.content.secondary,
        disabledTextColor = appColors.content.disabled,
        errorTextColor = appColors.content.primary,
        focusedContainerColor = appColors.background.input,
        unfocusedContainerColor = appColors.background.input,
        disabledContainerColor = Color.Transparent,
        errorContainerColor = appColors.background.input,
        cursorColor = appColors.content.primary,
        focusedIndicatorColor = appColors.border.focused,
        unfocusedIndicatorColor = appColors.border.unfocused,
        disabledIndicatorColor = appColors.border.disabled,
        errorIndicatorColor = appColors.state.error,
        focusedPlaceholderColor = appColors.content.disabled,
        unfocusedPlaceholderColor = appColors.content.disabled,
        disabledPlaceholderColor = appColors.content.disabled,
        errorPlaceholderColor = appColors.content.disabled,
    )

    // Shared with the container, the decoration box and BasicTextField so all three see the same
    // focus.
    val interactionSource = remember { MutableInteractionSource() }
    // Reading focus as state recomposes the field when focus changes, updating the text colour and
    // the trailing content.
    val isFocused by interactionSource.collectIsFocusedAsState()

    // The branches are checked in order, so a disabled field that is also in error takes the
    // disabled colour, and error wins over focus.
    val textStyle = appTypography.text.medium.merge(
        TextStyle(
            color = when {
                !enabled -> colors.disabledTextColor
                isError -> colors.errorTextColor
                isFocused -> colors.focusedTextColor
                else -> colors.unfocusedTextColor
            }
        )
    )

    Column(modifier) {
        // The header, including the length counter, is only composed when a label or supporting
        // text is given; with maxLength alone no counter is shown.
        if (label != null || supportingText != null) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (label != null) {
                    Text(
                        text = label,
                        color = appColors.content.tertiary,
                        style = appTypography.text.small.emphasized(),
                    )
                }

                FlexibleSpacer(0.dp)

                if (maxLength != null) {
                    // Strictly greater than the limit: with maxLength 10, ten characters show
                    // "10/10" in the tertiary colour, while twelve show "12/10" in the error
                    // colour.
                    val overLimit = state.text.length > maxLength
                    Text(
                        text = "${state.text.length}/$maxLength",
                        color = if (overLimit) appColors.error.text else appColors.content.tertiary,
                        style = appTypography.text.small,
                    )
                }

                if (supportingText != null) {
                    // Kept invisible unless there is an error so the header keeps its height.
                    Text(
                        text = supportingText,
                        color = if (isError) appColors.error.text else Color.Transparent,
                        style = appTypography.text.small,
                    )
                }
            }

            // Spacing between header and field exists only when the header does.
            VerticalSpacer(appDimens.spacing.small)
        }

        // The height is a minimum, so multi-line content can make the box taller.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = fieldHeight),
        ) {
            // The same value sets the corner radius and the start padding of the text.
            val inset = 12.dp

            // matchParentSize makes the background follow the box as it grows; zero indicator
            // thickness removes the underline in every state.
            TextFieldDefaults.Container(
                enabled = enabled,
                isError = isError,
                interactionSource = interactionSource,
                modifier = Modifier.matchParentSize(),
                colors = colors,
                shape = RoundedCornerShape(inset),
                focusedIndicatorLineThickness = 0.dp,
                unfocusedIndicatorLineThickness = 0.dp,
            )

            // Non-compact fields align to the top so multi-line text starts at the first line.
            Row(
                modifier = Modifier.heightIn(min = fieldHeight),
                verticalAlignment = if (compact) Alignment.CenterVertically else Alignment.Top,
            ) {
                // Holds the most recent layout; null until the first layout pass, which counts as
                // zero lines.
                val textLayout = remember { mutableStateOf<TextLayoutResult?>(null) }
                // Keyed on the stored layout, so the derived state is recreated each time a new
                // layout is stored; more than one line makes it true.
                val isMultiLine = remember(textLayout.value) {
                    derivedStateOf { (textLayout.value?.lineCount ?: 0) > 1 }
                }

                // The container is empty and padding zero because the background is drawn
                // separately and BasicTextField supplies its own start padding; the current text
                // is passed so the decoration box can show the placeholder only when it is empty.
                val decorator = TextFieldDecorator { innerTextField ->
                    TextFieldDefaults.DecorationBox(
                        value = state.text.toString(),
                        innerTextField = innerTextField,
                        enabled = enabled,
                        singleLine = compact,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = interactionSource,
                        placeholder = placeholder?.let { { Text(it) } },
                        colors = colors,
                        contentPadding = PaddingValues(0.dp),
                        container = {},
                    )
                }

                // Remembered so the same callback instance is reused across recompositions; it
                // evaluates the supplied getter and stores the result.
                val onTextLayout = remember<Density.(() -> TextLayoutResult?) -> Unit> {
                    { getResult -> textLayout.value = getResult() }
                }

                // weight(1f) lets the text take the remaining width after the trailing content;
                // the focus requester is attached only when one is supplied.
                BasicTextField(
                    state = state,
                    modifier = Modifier
                        .weight(1f)
                        .thenIf(focusRequester != null) { focusRequester(focusRequester!!) }
                        .padding(start = inset),
                    enabled = enabled,
                    textStyle = textStyle,
                    keyboardOptions = keyboardOptions,
                    onKeyboardAction = action,
                    lineLimits = if (compact) TextFieldLineLimits.SingleLine else TextFieldLineLimits.MultiLine(),
                    onTextLayout = onTextLayout,
                    interactionSource = interactionSource,
                    cursorBrush = SolidColor(colors.cursorColor),
                    outputTransformation = outputTransformation,
                    decorator = decorator,
                )

                if (trailingIcon != null) {
                    // Tall or multi-line fields keep the trailing content at the bottom.
                    val alignBottom = isMultiLine.value || fieldHeight != MinHeight

                    Row(
                        modifier = Modifier
                            .padding(end = appDimens.spacing.medium)
                            .align(if (alignBottom) Alignment.Bottom else Alignment.CenterVertically)
                            .thenIf(alignBottom) { padding(bottom = 12.dp) },
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = if (alignBottom) Alignment.Bottom else Alignment.CenterVertically,
                    ) {
                        // Trailing content receives the current focus so it can change with it.
                        trailingIcon(isFocused)
                    }
                }
            }
        }
    }
}
