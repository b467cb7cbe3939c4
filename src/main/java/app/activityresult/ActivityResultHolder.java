package app.activityresult;

import androidx.lifecycle.p_2;

import java.util.ArrayList;

/**
 * Pairs a lifecycle with an entries list that starts empty.
 */
public final class ActivityResultHolder {
  public final p_2 lifecycle;

  public final ArrayList entries;

  public ActivityResultHolder(p_2 lifecycle) {

    this.lifecycle = lifecycle;
    this.entries = new ArrayList();
  }
}
