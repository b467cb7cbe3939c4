/*
 * Launcher for one registry key. launch looks up the key's request code in the registry's b map,
 * appends the key to the d list, and passes code, contract and input to the registry's b method.
 * Both switch branches run identical steps, so kind does not change what launch does. unregister
 * passes the key to the registry's f method, the same call ActivityResultObserver makes on
 * ON_DESTROY.
 */
package app.activityresult;

import contract.ResultContract;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class RegisteredLauncher extends ActivityResultLauncher {
  public final int kind;

  public final ActivityResultRegistry registry;

  public final String key;

  public final ResultContract contract;

  public RegisteredLauncher(ActivityResultRegistry registry, String key, ResultContract contract, int kind) {
    this.kind = kind;
    this.registry = registry;
    this.key = key;
    this.contract = contract;
  }

  @Override
  public final void launch(Object input) {
    switch (kind) {
      case 0: {
        LinkedHashMap keyToCode = registry.b;
        String key = this.key;
        Object requestCode = keyToCode.get(key);
        // A key absent from the b map fails here, before the d list is changed.
        if (requestCode == null) {
          throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher"
              + " with contract " + contract + " and input " + input + ". You must ensure the "
              + "ActivityResultLauncher is registered before calling launch().");
        }
        // Request codes are held as Number objects; for example, a stored 7 leads to registry.b(7,
        // contract, input).
        int callerRequestCode = ((Number) requestCode).intValue();
        ArrayList launchedKeys = registry.d;
        launchedKeys.add(key);
        try {
          registry.b(callerRequestCode, contract, input);
          return;
        } catch (Exception e) {
          // ArrayList.remove(Object) drops only the first equal entry. If earlier launches added
          // the key twice, one copy stays after this failed launch. The original exception is then
          // rethrown.
          launchedKeys.remove(key);
          throw e;
        }
      }
      default: {
        LinkedHashMap keyToCode = registry.b;
        String key = this.key;
        Object requestCode = keyToCode.get(key);
        if (requestCode == null) {
          throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher"
              + " with contract " + contract + " and input " + input + ". You must ensure the "
              + "ActivityResultLauncher is registered before calling launch().");
        }
        int callerRequestCode = ((Number) requestCode).intValue();
        ArrayList launchedKeys = registry.d;
        launchedKeys.add(key);
        try {
          registry.b(callerRequestCode, contract, input);
          return;
        } catch (Exception e) {
          launchedKeys.remove(key);
          throw e;
        }
      }
    }
  }

  public void unregister() {
    registry.f(key);
  }
}
