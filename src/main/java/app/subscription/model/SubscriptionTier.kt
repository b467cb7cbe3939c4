/*
 * Makes subscription.SubscriptionTier available under the app.subscription.model package.
 */
package app.subscription.model

typealias SubscriptionTier = subscription.SubscriptionTier
