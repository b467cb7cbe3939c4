package app.activityresult;

import android.content.Intent;

/** A result code and data that arrived while no callback was registered for their key. */
public final class PendingResult {
  public final int resultCode;

  public final Intent data;

  public PendingResult(int resultCode, Intent data) {
    this.resultCode = resultCode;
    this.data = data;
  }
}
