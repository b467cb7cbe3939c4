package components;

import com.google.firebase.inject.Provider;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The values of a Firebase set dependency: providers wait in pending until values is built. */
public class DeferredList {
    public final Set<Provider<Object>> pending = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public volatile Set<Object> values;
}
