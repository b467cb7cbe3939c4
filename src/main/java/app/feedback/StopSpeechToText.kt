/*
 * Runs stopSpeechToText in an Orbit sub-intent, re-running it each time a subscriber returns.
 */
package app.feedback

internal class StopSpeechToText(
    private val viewModel: SpeechToTextViewModel,
) {
    suspend operator fun invoke() {
        viewModel.subIntent {
            repeatOnSubscription {
                viewModel.stopSpeechToText(this@subIntent)
            }
        }
    }
}
