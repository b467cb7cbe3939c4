/*
 * Provider that returns a newly constructed StateHolder on every get call.
 */
package app.di;

import providers.ObjectProvider;

import scopes.StateHolder;

public final class HelperProvider implements ObjectProvider {
    @Override
    public final Object get() {
        return new StateHolder();
    }
}
