package app.chat

import R9.d

class StateFlowCollector(
    private val source: ChatViewModel,
) {
    /**
     * The view model and the received value both go to the collector.
     */
    suspend operator fun invoke(value: R9.i_2<*, *>) {
        value.d(CollectFlowSuspend(source, value, null))
    }
}
