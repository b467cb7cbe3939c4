/*
 * Reacts to a connection-state change by passing sink.c a WebsocketStateReducer for the state.
 * Only for Connected does it then send the app-status and chat-status requests on the session.
 */
package app.chat2

import org.orbitmvi.orbit.syntax.Syntax
import app.instance.message.ChatStatusCommand
import app.instance.message.GetAppStatusCommand
import app.websocket.ConnectionState
import R9.c

suspend fun ConnectedEffect(
    state: ConnectionState,
    session: InstanceSession,
    sink: Syntax<InstanceState, Any>
) {
    sink.c(WebsocketStateReducer(state, 1))

    if (state == ConnectionState.Connected) {
        session.sendEvent(GetAppStatusCommand.INSTANCE)
        session.sendEvent(ChatStatusCommand.INSTANCE)
    }
}
