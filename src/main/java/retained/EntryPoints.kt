package retained

/** Entry point of the singleton (application) component. */
interface SingletonEntryPoint

/** Entry point of an activity's retained component. */
interface RetainedEntryPoint

/** Entry point to the scope of an activity's retained component. */
interface RetainedScopeEntryPoint
