package main

/** The activity component as the members-injector of the main activity. */
interface ActivityInjector : app.main.ActivityEntryPoint
