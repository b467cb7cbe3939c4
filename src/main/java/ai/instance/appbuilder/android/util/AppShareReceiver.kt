/*
 * Tracks an analytics event for each share broadcast, recording the shared url, the app picked in
 * the chooser and the action source. The tracker is fetched from the application's component on
 * the first broadcast, and a lock lets only one thread do that lookup.
 */
package ai.instance.appbuilder.android.util

import W6.ComponentProvider
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.di.AppComponent
import app.di.analyticsProvider
import mixpanel.analytics.AnalyticsTracker
import app.analytics.ActionSource
import app.analytics.AppSharedEvent
import app.analytics.Chat
import d5.ContextHelpers
import e.Chrome
import e.Facebook
import e.Google
import e.Messages
import e.Messenger
import e.Other
import e.Snapchat
import e.Twitter
import e.Unknown
import e.WhatsApp

class AppShareReceiver : BroadcastReceiver() {

    lateinit var instanceAnalytics: AnalyticsTracker

    /**
     * Volatile so the unlocked check sees the write made inside the lock. The tracker is assigned
     * before the flag is set, so a thread that reads true also sees the tracker.
     */
    @Volatile
    private var injected = false
    private val lock = Any()

    private fun injectIfNeeded(context: Context, intent: Intent) {
        if (!injected) {
            synchronized(lock) {
                if (!injected) {
                    val application = ContextHelpers.getApplication(context.applicationContext)
                    // Throws IllegalArgumentException when the application does not provide a
                    // component.
                    require(application is ComponentProvider) {
                        "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. " +
                                "Found: ${application.javaClass}"
                    }
                    instanceAnalytics = (application.generatedComponent() as AppComponent)
                        .analyticsProvider.get() as AnalyticsTracker
                    injected = true
                }
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        injectIfNeeded(context, intent)

        instanceAnalytics.track(
            AppSharedEvent(
                url = intent.getStringExtra("url").orEmpty(),
                app = if (intent.extras?.get(Intent.EXTRA_CHOSEN_COMPONENT).toString() == "null") Unknown
                else with(intent.extras?.get(Intent.EXTRA_CHOSEN_COMPONENT).toString()) {
                    when {
                        contains("com.facebook.katana") -> Facebook
                        contains("com.twitter.android") -> Twitter
                        contains("com.whatsapp") -> WhatsApp
                        // The trailing slash limits this to the package com.google.android.gm
                        // itself, so com.google.android.gms/… does not match and falls through to
                        // Other.
                        contains("com.google.android.gm/") -> Google
                        contains("com.facebook.orca") -> Messenger
                        contains("com.facebook.mlite") -> Messenger
                        contains("com.snapchat.android") -> Snapchat
                        contains("com.android.chrome") -> Chrome
                        contains("com.google.android.apps.messaging") -> Messages
                        else -> Other
                    }
                },
                source = intent.getSerializableExtra("source") as? ActionSource ?: Chat
            )
        )
    }
}
