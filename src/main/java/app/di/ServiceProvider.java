/*
 * Builds objects for ActivityComponent by switching on the index it was given. ActivityComponent
 * creates indices 0 to 13, one per field. Each get call constructs a new object from
 * application-component providers, the activity component's SavedStateHandle and createAppInfo,
 * and static CoroutineScopes and SchedulerModule values. Every provider result is cast to the
 * constructor's parameter type, so a provider yielding another type fails with ClassCastException
 * inside get.
 */
package app.di;

import app.login2.AccountViewModel;
import app.login2.PlanViewModel;
import app.login2.LoginViewModel;

import adapters.ServiceAdapter;

import mixpanel.analytics.AnalyticsTracker;

import androidx.lifecycle.SavedStateHandle;

import api.AccountApi;

import auth.AuthenticationRepository;
import auth.SessionHolder;

import app.instances.ui.InstancesViewModel;

import app.chat.AiChatViewModel;

import config.ConfigStore;

import coroutines.CoroutineScopes;

import dispatchers.Dispatcher;
import dispatchers.ScopeHolder;

import app.feedback.SpeechToTextViewModel;

import app.chat2.InstanceRegistry;

import app.instances.InstancesRepository;
import app.instances.SettingsRepository;

import app.login.GoogleSignInViewModel;
import app.login.SignupViewModel;

import app.main.AppUpdateController;

import messaging.DispatcherProvider;
import messaging.MessageBus;

import app.paywall.SubscriptionViewModel;

import providers.ObjectProvider;

import provision.ProvisionChecks;

import app.speech.SpeechManager;

import scheduling.SchedulerModule;

import schedulers.Scheduler;

import app.speech.ui.InstanceViewModel;
import app.speech.ui.SpeechViewModel;

import app.subscription.SubscriptionService;

import usage.UsageApi;

/** Builds the view model registered under {@code index}. */
public final class ServiceProvider implements ObjectProvider {
  /**
   * ActivityComponent passes its own appComponent as component, so component and
   * activityScope.appComponent are the same object.
   */
  public final ApplicationComponent component;
  public final ActivityComponent activityScope;
  public final int index;

  public ServiceProvider(ApplicationComponent component, ActivityComponent activityScope, int index) {
    this.component = component;
    this.activityScope = activityScope;
    this.index = index;
  }

