/*
 * Application-wide component that owns the ServiceModule and twenty-two providers. Each provider
 * is a SwitchingProvider given this component and a distinct index from 0 to 21. All except
 * eventRouter are wrapped by CachedProviders.of. ServiceProvider reads these fields to build its
 * objects, and createPreferenceHelper builds a PreferenceHelper from the preferencesStore
 * provider.
 */
package app.di;

import auth.SessionProvider;

import components.InjectorComponent;

import entrypoints.ApplicationEntryPoint;

import modules.ServiceModule;

import preferences.PreferenceHelper;

import providers.CachedProviders;
import providers.ObjectProvider;

import retained.SingletonEntryPoint;

public final class ApplicationComponent implements ApplicationInjector, ApplicationEntryPoint, SingletonEntryPoint, InjectorComponent {
  public final ApplicationComponent self = this;

  public final ServiceModule module;

  public final ObjectProvider stateHolder;

  public final ObjectProvider analyticsClient;

  public final ObjectProvider queryExecutor;

  public final ObjectProvider preferencesStore;

  public final ObjectProvider dataSource;

  public final ObjectProvider repository;

  public final ObjectProvider serviceClient;

  public final ObjectProvider sessionManager;

  public final ObjectProvider authorizer;

  public final ObjectProvider viewModelProvider;

  public final ObjectProvider settingsStore;

  public final ObjectProvider accountService;

  public final ObjectProvider navigator;

  public final ObjectProvider sessionViewModel;

  public final ObjectProvider pageManager;

  public final ObjectProvider cacheStore;

  public final ObjectProvider networkClient;

  public final SwitchingProvider eventRouter;

  public final ObjectProvider configLoader;

  public final ObjectProvider notificationHelper;

  public final ObjectProvider mediaPlayer;

  public final ObjectProvider locationProvider;

  // Each provider builds the dependency registered under its index in SwitchingProvider.
  public ApplicationComponent(ServiceModule module) {
    this.module = module;
    // Assignment order follows neither field order nor index order; only the index passed decides
    // the dependency. For example, dataSource gets index 3 although it is assigned after
    // preferencesStore, which gets index 4.
    this.stateHolder = CachedProviders.of(new SwitchingProvider(this, 0));
    this.analyticsClient = CachedProviders.of(new SwitchingProvider(this, 1));
    this.queryExecutor = CachedProviders.of(new SwitchingProvider(this, 2));
    this.preferencesStore = CachedProviders.of(new SwitchingProvider(this, 4));
    this.dataSource = CachedProviders.of(new SwitchingProvider(this, 3));
    this.repository = CachedProviders.of(new SwitchingProvider(this, 8));
    this.serviceClient = CachedProviders.of(new SwitchingProvider(this, 9));
    this.sessionManager = CachedProviders.of(new SwitchingProvider(this, 7));
    this.authorizer = CachedProviders.of(new SwitchingProvider(this, 6));
    this.viewModelProvider = CachedProviders.of(new SwitchingProvider(this, 5));
    this.settingsStore = CachedProviders.of(new SwitchingProvider(this, 10));
    this.accountService = CachedProviders.of(new SwitchingProvider(this, 11));
    this.navigator = CachedProviders.of(new SwitchingProvider(this, 13));
    this.sessionViewModel = CachedProviders.of(new SwitchingProvider(this, 12));
    // Field names do not fix indices: pageManager is index 15 here but index 1 in
    // ActivityComponent.
    this.pageManager = CachedProviders.of(new SwitchingProvider(this, 15));
    this.cacheStore = CachedProviders.of(new SwitchingProvider(this, 14));
    this.networkClient = CachedProviders.of(new SwitchingProvider(this, 16));
    // This field skips CachedProviders.of, and its declared type is SwitchingProvider rather than
    // ObjectProvider.
    this.eventRouter = new SwitchingProvider(this, 18);
    this.configLoader = CachedProviders.of(new SwitchingProvider(this, 17));
    this.notificationHelper = CachedProviders.of(new SwitchingProvider(this, 19));
    this.mediaPlayer = CachedProviders.of(new SwitchingProvider(this, 21));
    this.locationProvider = CachedProviders.of(new SwitchingProvider(this, 20));
  }

  public final PreferenceHelper createPreferenceHelper() {
    // The cast needs index 4's provider to yield a SessionProvider; any other type fails here with
    // ClassCastException.
    return new PreferenceHelper((SessionProvider) preferencesStore.get());
  }
}
