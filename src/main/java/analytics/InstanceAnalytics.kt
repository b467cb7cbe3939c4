package analytics

/** The analytics the instances overview reports to. */
typealias InstanceAnalytics = mixpanel.analytics.AnalyticsTracker
