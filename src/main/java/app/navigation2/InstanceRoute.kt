package app.navigation2

/** An app's chat screen, under the name the apps list and the navigator open it by. */
typealias InstanceRoute = app.navigation.AiChat
