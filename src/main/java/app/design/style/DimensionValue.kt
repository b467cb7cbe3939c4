package app.design.style

import androidx.compose.ui.text.TextStyle

/** One step of a type scale: the text style it stands for. */
typealias DimensionValue = TextStyle
