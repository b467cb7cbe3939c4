/*
 * Lets the plans package name subscription.SubscriptionTier without its full path.
 */
package plans

typealias SubscriptionTier = subscription.SubscriptionTier
