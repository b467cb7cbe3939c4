/*
 * Pairs a Lifecycle with an initially empty raw list whose reference is final but whose contents
 * can change.
 */
package app.activityresult;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public final class ActivityResultHolder {
  public final Lifecycle lifecycle;

  public final ArrayList entries;

  public ActivityResultHolder(Lifecycle lifecycle) {

    this.lifecycle = lifecycle;
    this.entries = new ArrayList();
  }
}
