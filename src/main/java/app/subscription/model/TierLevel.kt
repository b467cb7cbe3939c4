/*
 * Makes tier.TierLevel available under the app.subscription.model package.
 */
package app.subscription.model

typealias TierLevel = tier.TierLevel
