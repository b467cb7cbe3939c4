/*
 * Acts as one composable body that picks its content by kind, with source and payload meaning
 * something different in each branch. Compose calls it with p2 as the Composer, and kinds 3 and 4
 * also read p1 as a ColumnScope and p3 as the changed flags. Kinds 0 to 2 show a snackbar or a
 * speech button and always pass 0 as their flags. Kinds 3 and 4 check whether they may skip before
 * they build nested ComposeLambda content, and any other kind shows a usage item.
 */
package app.chat

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import app.browser.BrowserPreviewData
import app.dialog.ComposeLambda
import app.feedback.FeedbackState
import app.preview.ViewUtils
import usage.model.ProjectsUsage
import app.sheet.SheetContent
import app.speech.SpeechToTextState
import app.usage.UsageItems
import app.voice.SpeechButtons

/**
 * kind chooses the branch, source holds the state or model that is shown, and payload holds the
 * callback or extra value that goes with it.
 */
class ComposeContentLambda(
    private val kind: Int,
    private val payload: Any?,
    private val source: Any,
) : Function3<Any?, Any?, Any?, Any?> {
    // Same fields as the primary constructor, with source passed before payload.
    constructor(kind: Int, source: Any, payload: Any?, swapped: Boolean) : this(kind, payload, source)

    /**
     * Every branch returns Unit, and a source or payload of the wrong type for its kind throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val aiChatState = source as MutableState<ChatStatus>
                // The retry callback is passed only while the state is the error singleton; any
                // other status gets null, so the snackbar has no retry action.
                val onRetryError = if (aiChatState.value == ErrorState.INSTANCE) {
                    payload as () -> Unit
                } else {
                    null
                }
                PreviewSnackbars.snackbarMessage(aiChatState.value, onRetryError, null, p2 as Composer, 0)
                return Unit
            }
            1 -> {
                SpeechButtons.SpeechToTextButton(
                    source as SpeechToTextState,
                    payload as () -> Unit,
                    null,
                    p2 as Composer,
                    0
                )
                return Unit
            }
            2 -> {
                // This differs from kind 1 only in taking the speech state from the FeedbackState.
                SpeechButtons.SpeechToTextButton(
                    (source as FeedbackState).speechToTextState,
                    payload as () -> Unit,
                    null,
                    p2 as Composer,
                    0
                )
                return Unit
            }
            3 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // When bits 1 to 3 of the flags are clear, the composer is asked about the scope,
                // which ORs in 4 if it changed or 2 if it did not; for example, changed 16 with an
                // unchanged scope gives 18.
                val finalChanged = (if ((changed and 0xE) == 0) {
                    changed or (if (composer.changed(columnScope)) 4 else 2)
                } else {
                    changed
                })
                // 18 masked with 0x5B stays 18, so in that example the group is skipped while the
                // composer is skipping; a changed scope (bit 4 set) forces recomposition.
                val paused = (finalChanged and 0x5B) == 18 && composer.skipping
                if (paused) {
                    composer.skipToGroupEnd()
                } else {
                    val data = (source as MutableState<BrowserPreviewData?>).value
                    val component = data
                    // A null value in the state renders nothing for this group.
                    if (component != null) {
                        // The kind 6 lambda carries the preview data and the scope, and the result
                        // is handed to BrowserPreviewContainer as its content.
                        val internalContent = c1.e_2.e(
                            1943432042,
                            ComposeLambda(
                                kind = 6,
                                first = component,
                                second = columnScope
                            ),
                            composer
                        )
                        ViewUtils.BrowserPreviewContainer(
                            component,
                            payload as d1.h_2,
                            internalContent,
                            composer,
                            456
                        )
                    }
                }
                return Unit
            }
            4 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val finalChanged = (if ((changed and 0xE) == 0) {
                    changed or (if (composer.changed(columnScope)) 4 else 2)
                } else {
                    changed
                })
                val paused = (finalChanged and 0x5B) == 18 && composer.skipping
                if (paused) {
                    composer.skipToGroupEnd()
                } else {
                    // payload, cast to Context, is bound to LocalContext alongside the kind 7
                    // content built from the SheetContent and the scope.
                    U0.b_2.a(
                        LocalContext provides (payload as Context),
                        c1.e_2.e(
                            -665639665,
                            ComposeLambda(
                                kind = 7,
                                first = source as SheetContent,
                                second = columnScope
                            ),
                            composer
                        ),
                        composer,
                        56
                    )
                }
                return Unit
            }
            else -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // This branch has no scope parameter, so only bits 0 and 4 are tested: changed 16
                // gives 16 and may skip, while 17 gives 17 and recomposes.
                val paused = (changed and 0x11) == 16 && composer.skipping
                if (paused) {
                    composer.skipToGroupEnd()
                } else {
                    UsageItems.UsageItem(
                        source as ProjectsUsage,
                        payload as () -> Unit,
                        composer,
                        0
                    )
                }
                return Unit
            }
        }
    }
}
