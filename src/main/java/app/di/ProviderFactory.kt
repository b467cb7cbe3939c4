/*
 * SwitchingProvider.get turns an integer id into one built object for a dependency graph, taking
 * each object's dependencies from other providers or methods on the AppComponent. The branches
 * form chains: a JSON instance and an OkHttp client feed two Retrofit builders, the Retrofit
 * instances create API interfaces, and those APIs feed repositories and services. This class
 * caches nothing, so whether a dependency is shared or rebuilt depends on how the component's
 * providers are set up. An id outside 0 to 21 reaches the else branch and throws AssertionError
 * carrying the id.
 */
package app.di

import api.account.AccountApi
import api.instances.InstancesApi
import api.session.SessionApi
import api.settings.SettingsApi
import api.usage.UsageApi
import app.chat2.InstanceRegistry
import app.chat2.InstanceSession
import app.coroutines.CoroutineDispatchers
import app.instances.InstancesRepository
import app.instances.SettingsRepository
import app.subscription.PurchasesWrapper
import app.subscription.SubscriptionService
import app.websocket.WebSocketClient
import auth.AuthenticationRepository
import auth.SessionProvider
import checks.Checks
import config.JsonOptions
import connectivity.NetworkMonitor
import converter.ConverterFactory
import firebase.FirebaseWrapper
import inject.Provider2
import mixpanel.analytics.AnalyticsTracker
import mixpanel.analytics.MixpanelWrapper
import network.AuthInterceptor
import network.NetworkMonitorInterceptor
import network.UserAgentInterceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import serialization.JsonFactory
import serializer.JdkSslProviderFactory
import storage.Logger
import storage.Preferences
import java.util.concurrent.TimeUnit

