package W6

import dagger.hilt.internal.GeneratedComponentManager

/** An application, activity or manager that holds a generated component (Hilt's GeneratedComponentManager). */
interface ComponentProvider : GeneratedComponentManager<Any>
