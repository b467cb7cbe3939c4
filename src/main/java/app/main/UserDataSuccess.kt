/*
 * A loaded user-data state that is never loading.
 */
package app.main

data class UserDataSuccess(
    val userData: UserData,
) : UpdateState {
    override fun isLoading(): Boolean =
        false

    /**
     * An unspecified theme falls back to defaultValue, such as the system night mode.
     */
    override fun resolve(defaultValue: Boolean): Boolean = when (userData.theme) {
        ThemeDetail.THEME_UNSPECIFIED -> defaultValue
        ThemeDetail.DARK -> true
        ThemeDetail.LIGHT -> false
    }

    override fun toString(): String = "Success(userData=$userData)"
}
