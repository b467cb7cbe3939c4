package app.design.tokens

/** The theme under the names the tokens package gives it. */
typealias InstanceTheme = app.design.theme.AppTheme
typealias ThemeColors = InstanceColors

val LocalInstanceColors get() = app.design.theme.LocalAppColors
val LocalDimens get() = app.design.theme.LocalAppDimensions
