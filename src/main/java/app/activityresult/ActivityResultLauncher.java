/*
 * Base launcher; subclasses start a request from an untyped input through launch.
 */
package app.activityresult;

public abstract class ActivityResultLauncher {
  public abstract void launch(Object input);
}
