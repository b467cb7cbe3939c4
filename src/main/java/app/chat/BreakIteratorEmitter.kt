/*
 * Reveals the text step by step: the break iterator walks the string, and at each boundary the
 * prefix up to that boundary is written to the output state, with a pause after each write.
 */
package app.chat

import androidx.compose.runtime.MutableState
import java.text.BreakIterator
import java.text.StringCharacterIterator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class BreakIteratorEmitter(
    private val iterator: BreakIterator,
    private val text: String,
    private val output: MutableState<String>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        iterator.text = StringCharacterIterator(text)
        // The first next() skips the boundary at 0, so the first prefix is never empty; with a
        // word instance over "hi there" the prefixes are "hi", "hi " and "hi there".
        var index = iterator.next()
        while (index != BreakIterator.DONE) {
            output.value = text.substring(0, index)
            index = iterator.next()
            delay(TypewriterText.stepDelay)
        }
    }
}
