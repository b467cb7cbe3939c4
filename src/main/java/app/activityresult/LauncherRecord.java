package app.activityresult;

import contract.ResultContract;

/** The contract and callback registered for a key while its lifecycle is started. */
public final class LauncherRecord {
  public final ResultContract contract;

  public final ActivityResultCallback callback;

  public LauncherRecord(ResultContract contract, ActivityResultCallback callback) {
    this.contract = contract;
    this.callback = callback;
  }
}
