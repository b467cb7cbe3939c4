/*
 * Holds the application component and one provider: a HelperProvider wrapped by
 * CachedProviders.of. FeatureFlags hands this component to ComponentBuilder.
 */
package app.di;

import components.InjectorComponent;

import providers.CachedProviders;
import providers.ObjectProvider;

import retained.RetainedEntryPoint;
import retained.RetainedScopeEntryPoint;

public final class ScopedComponent implements RetainedEntryPoint, RetainedScopeEntryPoint, InjectorComponent {
  public final ScopedComponent self = this;

  public final ApplicationComponent component;

  public final ObjectProvider provider;

  public ScopedComponent(ApplicationComponent component) {
    this.component = component;
    this.provider = CachedProviders.of(new HelperProvider());
  }
}
