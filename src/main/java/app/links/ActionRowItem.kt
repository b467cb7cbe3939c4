package app.links

import app.design.tokens.InstanceTypography

/** A row that names an action ([label]) and shows its [text], in [styles]. */
class ActionRowItem(val text: String, val label: String, val styles: InstanceTypography.Styles)