  /**
   * Reads the fields into locals once, then each case fetches its dependencies and returns a new
   * instance; get stores nothing between calls.
   */
  @Override
  public final Object get() {
    ActivityComponent activityScope = this.activityScope;
    ApplicationComponent component = this.component;
    int index = this.index;
    switch (index) {
      // Index 0 is ActivityComponent's stateHolder. Here viewModelProvider must yield an
      // InstancesRepository and accountService a DispatcherProvider.
      case 0: {
        InstancesRepository repository = (InstancesRepository) component.viewModelProvider.get();
        DispatcherProvider dispatcherProvider = (DispatcherProvider) component.accountService.get();
        return new InstanceViewModel(repository, dispatcherProvider);
      }
      // This view model gets a SpeechManager made just for it by createAppInfo. The scheduler must
      // pass checkProvided before use.
      case 1: {
        InstancesRepository repository = (InstancesRepository) component.viewModelProvider.get();
        SpeechManager speechManager = activityScope.createAppInfo();
        Dispatcher defaultDispatcher = CoroutineScopes.dispatcher;
        Scheduler scheduler = SchedulerModule.scheduler;
        ProvisionChecks.checkProvided(scheduler);
        UsageApi usageApi = (UsageApi) component.sessionViewModel.get();
        SubscriptionService subscriptionService = (SubscriptionService) component.cacheStore.get();
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) component.analyticsClient.get();
        DispatcherProvider dispatcherProvider = (DispatcherProvider) component.accountService.get();
        return new InstancesViewModel(repository, speechManager, scheduler, usageApi, subscriptionService, analyticsTracker, dispatcherProvider);
      }
      // The only case that reads CoroutineScopes.scopeHolder, which must pass checkProvided before
      // AccountViewModel receives it.
      case 2: {
        AccountApi accountApi = (AccountApi) component.networkClient.get();
        AuthenticationRepository authRepository = (AuthenticationRepository) component.dataSource.get();
        ScopeHolder scopeHolder = CoroutineScopes.scopeHolder;
        ProvisionChecks.checkProvided(scopeHolder);
        return new AccountViewModel(accountApi, authRepository, scopeHolder);
      }
      // The SessionHolder is constructed here with 0 rather than taken from a provider, so each
      // GoogleSignInViewModel gets its own.
      case 3: {
        AuthenticationRepository authRepository = (AuthenticationRepository) component.dataSource.get();
        SessionHolder sessionHolder = new SessionHolder(0);
        return new GoogleSignInViewModel(authRepository, sessionHolder);
      }
      case 4: {
        SpeechManager speechManager = activityScope.createAppInfo();
        Dispatcher defaultDispatcher = CoroutineScopes.dispatcher;
        Scheduler scheduler = SchedulerModule.scheduler;
        ProvisionChecks.checkProvided(scheduler);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) component.analyticsClient.get();
        return new SpeechViewModel(speechManager, scheduler, analyticsTracker);
      }
      // savedState is the handle given to ActivityComponent and is shared by every provider of
      // that component. configLoader must yield an InstanceRegistry and settingsStore a
      // MessageBus.
      case 5: {
        SavedStateHandle savedState = activityScope.savedState;
        InstancesRepository repository = (InstancesRepository) component.viewModelProvider.get();
        InstanceRegistry instanceRegistry = (InstanceRegistry) component.configLoader.get();
        SpeechManager speechManager = activityScope.createAppInfo();
        Dispatcher defaultDispatcher = CoroutineScopes.dispatcher;
        Scheduler scheduler = SchedulerModule.scheduler;
        ProvisionChecks.checkProvided(scheduler);
        SubscriptionService subscriptionService = (SubscriptionService) component.cacheStore.get();
        UsageApi usageApi = (UsageApi) component.sessionViewModel.get();
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) component.analyticsClient.get();
        MessageBus messageBus = (MessageBus) component.settingsStore.get();
        return new AiChatViewModel(savedState, repository, instanceRegistry, speechManager, scheduler, subscriptionService, usageApi, analyticsTracker, messageBus);
      }
      // The class name is written in full because the imported LoginViewModel used by case 8 is
      // the app.login2 class with the same simple name.
      case 6: {
        AuthenticationRepository authRepository = (AuthenticationRepository) component.dataSource.get();
        return new app.login.LoginViewModel(authRepository);
      }
      // dataSource and notificationHelper are read through activityScope.appComponent, which is
      // the same object as component. The ServiceAdapter is built again on each call.
      case 7: {
        MessageBus messageBus = (MessageBus) component.settingsStore.get();
        ApplicationComponent appComponent = activityScope.appComponent;
        AuthenticationRepository authRepository = (AuthenticationRepository) appComponent.dataSource.get();
        ConfigStore configStore = (ConfigStore) appComponent.notificationHelper.get();
        ServiceAdapter serviceAdapter = new ServiceAdapter(authRepository, configStore);
        return new AppUpdateController(messageBus, serviceAdapter);
      }
      case 8: {
        AuthenticationRepository authRepository = (AuthenticationRepository) component.dataSource.get();
        return new LoginViewModel(authRepository);
      }
      case 9: {
        UsageApi usageApi = (UsageApi) component.sessionViewModel.get();
        SubscriptionService subscriptionService = (SubscriptionService) component.cacheStore.get();
        return new PlanViewModel(usageApi, subscriptionService);
      }
      case 10: {
        SubscriptionService subscriptionService = (SubscriptionService) component.cacheStore.get();
        return new SubscriptionViewModel(subscriptionService);
      }
      case 11: {
        AuthenticationRepository authRepository = (AuthenticationRepository) component.dataSource.get();
        SettingsRepository settingsRepository = (SettingsRepository) component.locationProvider.get();
        return new SignupViewModel(authRepository, settingsRepository);
      }
      // Like case 5, this uses the saved state, a new SpeechManager, viewModelProvider and the
      // checked scheduler, but none of case 5's other providers.
      case 12: {
        SavedStateHandle savedState = activityScope.savedState;
        SpeechManager speechManager = activityScope.createAppInfo();
        InstancesRepository repository = (InstancesRepository) component.viewModelProvider.get();
        Dispatcher defaultDispatcher = CoroutineScopes.dispatcher;
        Scheduler scheduler = SchedulerModule.scheduler;
        ProvisionChecks.checkProvided(scheduler);
        return new SpeechToTextViewModel(savedState, speechManager, repository, scheduler);
      }
      // Takes nothing from the activity scope, only four application providers.
      case 13: {
        InstancesRepository repository = (InstancesRepository) component.viewModelProvider.get();
        SubscriptionService subscriptionService = (SubscriptionService) component.cacheStore.get();
        UsageApi usageApi = (UsageApi) component.sessionViewModel.get();
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) component.analyticsClient.get();
        return new R.InstancesViewModel(repository, subscriptionService, usageApi, analyticsTracker);
      }
      // An index outside 0 to 13, for example 14, throws AssertionError with that index as its
      // detail.
      default: throw new AssertionError(index);
    }
  }
}
