package limit

import ai.instance.appbuilder.android.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.design.theme.AppTheme
import components.AppButton
import usage.model.UsageBlocked
import subscription.SubscriptionTier
import usage.model.InstanceUsage

/** How close the user is to the number of apps they may create; [count] is that number. */
sealed interface UsageLimit
object NoLimit : UsageLimit
data class FreeLimitReached(val count: Int) : UsageLimit
data class TierLimitReached(val count: Int) : UsageLimit
data class MaxLimitReached(val count: Int) : UsageLimit
data class FreeLimitNear(val count: Int) : UsageLimit
data class MaxLimitNear(val count: Int) : UsageLimit

/** Reads the limit from the server's usage under [tier]: a blocked account has reached its apps. */
class LimitPolicy(private val tier: SubscriptionTier) {
    fun limitFor(usage: InstanceUsage): UsageLimit = when (val state = usage.resolveUsageState(tier)) {
        is UsageBlocked -> MaxLimitReached(state.limit)
        else -> NoLimit
    }
}

/** The limit message; a reached free or tier limit offers an upgrade. */
@Composable
fun UpgradeLimitContent(count: Int, isFreeLimit: Boolean, isNearLimit: Boolean, onUpgradeClick: () -> Unit) =
    Column(Modifier.padding(AppTheme.dimens.spacing.medium), Arrangement.spacedBy(AppTheme.dimens.spacing.small)) {
        LimitText(!isNearLimit, count)
        AppButton(stringResource(R.string.instances_upgrade), onUpgradeClick)
    }

/** The limit message alone, for the highest tier. */
@Composable
fun LimitContent(isReached: Boolean, count: Int) =
    Column(Modifier.padding(AppTheme.dimens.spacing.medium)) { LimitText(isReached, count) }

@Composable
private fun LimitText(isReached: Boolean, count: Int) = Text(
    stringResource(if (isReached) R.string.instances_limit_reached else R.string.usage_limit_near, count),
    color = AppTheme.colors.content.primary,
    style = AppTheme.typography.body.regular,
)
