/*
 * Lifecycle observer bound to one registry key that links a contract and callback to the registry
 * between ON_START and ON_STOP. On ON_START it stores a LauncherRecord under the key in the
 * registry's e map, then hands the callback any waiting value. ON_STOP drops that record, and
 * ON_DESTROY passes the key to the registry's f method.
 */
package app.activityresult;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import contract.ResultContract;

import java.util.LinkedHashMap;

import util.BundleUtils;

public final class ActivityResultObserver implements LifecycleEventObserver {
  public final ActivityResultRegistry registry;

  public final String key;

  public final ActivityResultCallback callback;

  public final ResultContract contract;

  public ActivityResultObserver(ActivityResultRegistry registry, String key,
      ActivityResultCallback callback, ResultContract contract) {

    this.registry = registry;

    this.key = key;
    this.callback = callback;
    this.contract = contract;
  }

  @Override
  public final void onStateChanged(final LifecycleOwner source, final Lifecycle.Event event) {
    if (Lifecycle.Event.ON_START == event) {
      // The record is stored before either pending value is delivered.
      registry.e.put(key, new LauncherRecord(contract, callback));
      LinkedHashMap pendingResults = registry.f;
      // A value in the f map is delivered as is, and a PendingResult in the g bundle is first
      // parsed by the contract. Each is removed before delivery, so it is handed over once. If
      // both hold something for the key, the callback runs twice, with the map value first.
      if (pendingResults.containsKey(key)) {
        Object pendingResult = pendingResults.get(key);
        pendingResults.remove(key);
        callback.onActivityResult(pendingResult);
      }
      Bundle pendingData = registry.g;
      PendingResult pendingResult = (PendingResult) BundleUtils.getParcelable(pendingData, key);
      // A null here is treated as nothing pending for the key.
      if (pendingResult != null) {
        pendingData.remove(key);
        Object parsedResult = contract.parseResult(pendingResult.resultCode, pendingResult.data);
        callback.onActivityResult(parsedResult);
      }
    } else if (Lifecycle.Event.ON_STOP == event) {
      registry.e.remove(key);
    } else if (Lifecycle.Event.ON_DESTROY == event) {
      registry.f(key);
    }
  }
}
