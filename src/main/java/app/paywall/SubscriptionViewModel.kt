package app.paywall

import androidx.lifecycle.ViewModel
import app.subscription.SubscriptionService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * ViewModel for subscription/paywall functionality
 */
@HiltViewModel
class SubscriptionViewModel @Inject constructor(
	val subscriptionService: SubscriptionService,
) : ViewModel()
