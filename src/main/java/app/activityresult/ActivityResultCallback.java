/*
 * Receives one result as an untyped Object each time it is called.
 */
package app.activityresult;

public interface ActivityResultCallback {
  void onActivityResult(Object result);

}
