package app.ui.util

/** The shrunk base class of app.design.swatch.ThemeAnchor; the shrinker left it no members. */
abstract class f_2
