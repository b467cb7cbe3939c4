package app.analytics

/** The user restarted one of their apps from its chat. */
data object AppRestarted : NamedEvent("instance_restarted")
