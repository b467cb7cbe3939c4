/*
 * Draws a list of dialog items in one rounded, bordered container, with an optional heading line
 * above it. ItemList places each item through a content lambda, and by default that lambda is
 * ListItem. ListItem lays out a single clickable row with an optional leading icon, a title, an
 * optional subtitle and an optional trailing icon. Every row's colors come from the item itself. A
 * tap on a row hands that row's item back to onItemClick.
 */
package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.design.tokens.ColorTokens
import app.design.tokens.TextStyles
import theme.SequenceUtils
import app.ui.views.ViewUtils

/**
 * The border, background and clip of the container all use this one shape, so their rounded
 * corners line up.
 */
val pool = RoundedCornerShape(16.dp)

/**
 * A custom content lambda replaces the default row, and then onItemClick is used only if that
 * lambda calls it.
 */
@Composable internal fun ItemList(
    items: List<DialogListItem>,
    onItemClick: (DialogListItem) -> Unit,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    content: @Composable (DialogListItem) -> Unit = { ListItem(it, onItemClick) }
) {
    Column(modifier.fillMaxWidth()) {
        // With a null subtitle no heading box is laid out, so the container sits at the top of the
        // column.
        if (subtitle != null) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .padding(
                        horizontal = SequenceUtils.dimensions().spacing.small,
                        vertical = SequenceUtils.dimensions().spacing.medium
                    ),
                contentAlignment = Alignment.CenterStart
            ) {
                Text(
                    subtitle,
                    color = SequenceUtils.colors().text.tertiary,
                    style = TextStyles.emphasized(SequenceUtils.typography().body.large)
                )
            }
        }
        // The clip comes after the border and background, so each child row, including its click
        // ripple, is cut to the same 16dp rounded corners.
        Column(
            Modifier
                .fillMaxWidth()
                .border(1.dp, ColorTokens.local.current.outline.primary, pool)
                .background(ColorTokens.local.current.surface.secondary, pool)
                .clip(pool)
        ) {
            // For three items, dividers follow indices 0 and 1 only, and an empty list draws just
            // the empty bordered box.
            items.forEachIndexed { index, item ->
                content(item)
                // no divider after the last item
                if (index < items.size - 1) {
                    HorizontalDivider()
                }
            }
        }
    }
}

/**
 * A fixed 56dp row whose title, subtitle and icon colors all come from item.colors().
 */
@Composable fun ListItem(
    item: DialogListItem,
    onClick: (DialogListItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // The clickable sits before the padding, so the whole row, padding included, takes the tap.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .clickable { onClick(item) }
            .padding(horizontal = SequenceUtils.dimensions().spacing.large),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is copied to a local value so the null check lets it be passed as non-null.
        val icon = item.icon
        if (icon != null) {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(SequenceUtils.dimensions().iconSize.medium),
                tint = item.colors().iconColor
            )
            // This spacer exists only when an icon is drawn, so rows without an icon start flush
            // at the padding.
            ViewUtils.HorizontalSpace(SequenceUtils.dimensions().spacing.medium)
        }
        // weight(1f) gives the text column all remaining width, which pushes any trailing icon to
        // the row's end.
        Column(
            Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically)
        ) {
            // The title allows two lines unless the item asks for one, and longer text is cut with
            // an ellipsis.
            Text(
                stringResource(item.title),
                Modifier.fillMaxWidth(),
                color = item.colors().titleColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = if (item.singleLine()) 1 else 2,
                style = SequenceUtils.typography().body.medium
            )
            // The subtitle is read once into a local value so it can be null-checked and then
            // shown.
            val subtitle = item.subtitle()
            if (subtitle != null) {
                Text(
                    subtitle,
                    color = item.colors().subtitleColor,
                    style = SequenceUtils.typography().body.small
                )
            }
        }
        val number = item.trailingIcon()
        // number holds the trailing icon resource, and when it is null nothing follows the text
        // column.
        if (number != null) {
            Icon(
                painter = painterResource(number),
                contentDescription = null,
                modifier = Modifier.size(SequenceUtils.dimensions().iconSize.small),
                tint = item.colors().trailingIconColor
            )
        }
    }
}
