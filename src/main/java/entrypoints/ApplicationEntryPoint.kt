package entrypoints

/** Entry point of the application component. */
interface ApplicationEntryPoint
