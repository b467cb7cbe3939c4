/*
 * Reconnects the instance when the websocket reads Disconnected, running ConnectInstanceJob on the
 * machine's dispatcher. In every other connection state it sends a ChatStatusCommand over the
 * existing socket instead.
 */
package app.chat

import mvi.IntentScope
import app.websocket.ConnectionState
import app.chat2.ConnectInstanceJob
import app.instance.message.ChatStatusCommand
import kotlinx.coroutines.withContext

class DisconnectJob(
    private val viewModel: AiChatViewModel,
) {
    suspend operator fun invoke(collector: IntentScope) {
        val state = collector.value.instanceMachineState
        if (state.websocketState == ConnectionState.Disconnected) {
            val machine = AiChatViewModel.getMachine(viewModel)
            val instance = collector.value.instance
            // withContext suspends this intent until the connect job returns.
            withContext(machine.dispatcher) {
                ConnectInstanceJob(machine, instance).invoke(this)
            }
        } else {
            with(AiChatViewModel.getMachine(viewModel)) {
                socket.send(ChatStatusCommand.INSTANCE)
            }
        }
    }
}
