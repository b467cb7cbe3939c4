package source

import app.instances.InstancesRepository
import auth.AuthenticationRepository
import messaging.MessageBus

/** What signing out resets: the session, the cached instances and the stored preferences. */
class LineSource(
    val authenticationRepository: AuthenticationRepository,
    val instancesRepository: InstancesRepository,
    val preferences: MessageBus,
)
