/*
 * Marks the plan view model as restoring, then asks its repository to restore purchases.
 */
package app.login2

class RestorePurchaseAction(private val viewModel: PlanViewModel) {
    suspend operator fun invoke() {
        viewModel.restoring.value = true
        viewModel.repository.restorePurchases()
    }
}
