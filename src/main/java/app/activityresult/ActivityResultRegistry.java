package app.activityresult;

import android.os.Bundle;

import androidx.lifecycle.LifecycleObserver;

import contract.ResultContract;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The registry state that RegisteredLauncher and ActivityResultObserver read: a request code to key,
 * b key to request code, c key to ActivityResultHolder, d launched keys, e key to LauncherRecord,
 * f parsed pending results, g pending PendingResults.
 */
public abstract class ActivityResultRegistry {
  public final LinkedHashMap a = new LinkedHashMap();

  public final LinkedHashMap b = new LinkedHashMap();

  public final LinkedHashMap c = new LinkedHashMap();

  public final ArrayList d = new ArrayList();

  public final LinkedHashMap e = new LinkedHashMap();

  public final LinkedHashMap f = new LinkedHashMap();

  public final Bundle g = new Bundle();

  /** Starts the request for the contract and input under requestCode. */
  public abstract void b(int requestCode, ResultContract contract, Object input);

  /** Unregisters key: its request code unless a launch is pending, its callback, results and observers. */
  public final void f(String key) {
    if (!d.contains(key)) {
      Object requestCode = b.remove(key);
      if (requestCode != null) {
        a.remove(requestCode);
      }
    }
    e.remove(key);
    f.remove(key);
    g.remove(key);
    ActivityResultHolder holder = (ActivityResultHolder) c.remove(key);
    if (holder != null) {
      for (Object observer : holder.entries) {
        holder.lifecycle.removeObserver((LifecycleObserver) observer);
      }
      holder.entries.clear();
    }
  }
}
