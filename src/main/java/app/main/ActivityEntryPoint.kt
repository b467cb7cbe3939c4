package app.main

/** The component that injects the main activity's fields. */
interface ActivityEntryPoint
