package components

import dagger.hilt.internal.GeneratedComponent

/** Marks the app's components, so that entry points can be looked up on them. */
interface InjectorComponent : GeneratedComponent
