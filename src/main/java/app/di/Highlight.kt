package app.di

import androidx.compose.ui.text.TextRange

/** A highlighted span of text. */
data class Highlight(val range: TextRange)
