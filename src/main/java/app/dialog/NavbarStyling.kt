package app.dialog

import n1.i

/**
 * Styling configuration for navbar elements.
 *
 * @param titleStyle The text style of the title
 * @param titleColor The color for the title text
 * @param backgroundColor The background color for the navbar
 */
data class NavbarStyling(val titleStyle: P1.N_2, val titleColor: Long, val backgroundColor: Long) {
    val textStyle get() = titleStyle
    val variant get() = titleColor

    /**
     * The colors are Long values, so they are formatted through n1.r_2.i instead of being printed
     * as raw numbers.
     */
    override fun toString(): String =
        "NavbarStyling(titleStyle=" + titleStyle + ", titleColor=" + n1.r_2.i(titleColor) +
            ", backgroundColor=" + n1.r_2.i(backgroundColor) + ")"
}
