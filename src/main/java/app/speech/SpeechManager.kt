/*
 * Wraps Android's on-device speech recognition for dictation. SpeechManager creates one
 * SpeechRecognizer lazily at the first startListening and reuses it until refresh destroys it. Its
 * listener turns callbacks into flow emissions: the best hypothesis of each partial and final
 * result goes to text, and each error code goes to status. Every recognizer call is posted to the
 * main looper, so the calls run in the order they were made. The flows keep no replay, so an
 * emission made while nothing collects is lost.
 */
package app.speech

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * SpeechManager under a second name.
 */
typealias AvailabilityChecker = SpeechManager

/**
 * Dictation through the device's on-device speech recognizer. Recognized text arrives on [text]
 * (partial results first, then the final one) and failures on [status].
 */
class SpeechManager(private val context: Context, private val dispatcher: CoroutineDispatcher) {
    /**
     * A buffer of eight lets tryEmit from the listener return without suspending. When collectors
     * fall more than eight values behind, further values are dropped.
     */
    private val mutableStatus = MutableSharedFlow<SpeechRecognitionError>(extraBufferCapacity = 8)
    @JvmField val status: SharedFlow<SpeechRecognitionError> = mutableStatus.asSharedFlow()

    private val mutableText = MutableSharedFlow<String>(extraBufferCapacity = 8)
    @JvmField val text: SharedFlow<String> = mutableText.asSharedFlow()

    // The recognizer must be used on the main thread.
    private val main = Handler(Looper.getMainLooper())
    /**
     * Null until the first startListening and again after refresh. It is only read or written
     * inside posted blocks, on the main thread.
     */
    private var recognizer: SpeechRecognizer? = null

    /**
     * On-device recognition exists only from API 31, so SDK_INT is checked before the newer call.
     */
    fun isOnDeviceAvailable(): Boolean =
        Build.VERSION.SDK_INT >= 31 && SpeechRecognizer.isOnDeviceRecognitionAvailable(context)

    fun isAvailable(): Boolean = isOnDeviceAvailable()

    fun startListening() {
        main.post {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
            // Creates the recognizer on first use. Partial results are requested, so
            // onPartialResults feeds text before onResults delivers the final transcript.
            recognizer().startListening(intent)
        }
    }

    fun stopListening() {
        // Does nothing if no recognizer exists yet. Otherwise speech heard so far is still
        // recognized, and its result comes through the listener.
        main.post { recognizer?.stopListening() }
    }

    /**
     * Same as stopListening.
     */
    fun stop() = stopListening()

    /** Drops the recognizer, so the next dictation starts with a new one. */
    fun refresh() {
        main.post {
            // The next startListening gets a new recognizer from recognizer().
            recognizer?.destroy()
            recognizer = null
        }
    }

    private fun recognizer(): SpeechRecognizer =
        recognizer ?: SpeechRecognizer.createOnDeviceSpeechRecognizer(context).also {
            it.setRecognitionListener(Listener())
            recognizer = it
        }

    /**
     * An inner class, so the listener can emit on the manager's flows.
     */
    private inner class Listener : RecognitionListener {
        override fun onResults(results: Bundle?) = emitText(results)

        override fun onPartialResults(partialResults: Bundle?) = emitText(partialResults)

        override fun onError(error: Int) {
            mutableStatus.tryEmit(SpeechRecognitionError(error))
        }

        private fun emitText(results: Bundle?) {
            // Only the first hypothesis is used: a list of ["hello world", "yellow world"] emits
            // "hello world". A missing bundle, a missing list or an empty first string emits
            // nothing.
            val best = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
            if (!best.isNullOrEmpty()) mutableText.tryEmit(best)
        }

        /**
         * The remaining callbacks are not needed for text or errors.
         */
        override fun onReadyForSpeech(params: Bundle?) = Unit
        override fun onBeginningOfSpeech() = Unit
        override fun onRmsChanged(rmsdB: Float) = Unit
        override fun onBufferReceived(buffer: ByteArray?) = Unit
        override fun onEndOfSpeech() = Unit
        override fun onEvent(eventType: Int, params: Bundle?) = Unit
    }
}
