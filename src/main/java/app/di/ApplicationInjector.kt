package app.di

/** The application component as the members-injector of the application. */
interface ApplicationInjector
