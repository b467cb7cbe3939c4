/*
 * Supplies a map of fourteen string keys, each set to true, and a view-model component builder.
 * buildFeatureFlags fills a MapBuilder and wraps the built map in a ClassKeyMap. getViewModelKeys
 * calls it, so each call returns a newly built map. getViewModelComponentBuilder passes the
 * application and scoped components to a new ComponentBuilder.
 */
package app.di;

import T7.ComponentBuilder;

import builders.MapBuilder;

import checks.Arguments;

import components.InjectorComponent;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Map;

import main.ActivityInjector;

import maps.ImmutableKeyMap;

import providers.ClassKeyMap;

import scopes.ActivityEntryPoint;
import scopes.ActivityScopeEntryPoint;

public final class FeatureFlags implements ActivityInjector, ActivityEntryPoint, ActivityScopeEntryPoint, InjectorComponent {
  public final ApplicationComponent component;
  public final ScopedComponent scope;

  public FeatureFlags(ApplicationComponent component, ScopedComponent scope) {
    this.component = component;
    this.scope = scope;
  }

  // Keys are the class names of the view models that can be injected.
  public final ClassKeyMap buildFeatureFlags() {
    // The expected size of 14 equals the number of put calls. The keys and their order are the
    // same as in ActivityComponent.getHiltViewModelMap, which maps each of them to a provider.
    Arguments.checkNonNegative(14, "expectedSize");
    MapBuilder builder = new MapBuilder(14);
    builder.put("O.h", true);
    builder.put("G.i0", true);
    builder.put("Q.e", true);
    builder.put("A.g", true);
    builder.put("O.F", true);
    builder.put("H.a1", true);
    builder.put("A.p", true);
    builder.put("y.x", true);
    builder.put("Q.n", true);
    builder.put("Q.s", true);
    builder.put("P.f", true);
    builder.put("A.w", true);
    builder.put("L.x", true);
    builder.put("R.D", true);
    ImmutableKeyMap flags = builder.build();
    return new ClassKeyMap(flags);
  }

  @Override
  public Map<Class<?>, Boolean> getViewModelKeys() {
    return buildFeatureFlags();
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    return new ComponentBuilder(13, component, scope);
  }
}
