/*
 * Abstract base that implements RiveFileController.Listener and adds no members of its own.
 */
package app.dialog;

import app.rive.runtime.kotlin.controllers.RiveFileController;

public abstract class RiveFileListener implements RiveFileController.Listener {
}
