package components;

import com.google.firebase.inject.Provider;

import inject.DeferredListener;

/**
 * A provider whose value a Firebase component supplies later: handler hears of it once, and delegate
 * then holds it.
 */
public class DeferredProvider implements Provider<Object> {
    public static final Provider<Object> EMPTY = () -> null;

    public DeferredListener handler;

    public volatile Provider<Object> delegate = EMPTY;

    @Override
    public Object get() { return delegate.get(); }
}
