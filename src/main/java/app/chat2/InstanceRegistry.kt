package app.chat2

import javax.inject.Provider

/**
 * The socket machines by app id, so every screen of one app shares one machine.
 */
class InstanceRegistry(val machineProvider: Provider<InstanceSession>) {
    val machines: MutableMap<String, InstanceSession> = mutableMapOf()
}
