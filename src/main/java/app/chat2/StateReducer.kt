/*
 * Builds the next InstanceState from reduction.a and one event, as a function object passed to
 * sink.c. The kind value picks the branch, and each branch casts event to the one class it
 * expects. A kind paired with the wrong event type therefore throws ClassCastException rather than
 * producing a state. Every branch returns a copy of reduction.a with a single field replaced. All
 * chat branches start from the existing currentAiResponse, or from a default AiResponse when there
 * is none.
 */
package app.chat2

import org.orbitmvi.orbit.syntax.IntentContext
import app.instance.message.AppStatus2
import app.instance.message.AppStdError
import app.instance.message.ChatConfirmation
import app.instance.message.ChatExplanation
import app.instance.message.ChatTasksFile
import app.instance.message.ChatTasksPackage
import app.instance.message.ChatText
import app.instance.message.Event
import app.instance.message.File
import app.instance.message.GetPackagesStatus
import R9.a

/**
 * Kinds 0 to 7 have their own branches. Any other value, including 8, falls to the
 * ChatTasksPackage branch.
 */
class StateReducer(
    val event: Event,
    val kind: Int
) : (IntentContext<InstanceState>) -> InstanceState {
    override fun invoke(reduction: IntentContext<InstanceState>): InstanceState {
        return when (kind) {
            0 -> {
                // A null currentAiResponse is replaced by a default AiResponse, so a migration
                // message arriving first still creates a response to hold the task.
                val prevResponse = reduction.a.currentAiResponse ?: AiResponse()
                // The task label and Updating status are fixed here; nothing from the migration
                // event is read.
                reduction.a.copy(
                    currentAiResponse = prevResponse.copy(
                        task = AiTask(
                            "database...",
                            ItemStatus.Updating
                        )
                    )
                )
            }

            1 -> {
                val status = (event as AppStatus2).payload.status
                reduction.a.copy(appStatus = status)
            }

            2 -> {
                val message = (event as AppStdError).payload.message
                // Builds appErrors plus the new message as a fresh value and never edits the
                // previous collection in place.
                reduction.a.copy(appErrors = reduction.a.appErrors + message)
            }

            3 -> {
                val status = (event as GetPackagesStatus).payload.status
                // Any status other than Running, including one reported after a failure, clears
                // isInstallingPackages.
                reduction.a.copy(isInstallingPackages = status == app.instance.message.PackageStatus.Running)
            }

            4 -> {
                val newResponse = reduction.a.currentAiResponse ?: AiResponse()
                val text = (event as ChatText).payload.text
                // Each chunk is appended to what earlier chunks built. For example, text "Hel"
                // followed by a chunk "lo" gives "Hello", because the branch reads the latest
                // currentAiResponse every time.
                reduction.a.copy(
                    currentAiResponse = newResponse.copy(
                        text = newResponse.text + text
                    )
                )
            }

            5 -> {
                val newResponse = reduction.a.currentAiResponse ?: AiResponse()
                val text = (event as ChatExplanation).payload.text
                // Explanation chunks accumulate independently of text, so interleaved ChatText and
                // ChatExplanation events each grow only their own field.
                reduction.a.copy(
                    currentAiResponse = newResponse.copy(
                        explanation = newResponse.explanation + text
                    )
                )
            }

            6 -> {
                val newResponse = reduction.a.currentAiResponse ?: AiResponse()
                val text = (event as ChatConfirmation).payload.text
                // Confirmation chunks accumulate the same way, into the confirmation field only.
                reduction.a.copy(
                    currentAiResponse = newResponse.copy(
                        confirmation = newResponse.confirmation + text
                    )
                )
            }

            7 -> {
                val newResponse = reduction.a.currentAiResponse ?: AiResponse()
                val payload = (event as ChatTasksFile).payload
                // The when is exhaustive over File.Type, so adding a File.Type value requires a
                // mapping here before this compiles.
                val type = when (payload.type) {
                    File.Type.Create -> ItemStatus.Creating
                    File.Type.Update -> ItemStatus.Updating
                    File.Type.Delete -> ItemStatus.Deleting
                    File.Type.Unknown -> ItemStatus.Unknown
                }
                // Only task changes, so earlier streamed text, explanation and confirmation are
                // kept while the file task is replaced.
                reduction.a.copy(
                    currentAiResponse = newResponse.copy(
                        task = AiTask(payload.path, type)
                    )
                )
            }

            else -> {
                // Reached for every kind outside 0 to 7. The cast succeeds only when event is a
                // ChatTasksPackage.
                val newResponse = reduction.a.currentAiResponse ?: AiResponse()
                val payload = (event as ChatTasksPackage).payload
                // Package types map to ItemStatus in the same way, and the task is named by the
                // package name rather than a path.
                val type = when (payload.type) {
                    app.instance.message.Package.Type.Install -> ItemStatus.Installing
                    app.instance.message.Package.Type.Uninstall -> ItemStatus.Uninstalling
                    app.instance.message.Package.Type.Unknown -> ItemStatus.Unknown
                }
                reduction.a.copy(
                    currentAiResponse = newResponse.copy(
                        task = AiTask(payload.name, type)
                    )
                )
            }
        }
    }

}
