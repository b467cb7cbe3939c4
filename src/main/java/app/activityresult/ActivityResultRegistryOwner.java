/*
 * Exposes the ActivityResultRegistry that its implementer owns.
 */
package app.activityresult;

public interface ActivityResultRegistryOwner {
  ActivityResultRegistry getActivityResultRegistry();
}
