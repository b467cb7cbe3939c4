/*
 * LoadState is another name for the lifecycle event type.
 */
package app.state

typealias LoadState = androidx.lifecycle.Lifecycle.Event
