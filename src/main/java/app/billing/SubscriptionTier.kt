/*
 * Makes subscription.SubscriptionTier reachable as app.billing.SubscriptionTier.
 */
package app.billing

typealias SubscriptionTier = subscription.SubscriptionTier
