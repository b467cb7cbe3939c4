/*
 * Registers a contract with its result callback and returns a launcher.
 */
package app.activityresult;

import contract.ResultContract;

public interface ActivityResultCaller {
  ActivityResultLauncher registerForActivityResult(ResultContract contract, ActivityResultCallback callback);

}
