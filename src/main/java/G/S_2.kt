package G

import app.chat.ChatState
import app.websocket.ConnectionState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Map stage of the chat screen's state pipelines: kind 2 gives whether the open app's socket is
 * down (the error status), kind 3 the open app. Other kinds pass values on unchanged.
 */
class S_2(private val collector: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(
        when (kind) {
            2 -> (value as ChatState).let {
                it.instance.id.isNotEmpty() && it.instanceMachineState.websocketState == ConnectionState.Disconnected
            }
            3 -> (value as ChatState).instance
            else -> value
        }
    )

    suspend fun d(value: Any?) = emit(value)
}
