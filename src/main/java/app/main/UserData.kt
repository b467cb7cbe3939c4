package app.main

/** The user's settings that the activity applies. */
data class UserData(val theme: ThemeDetail)

enum class ThemeDetail { THEME_UNSPECIFIED, DARK, LIGHT }
