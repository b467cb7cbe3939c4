@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package G6

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import com.mikepenz.markdown.model.ImageTransformer
import com.mikepenz.markdown.model.MarkdownAnimations
import com.mikepenz.markdown.model.MarkdownAnnotator
import com.mikepenz.markdown.model.MarkdownColors
import com.mikepenz.markdown.model.MarkdownDimens
import com.mikepenz.markdown.model.MarkdownExtendedSpans
import com.mikepenz.markdown.model.MarkdownImageStateImpl
import com.mikepenz.markdown.model.MarkdownPadding
import com.mikepenz.markdown.model.MarkdownState
import com.mikepenz.markdown.model.MarkdownTypography
import com.mikepenz.markdown.model.PlaceholderConfig
import m1.invoke

typealias a_2 = MarkdownAnimations
typealias b_2 = MarkdownAnnotator
typealias c_2 = MarkdownColors
typealias d_2 = MarkdownDimens
typealias e_2 = MarkdownExtendedSpans
typealias f_2 = MarkdownPadding
typealias g_2 = MarkdownTypography
typealias i_2 = MarkdownImageStateImpl
typealias j_2 = MarkdownState
typealias k_2 = ImageTransformer
typealias q_2 = com.mikepenz.markdown.model.State
typealias n_2 = com.mikepenz.markdown.model.State.Loading
typealias o_2 = com.mikepenz.markdown.model.State.Error
typealias p_2 = com.mikepenz.markdown.model.State.Success

/** The image state's density, container size and intrinsic image size. */
val MarkdownImageStateImpl.a: Density get() = density
val MarkdownImageStateImpl.b: State<Size> get() = derivedStateOf { containerSize }
val MarkdownImageStateImpl.c: State<Size> get() = derivedStateOf { intrinsicImageSize }

/** A placeholder of the packed size. */
fun l_2(size: Long): PlaceholderConfig = PlaceholderConfig(Size(size))
