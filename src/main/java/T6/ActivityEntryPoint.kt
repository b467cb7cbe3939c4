package T6

/** The entry point the activity's view-model factory is looked up by. */
typealias ActivityEntryPoint = scopes.ActivityEntryPoint
