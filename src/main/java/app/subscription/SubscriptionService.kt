/*
 * Keeps the user's subscription tier in a StateFlow that starts as Free and is rebuilt from
 * RevenueCat CustomerInfo. Each true emission of the login state resolves a user id, from the
 * session or else from stored preferences, and passes it to configureUser. On first use
 * configureUser sets up the SDK, and on later calls it logs in; either way it then stores the id,
 * updates the tier and refreshes currentOffering. Tier changes also arrive through the SDK
 * listener callback and restorePurchases, and all three public flows expose the same state.
 */
package app.subscription

import app.logging.Logger
import app.preferences.UserPreferences
import app.session.AuthenticationRepository
import app.subscription.model.SubscriptionTier
import app.subscription.model.TierLevel
import app.ui.util.UiHelpers
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.awaitCustomerInfo
import com.revenuecat.purchases.awaitLogIn
import com.revenuecat.purchases.awaitRestore
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SubscriptionService(
    private val authenticationRepository: AuthenticationRepository,
    private val purchasesWrapper: PurchasesWrapper,
    ioDispatcher: CoroutineDispatcher,
    private val preferences: UserPreferences
) : UpdatedCustomerInfoListener {
    // Set to true after the first successful call to awaitCustomerInfo.
    private var isInitialized: Boolean = false

    /**
     * Starting at Free means collectors see Free until the first CustomerInfo is mapped.
     */
    private val mutableSubscriptionStatus: MutableStateFlow<SubscriptionTier> =
        MutableStateFlow(SubscriptionTier.Free)

    /**
     * Replaced on every configureUser call; becomes null again when the fetch fails or no current
     * offering exists.
     */
    var currentOffering: Offering? = null
        private set

    val subscriptionStatus: StateFlow<SubscriptionTier> = mutableSubscriptionStatus.asStateFlow()
    /**
     * This getter and the one below return the same StateFlow instance as subscriptionStatus.
     */
    val subscriptionTier: StateFlow<SubscriptionTier> get() = subscriptionStatus
    val tier: StateFlow<SubscriptionTier> get() = subscriptionStatus

    private suspend fun loadStoredUser() {
        Logger.debug("SubscriptionService: initWithStoredId")
        // Return early if null
        val storedId = preferences.userIdFlow.first() ?: run {
            Logger.info("SubscriptionService: No stored user id found")
            return
        }

        configureUser(storedId)
    }

    init {
        authenticationRepository.loginState.onEach { isLoggedIn ->
            Logger.debug("SubscriptionService: isLoggedIn: $isLoggedIn")
            // A logout leaves the tier and currentOffering as they were; nothing here resets them
            // to Free.
            if (!isLoggedIn) return@onEach

            // This may be null. In that case, fall back to the stored user id.
            val user = authenticationRepository.sessionProvider.userAwaitOrNull()
            val userId = user?.id
            if (userId != null) {
                configureUser(userId)
            } else {
                Logger.info("User logged in, but exampleuser is invalid. $user")
                // Try to load the user from the stored preferences before moving on
                loadStoredUser()
            }
        }.catch { Logger.error(it) }.launchIn(CoroutineScope(SupervisorJob() + ioDispatcher))
    }

    private suspend fun configureUser(userId: String) {
        val customerInfo: CustomerInfo
        // The first call configures the shared SDK instance with this id; later calls switch users
        // with logIn on that instance.
        if (isInitialized) {
            Logger.debug("SubscriptionService: login")
            customerInfo = Purchases.sharedInstance.awaitLogIn(userId).customerInfo
        } else {
            Logger.debug("SubscriptionService: init")
            Purchases.logLevel = LogLevel.ERROR
            Purchases.configure(
                PurchasesConfiguration.Builder(purchasesWrapper.context, apiKey = "REVENUECAT_API_KEY_PLACEHOLDER")
                    .appUserID(appUserID = userId)
                    .build(),
            )
            // Registering the listener after configure routes later CustomerInfo pushes into
            // onReceived.
            Purchases.sharedInstance.updatedCustomerInfoListener = this
            customerInfo = Purchases.sharedInstance.awaitCustomerInfo()
            isInitialized = true
        }
        // Launched in the preferences scope so storing the id does not wait here; it may finish
        // after the tier update.
        preferences.scope.launch { preferences.storeUserId(userId) }

        updateSubscriptionTier(customerInfo)
        currentOffering = purchasesWrapper.fetchCurrentOffering()
    }

    /**
     * Purchases.sharedInstance is only set up in configureUser, so this needs a configured user; a
     * restore failure is thrown to the caller.
     */
    suspend fun restorePurchases() {
        val customerInfo = Purchases.sharedInstance.awaitRestore()
        updateSubscriptionTier(customerInfo)
    }

    internal fun updateSubscriptionTier(info: CustomerInfo) {
        // Example: no active entitlements gives Free; one active entitlement mapped to TIER_2
        // gives Tier2; with several, the one ranked first by TierOrder.comparator decides.
        val newTier: SubscriptionTier =
            info.entitlements.active
                .values
                .filter { it.isActive }
                .minWithOrNull(TierOrder.comparator)
                ?.let {
                    when (UiHelpers.toTierLevel(it)) {
                        TierLevel.TIER_1 -> SubscriptionTier.Tier1
                        TierLevel.TIER_2 -> SubscriptionTier.Tier2
                        TierLevel.TIER_3 -> SubscriptionTier.Tier3
                        TierLevel.TIER_4 -> SubscriptionTier.Tier4
                        TierLevel.EXTERNAL_PARTNER -> SubscriptionTier.ExternalPartner
                        TierLevel.INTERNAL_STAFF -> SubscriptionTier.InternalStaff

                        // Treat unknown levels as Tier 1
                        TierLevel.UNKNOWN -> SubscriptionTier.Tier1
                    }
                }
                // null (no active entitlements) => treat as Free
                ?: SubscriptionTier.Free

        // StateFlow emits only when newTier differs from the current value.
        mutableSubscriptionStatus.update { newTier }
        Logger.debug("Subscription status updated: $newTier")
    }

    override fun onReceived(customerInfo: CustomerInfo) {
        updateSubscriptionTier(customerInfo)
    }
}
