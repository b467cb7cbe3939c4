package events

import app.analytics.NamedEvent

/** The user deleted one of their apps. */
data object InstanceDeleted : NamedEvent("instance_deleted")

/** The user renamed one of their apps. */
data object InstanceRenamed : NamedEvent("instance_renamed")
