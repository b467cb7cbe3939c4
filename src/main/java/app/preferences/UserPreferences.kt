/*
 * UserPreferences is another name for messaging.MessageBus.
 */
package app.preferences

typealias UserPreferences = messaging.MessageBus
