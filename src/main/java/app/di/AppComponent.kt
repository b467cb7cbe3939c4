/*
 * Exposes the application component's fields as typed providers under the names its bindings use.
 * Each getter casts a field to a Provider of a given type. Generics are erased, so the cast checks
 * only that the field is a Provider, and a wrong element type surfaces as a ClassCastException
 * where the result of get() is used. analyticsProvider and analyticsTrackerProvider return the
 * same provider.
 */
@file:Suppress("UNCHECKED_CAST")

package app.di

import api.instances.InstancesApi
import api.settings.SettingsApi
import app.chat2.InstanceSession
import app.subscription.PurchasesWrapper
import auth.AuthenticationRepository
import auth.SessionProvider
import connectivity.NetworkMonitor
import kotlinx.serialization.json.Json
import mixpanel.analytics.AnalyticsTracker
import mixpanel.analytics.MixpanelWrapper
import okhttp3.OkHttpClient
import preferences.PreferenceHelper
import retrofit2.Retrofit
import storage.Preferences
import javax.inject.Provider

/** The application component under the names its bindings read it by (index in [SwitchingProvider]). */
typealias AppComponent = ApplicationComponent

/**
 * applicationContextModule is the component's module field itself, with no cast.
 */
val AppComponent.applicationContextModule get() = module
val AppComponent.mixpanelWrapperProvider get() = stateHolder as Provider<MixpanelWrapper> // 0
val AppComponent.analyticsTrackerProvider get() = analyticsClient as Provider<AnalyticsTracker> // 1
val AppComponent.analyticsProvider get() = analyticsTrackerProvider
val AppComponent.networkMonitorProvider get() = queryExecutor as Provider<NetworkMonitor> // 2
val AppComponent.authenticationRepositoryProvider get() = dataSource as Provider<AuthenticationRepository> // 3
val AppComponent.sessionProviderProvider get() = preferencesStore as Provider<SessionProvider> // 4
val AppComponent.instancesApiProvider get() = authorizer as Provider<InstancesApi> // 6
val AppComponent.primaryRetrofitProvider get() = sessionManager as Provider<Retrofit> // 7
val AppComponent.okHttpClientProvider get() = repository as Provider<OkHttpClient> // 8
val AppComponent.jsonProvider get() = serviceClient as Provider<Json> // 9
val AppComponent.preferencesProvider get() = settingsStore as Provider<Preferences> // 10
val AppComponent.secondaryRetrofitProvider get() = navigator as Provider<Retrofit> // 13
/**
 * Unlike its neighbours, this returns the field uncast, with whatever type the component declares
 * for it.
 */
val AppComponent.applicationDependencyProvider get() = cacheStore // 14, the subscription service
val AppComponent.purchasesWrapperProvider get() = pageManager as Provider<PurchasesWrapper> // 15
val AppComponent.instanceSessionProvider get() = eventRouter as Provider<InstanceSession> // 18
val AppComponent.settingsApiProvider get() = mediaPlayer as Provider<SettingsApi> // 21

/**
 * This is a plain function rather than a property, so each call invokes createPreferenceHelper
 * again.
 */
fun AppComponent.taskWrapper(): PreferenceHelper = createPreferenceHelper()
