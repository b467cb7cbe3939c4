/*
 * Routes each incoming Event by its runtime type. Most app and chat events become a StateReducer
 * whose kind number selects a branch in StateReducer. Each kind used here must therefore pair with
 * the event type that branch casts to, or the cast fails. Error and output events go to sink.b,
 * some after an ErrorReducer. ChatCompleted and ChatStatusMessage are handed on, with the same
 * session and sink, to awaitRunningState and runInstallSequence. An Event of any other type
 * matches no branch and does nothing.
 */
package app.chat2

import org.orbitmvi.orbit.syntax.Syntax
import timber.log.Timber
import app.instance.message.AppErrorMessage
import app.instance.message.AppStartCommand
import app.instance.message.AppStatus
import app.instance.message.AppStatus2
import app.instance.message.AppStdError
import app.instance.message.AppStdOut
import app.instance.message.ChatCompleted
import app.instance.message.ChatConfirmation
import app.instance.message.ChatError
import app.instance.message.ChatExplanation
import app.instance.message.ChatStatusMessage
import app.instance.message.ChatTasksDatabaseMigrateError
import app.instance.message.ChatTasksDatabaseMigrateMessage
import app.instance.message.ChatTasksFile
import app.instance.message.ChatTasksPackage
import app.instance.message.ChatText
import app.instance.message.Event
import app.instance.message.GetPackagesStatus
import reducers.ErrorReducer
import R9.a
import R9.b
import R9.c

suspend fun EventHandler(
    event: Event,
    session: InstanceSession,
    sink: Syntax<InstanceState, Any>
) {
    when (event) {
        is AppStatus2 -> {
            // Kind 1 copies the payload status into appStatus before the restart check below runs.
            sink.c(
                StateReducer(
                    event = event,
                    kind = 1
                )
            )
            // AppStartCommand is sent only when the app reports Stopped and currentAiResponse is
            // null. A stop that arrives while a response is present sends no start command.
            if (event.payload.status == AppStatus.Stopped && sink.a().currentAiResponse == null) {
                session.sendEvent(AppStartCommand.INSTANCE)
            }
        }

        is AppErrorMessage -> {
            sink.b(AppError(event.payload.message))
        }

        is AppStdOut -> {
            sink.b(AppOutput(event.payload.message))
        }

        is AppStdError -> {
            Timber.i("Got app error: ${event.payload.message}")
            // Stderr lines are always logged, but they are added to appErrors (kind 2) only while
            // currentAiResponse is null. Otherwise they are dropped from state.
            if (sink.a().currentAiResponse == null) {
                sink.c(
                    StateReducer(
                        event = event,
                        kind = 2
                    )
                )
            }
        }

        is GetPackagesStatus -> {
            // Kind 3 sets isInstallingPackages to true only for a Running package status.
            sink.c(
                StateReducer(
                    event = event,
                    kind = 3
                )
            )
        }

        is ChatText -> {
            // Kinds 4, 5 and 6 append streamed chunks to the text, explanation and confirmation of
            // the current response rather than replacing them.
            sink.c(
                StateReducer(
                    event = event,
                    kind = 4
                )
            )
        }

        is ChatExplanation -> {
            sink.c(
                StateReducer(
                    event = event,
                    kind = 5
                )
            )
        }


        is ChatConfirmation -> {
            sink.c(
                StateReducer(
                    event = event,
                    kind = 6
                )
            )
        }


        is ChatTasksFile -> {
            // Kinds 7 and 8 replace the current task, so only the latest file or package task is
            // kept.
            sink.c(
                StateReducer(
                    event = event,
                    kind = 7
                )
            )
        }


        is ChatTasksPackage -> {
            // Kind 8 has no explicit branch in StateReducer and is handled by its else branch.
            sink.c(
                StateReducer(
                    event = event,
                    kind = 8
                )
            )
        }

        is ChatTasksDatabaseMigrateMessage -> {
            // Kind 0 ignores the message payload and sets a fixed database task label.
            sink.c(
                StateReducer(
                    event = event,
                    kind = 0
                )
            )
        }

        is ChatTasksDatabaseMigrateError -> {
            sink.c(
                ErrorReducer(8)
            )
            // The failure message reaches sink.b only after the ErrorReducer has been passed to
            // sink.c.
            sink.b(
                DatabaseMigrationError(
                    message = event.payload.message
                )
            )
        }


        is ChatCompleted -> {
            // The same event is passed on, so the callee can read the ChatCompleted payload.
            awaitRunningState(session, sink, event)
        }

        is ChatStatusMessage -> {
            runInstallSequence(session, sink, event)
        }

        is ChatError -> {
            sink.c(
                ErrorReducer(9)
            )
            sink.b(
                ChatFailure(
                    message = event.payload.message
                )
            )
        }
    }
}
