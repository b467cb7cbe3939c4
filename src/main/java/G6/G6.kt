/*
 * Opens the markdown library's image state and its load states under short names. The getters read
 * the image state's density and wrap its container size and intrinsic image size in derived
 * states, so a reader recomposes when those values change. l_2 turns a packed size into a
 * placeholder configuration.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package G6

import m1.invoke
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import com.mikepenz.markdown.model.ImageTransformer
import com.mikepenz.markdown.model.MarkdownImageStateImpl
import com.mikepenz.markdown.model.PlaceholderConfig

typealias i_2 = MarkdownImageStateImpl
typealias k_2 = ImageTransformer
typealias q_2 = com.mikepenz.markdown.model.State
typealias n_2 = com.mikepenz.markdown.model.State.Loading
typealias o_2 = com.mikepenz.markdown.model.State.Error
typealias p_2 = com.mikepenz.markdown.model.State.Success

/** The image state's density, container size and intrinsic image size. */
val MarkdownImageStateImpl.a: Density get() = density
/**
 * Every read builds a new derivedStateOf object over containerSize.
 */
val MarkdownImageStateImpl.b: State<Size> get() = derivedStateOf { containerSize }
/**
 * Same as b, over intrinsicImageSize.
 */
val MarkdownImageStateImpl.c: State<Size> get() = derivedStateOf { intrinsicImageSize }

/** A placeholder of the packed size. */
fun l_2(size: Long): PlaceholderConfig = PlaceholderConfig(Size(size))
