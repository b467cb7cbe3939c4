package app.login2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** A row of the settings: its title, icon and the value shown under the title. */
abstract class Destination(
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
    val subtitle: String? = null,
)