// Builds the binding selected by providerId.
class SwitchingProvider(val component: AppComponent, val providerId: Int) :
    Provider2<Any?> {
    /**
     * Each call runs the chosen branch again, so branches that call constructors directly return a
     * new object every time.
     */
    override fun get(): Any? =
        when (providerId) {
            0 -> {
                // Every branch that reads the application context passes it to
                // Checks.requireProvided before giving it to a constructor, and the IO dispatcher
                // is handled the same way.
                val context = component.applicationContextModule.applicationContext
                Checks.requireProvided(context)
                MixpanelWrapper(context)
            }
            1 -> {
                val mixpanelWrapper = component.mixpanelWrapperProvider.get()
                val context = component.applicationContextModule.applicationContext
                Checks.requireProvided(context)
                // The FirebaseWrapper is built inline rather than through a provider, so each
                // AnalyticsTracker built here gets its own wrapper, while the Mixpanel wrapper
                // comes from its provider.
                val firebaseWrapper = FirebaseWrapper(context)
                AnalyticsTracker(mixpanelWrapper, firebaseWrapper)
            }
            2 -> {
                val context = component.applicationContextModule.applicationContext
                Checks.requireProvided(context)
                val dispatcher = CoroutineDispatchers.io
                Checks.requireProvided(dispatcher)
                NetworkMonitor(context, dispatcher)
            }
            3 -> {
                val networkMonitor = component.networkMonitorProvider.get()
                // taskWrapper comes from a component method, not a provider field, unlike the
                // other three dependencies.
                val taskWrapper = component.taskWrapper()
                val sessionProvider = component.sessionProviderProvider.get()
                val analyticsTracker = component.analyticsTrackerProvider.get()
                AuthenticationRepository(networkMonitor, taskWrapper, sessionProvider, analyticsTracker)
            }
            // Has no dependencies, so nothing from the component is read.
            4 -> SessionProvider()
            5 -> {
                val instancesApi = component.instancesApiProvider.get()
                val dispatcher = CoroutineDispatchers.io
                Checks.requireProvided(dispatcher)
                InstancesRepository(instancesApi, dispatcher)
            }
            // Branches 6, 16 and 21 create their APIs from the primary Retrofit provider, and
            // branches 12 and 19 create theirs from the secondary one.
            6 -> component.primaryRetrofitProvider.get().create(InstancesApi::class.java)
            7 -> {
                val okHttpClient = component.okHttpClientProvider.get()
                val json = component.jsonProvider.get()
                // The base URL comes from the system property app.server.url, with a default used
                // only when the property is unset. Branch 13 reads the same property, so when it
                // is set both Retrofit instances use one server, and only their defaults differ.
                Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl(System.getProperty("app.server.url", "https://api.alpha.example/"))
                    .addConverterFactory(
                        ConverterFactory(
                            "application/json; charset=UTF-8".toMediaType(),
                            JdkSslProviderFactory(json),
                        ),
                    )
                    .build()
            }
            8 -> {
                val networkMonitor = component.networkMonitorProvider.get()
                val taskWrapper = component.taskWrapper()
                // OkHttp runs application interceptors in the order they are added: user agent
                // first, then the network monitor check, then auth. The connect timeout is 20
                // seconds and the read timeout is 30 seconds.
                OkHttpClient.Builder()
                    .addInterceptor(UserAgentInterceptor())
                    .addInterceptor(NetworkMonitorInterceptor(networkMonitor))
                    .addInterceptor(AuthInterceptor(taskWrapper))
                    .connectTimeout(20L, TimeUnit.SECONDS)
                    .readTimeout(30L, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build()
            }
            9 -> JsonFactory.create(JsonOptions(3))
            10 -> {
                val context = component.applicationContextModule.applicationContext
                Checks.requireProvided(context)
                val dispatcher = CoroutineDispatchers.io
                Checks.requireProvided(dispatcher)
                Preferences(context, dispatcher)
            }
            11 -> Logger()
            12 -> component.secondaryRetrofitProvider.get().create(UsageApi::class.java)
            // Matches branch 7 except for the fallback base URL, and it shares the same OkHttp
            // client and JSON providers.
            13 -> {
                val okHttpClient = component.okHttpClientProvider.get()
                val json = component.jsonProvider.get()
                Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl(System.getProperty("app.server.url", "https://api.beta.example/"))
                    .addConverterFactory(
                        ConverterFactory(
                            "application/json; charset=UTF-8".toMediaType(),
                            JdkSslProviderFactory(json),
                        ),
                    )
                    .build()
            }
            // Needs the authentication repository, purchases wrapper and preferences providers, so
            // building it also pulls in everything those providers need.
            14 -> {
                val authenticationRepository = component.authenticationRepositoryProvider.get()
                val purchasesWrapper = component.purchasesWrapperProvider.get()
                val dispatcher = CoroutineDispatchers.io
                Checks.requireProvided(dispatcher)
                val preferences = component.preferencesProvider.get()
                SubscriptionService(authenticationRepository, purchasesWrapper, dispatcher, preferences)
            }
            15 -> {
                val context = component.applicationContextModule.applicationContext
                Checks.requireProvided(context)
                PurchasesWrapper(context)
            }
            16 -> component.primaryRetrofitProvider.get().create(AccountApi::class.java)
            // Receives the provider itself rather than a built session, so the registry decides
            // when to call get and how many sessions to create.
            17 -> InstanceRegistry(component.instanceSessionProvider)
            18 -> {
                val okHttpClient = component.okHttpClientProvider.get()
                val json = component.jsonProvider.get()
                val taskWrapper = component.taskWrapper()
                val dispatcher = CoroutineDispatchers.io
                Checks.requireProvided(dispatcher)
                // The socket client and the session share one dispatcher and client, but
                // taskWrapper is called twice, so each receives the result of a separate call.
                val webSocketClient = WebSocketClient(okHttpClient, json, taskWrapper, dispatcher)
                InstanceSession(webSocketClient, dispatcher, component.taskWrapper())
            }
            19 -> component.secondaryRetrofitProvider.get().create(SessionApi::class.java)
            // Its only dependency is the settings API from the settings API provider.
            20 -> SettingsRepository(component.settingsApiProvider.get())
            21 -> component.primaryRetrofitProvider.get().create(SettingsApi::class.java)
            else -> throw AssertionError(providerId)
        }
}
