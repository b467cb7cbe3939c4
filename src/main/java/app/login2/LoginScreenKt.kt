/*
 * Renders the subscription plan card. PlanSection reads tier, usage and restore state from a
 * PlanViewModel and hands them to PlanCard, together with a paywall toggle and the restore action.
 * PlanCard draws the plan name, the message quota, a usage bar, the reset date, and upgrade and
 * restore buttons. While usage is null, it shows only a centered loading indicator. LabeledText
 * lays out each label and value row, and a composer-taking overload lets non-composable callers
 * reach PlanSection.
 */
package app.login2

import ai.instance.appbuilder.android.R
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.paywall.PaywallDialogHelper
import app.ui.compose.invokeComposable
import button.AppButton
import button.ButtonStyle
import designsystem.AppTheme
import loading.LoadingIndicator
import org.joda.time.format.DateTimeFormat
import spacer.FlexibleSpacer
import spacer.VerticalSpacer
import subscription.SubscriptionTier
import theme.LocalDimensions
import theme.emphasized
import theme.strong
import usage.model.InstanceUsage

/**
 * The pattern gives the full month name, a two-digit day and a four-digit year, so day 3 prints as
 * 03. The month name follows the default locale.
 */
val dateFormatter = DateTimeFormat.forPattern("MMMM dd, yyyy")

/**
 * Puts the label at the start and the value at the end of a full-width row, vertically centered.
 * Both use secondary text color, and only the value is emphasized.
 */
@Composable
fun LabeledText(
    @StringRes label: Int,
    value: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(label),
            color = AppTheme.colors.text.secondary,
            style = AppTheme.typography.body.regular,
        )
        Text(
            text = value,
            color = AppTheme.colors.text.secondary,
            style = emphasized(AppTheme.typography.body.regular),
        )
    }
}

/**
 * Connects view model state to PlanCard. Each value is read when composing, and the callbacks are
 * passed as references, so PlanCard itself holds no view model.
 */
@Composable
fun PlanSection(
    viewModel: PlanViewModel = hiltViewModel(),
    modifier: Modifier = Modifier,
) {
    // The upgrade button only toggles this paywall dialog; it does not call the view model.
    val showPaywall = PaywallDialogHelper.showPaywallDialog()
    // The restoring flag is passed as restoreEnabled and reaches the restore button as its loading
    // state.
    PlanCard(
        tier = viewModel.tier.value,
        usage = viewModel.usage.value,
        onUpgrade = showPaywall::toggle,
        onRestore = viewModel::restorePurchase,
        restoreEnabled = viewModel.restoring.value,
        modifier = modifier,
    )
}

@Composable
fun PlanCard(
    tier: SubscriptionTier,
    usage: InstanceUsage?,
    onUpgrade: () -> Unit,
    onRestore: () -> Unit,
    restoreEnabled: Boolean,
    modifier: Modifier,
) {
    // Usage drives every line of the card, so nothing but the loading indicator is drawn until it
    // arrives.
    if (usage != null) {
        val monthlyMessages = usage.monthlyMessages
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(AppTheme.spacing.vertical.large)
        ) {
            VerticalSpacer(AppTheme.spacing.vertical.large)
            Text(
                text = stringResource(R.string.settings_plan_label),
                color = AppTheme.colors.text.secondary,
                style = AppTheme.typography.body.regular,
            )
            VerticalSpacer(AppTheme.spacing.vertical.tiny)
            // The when is exhaustive over the tiers. Lite, Pro, Plus and Potion all share the
            // limited plan name, while Free, Mega and Ultra each get their own.
            val nameId = when (tier) {
                SubscriptionTier.Free -> R.string.plan_name_free
                SubscriptionTier.Lite,
                SubscriptionTier.Pro,
                SubscriptionTier.Plus,
                SubscriptionTier.Potion,
                    -> R.string.plan_name_limited

                SubscriptionTier.Mega -> R.string.plan_name_mega
                SubscriptionTier.Ultra -> R.string.plan_name_ultra
            }
            // Free shows the bare name. Other tiers append a space and the total, so a total of
            // 500 gives the name followed by " 500".
            val appendix = if (tier == SubscriptionTier.Free) "" else {
                " ${monthlyMessages.total}"
            }
            Text(
                text = stringResource(nameId) + appendix,
                color = AppTheme.colors.text.primary,
                style = strong(AppTheme.typography.title.medium),
            )
            VerticalSpacer(AppTheme.spacing.vertical.medium)
            // Unlike the title, the description gets the bare plan name even for paid tiers, and
            // the total goes in as a separate format argument.
            Text(
                text = stringResource(
                    R.string.plan_messages_description,
                    stringResource(nameId),
                    monthlyMessages.total,
                ),
                color = AppTheme.colors.text.secondary,
                style = AppTheme.typography.body.small,
            )
            VerticalSpacer(AppTheme.spacing.vertical.huge)
            // The bar fills by the used share of the total, so 125 used of 500 gives 0.25. No stop
            // marker is drawn, and there is no gap.
            LinearProgressIndicator(
                progress = { usage.monthlyMessages.used.toFloat() / usage.monthlyMessages.total },
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.accent.primary,
                trackColor = AppTheme.colors.background.secondary,
                strokeCap = StrokeCap.Round,
                gapSize = 0.dp,
                drawStopIndicator = {},
            )
            VerticalSpacer(AppTheme.spacing.vertical.medium)
            // Shows used over total, so 120 of 500 reads "120 / 500".
            LabeledText(
                label = R.string.plan_messages_used,
                value = "${monthlyMessages.used} / ${monthlyMessages.total}",
            )
            VerticalSpacer(AppTheme.spacing.vertical.medium)
            LabeledText(
                label = R.string.plan_resets_at,
                value = dateFormatter.print(monthlyMessages.resetsAt),
            )
            FlexibleSpacer(0.dp)
            AppButton(
                text = stringResource(R.string.plan_upgrade),
                onClick = onUpgrade,
                style = ButtonStyle.Primary,
            )
            VerticalSpacer(AppTheme.spacing.vertical.large)
            // Shows its loading state while restoring is true.
            AppButton(
                text = stringResource(R.string.plan_restore_purchase),
                onClick = onRestore,
                style = ButtonStyle.Secondary,
                isLoading = restoreEnabled,
            )
            VerticalSpacer(AppTheme.spacing.vertical.large)
        }
    } else {
        // Fills the same space the card would, with the indicator centered.
        Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            LoadingIndicator(modifier = Modifier.size(LocalDimensions.current.indicator.large))
        }
    }
}

/** The plan section for code that holds the composer; a null argument takes its default. */
fun PlanSection(viewModel: PlanViewModel?, modifier: Modifier?, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        if (viewModel != null) PlanSection(viewModel, modifier ?: Modifier) else PlanSection(modifier = modifier ?: Modifier)
    }
