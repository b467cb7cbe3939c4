/*
 * Activity-level component holding fourteen ServiceProviders, one for each index from 0 to 13.
 * Each provider is built with the application component and this component, so ServiceProvider can
 * reach both. It keeps the activity's SavedStateHandle for the providers that read it.
 * createAppInfo assembles a SpeechManager from the application module's context and the static
 * scheduler. getHiltViewModelMap exposes the fourteen providers under string keys, and the
 * assisted map is always empty.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import builders.MapBuilder;

import checks.Arguments;

import components.InjectorComponent;

import coroutines.CoroutineScopes;

import dispatchers.Dispatcher;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import providers.ClassKeyMap;

import provision.ProvisionChecks;

import app.speech.SpeechManager;

import scheduling.SchedulerModule;

import schedulers.Scheduler;

import scopes.ViewModelEntryPoint;

public final class ActivityComponent implements ViewModelEntryPoint, InjectorComponent {
  public final ApplicationComponent appComponent;

  public final SavedStateHandle savedState;

  public final ServiceProvider stateHolder;

  public final ServiceProvider pageManager;

  public final ServiceProvider queryExecutor;

  public final ServiceProvider dataSource;

  public final ServiceProvider preferencesStore;

  public final ServiceProvider viewModelProvider;

  public final ServiceProvider authorizer;

  public final ServiceProvider sessionManager;

  public final ServiceProvider repository;

  public final ServiceProvider serviceClient;

  public final ServiceProvider settingsStore;

  public final ServiceProvider accountService;

  public final ServiceProvider sessionViewModel;

  public final ServiceProvider navigator;

  /**
   * These indices select cases in ServiceProvider.get. They differ from the SwitchingProvider
   * indices of same-named fields in ApplicationComponent: pageManager, for example, is 1 here and
   * 15 there.
   */
  public ActivityComponent(ApplicationComponent appComponent,
      ScopedComponent scope, SavedStateHandle savedState) {
    this.appComponent = appComponent;
    this.savedState = savedState;
    this.stateHolder = new ServiceProvider(appComponent, this, 0);
    this.pageManager = new ServiceProvider(appComponent, this, 1);
    this.queryExecutor = new ServiceProvider(appComponent, this, 2);
    this.dataSource = new ServiceProvider(appComponent, this, 3);
    this.preferencesStore = new ServiceProvider(appComponent, this, 4);
    this.viewModelProvider = new ServiceProvider(appComponent, this, 5);
    this.authorizer = new ServiceProvider(appComponent, this, 6);
    this.sessionManager = new ServiceProvider(appComponent, this, 7);
    this.repository = new ServiceProvider(appComponent, this, 8);
    this.serviceClient = new ServiceProvider(appComponent, this, 9);
    this.settingsStore = new ServiceProvider(appComponent, this, 10);
    this.accountService = new ServiceProvider(appComponent, this, 11);
    this.sessionViewModel = new ServiceProvider(appComponent, this, 12);
    this.navigator = new ServiceProvider(appComponent, this, 13);
  }

  /**
   * Returns a new SpeechManager on each call, so every ServiceProvider case that calls it gets its
   * own instance. The context and the scheduler both go through checkProvided before they are
   * passed on.
   */
  public final SpeechManager createAppInfo() {
    Context context = appComponent.module.context;
    ProvisionChecks.checkProvided(context);
    Dispatcher defaultDispatcher = CoroutineScopes.dispatcher;
    Scheduler scheduler = SchedulerModule.scheduler;
    ProvisionChecks.checkProvided(scheduler);
    return new SpeechManager(context, scheduler);
  }

  /** The provider of each view model, under the keys of {@link FeatureFlags#buildFeatureFlags}. */
  @Override
  public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    // The 14 equals the number of put calls below.
    Arguments.checkNonNegative(14, "expectedSize");
    MapBuilder builder = new MapBuilder(14);
    // Each key goes with the provider at the same position in the constructor. For example, the
    // first key goes to stateHolder with index 0, which ServiceProvider turns into an
    // InstanceViewModel. A provider with an index above 13 would reach ServiceProvider's
    // AssertionError.
    builder.put("O.h", stateHolder);
    builder.put("G.i0", pageManager);
    builder.put("Q.e", queryExecutor);
    builder.put("A.g", dataSource);
    builder.put("O.F", preferencesStore);
    builder.put("H.a1", viewModelProvider);
    builder.put("A.p", authorizer);
    builder.put("y.x", sessionManager);
    builder.put("Q.n", repository);
    builder.put("Q.s", serviceClient);
    builder.put("P.f", settingsStore);
    builder.put("A.w", accountService);
    builder.put("L.x", sessionViewModel);
    builder.put("R.D", navigator);
    return new ClassKeyMap(builder.build());
  }

  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // Collections.emptyMap is immutable, so this component registers no assisted entries.
    return Collections.emptyMap();
  }
}
