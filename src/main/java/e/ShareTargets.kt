/*
 * Declares one analytics event source per share destination. Each is built from the fixed first
 * argument "app" and a lowercase identifier, and as a data object it is a singleton with a
 * generated toString.
 */
package e

import app.analytics.EventSource

// The apps a project can be shared to.
data object Facebook : EventSource("app", "facebook")
data object Twitter : EventSource("app", "twitter")
data object WhatsApp : EventSource("app", "whatsapp")
data object Google : EventSource("app", "google")
data object Messenger : EventSource("app", "messenger")
data object Snapchat : EventSource("app", "snapchat")
data object Chrome : EventSource("app", "chrome")
data object Messages : EventSource("app", "messages")
data object Other : EventSource("app", "other")
data object Unknown : EventSource("app", "unknown")
