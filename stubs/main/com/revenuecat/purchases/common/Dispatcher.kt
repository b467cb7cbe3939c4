// Stand-in for RevenueCat's internal Dispatcher (the SDK is not served): b runs a queued command.
package com.revenuecat.purchases.common

class Dispatcher {
    companion object {
        @JvmStatic
        fun b(command: Runnable, dispatcher: Dispatcher) = command.run()
    }
}
