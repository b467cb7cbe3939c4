// Stand-in for Rive's RiveFileController (Rive's native renderer cannot run here): only its listener
// type, which the app subclasses.
package app.rive.runtime.kotlin.controllers

class RiveFileController {
    interface Listener
}
