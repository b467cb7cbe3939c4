/*
 * A settings destination with a fixed title and icon that shows the account email as its subtitle.
 */
package app.login2

import ai.instance.appbuilder.android.R

data class EmailDestination(val email: String) : Destination(
    titleRes = R.string.settings_account_email,
    iconRes = R.drawable.account,
    subtitle = email,
) {
    override fun toString(): String = "Email(email=$email)"
}
