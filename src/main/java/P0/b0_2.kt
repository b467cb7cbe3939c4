package P0

/** The colours of an icon button (ComposeLambda kind 8). */
typealias b0_2 = androidx.compose.material3.IconButtonColors
