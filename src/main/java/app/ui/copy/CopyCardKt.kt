/*
 * Composes a copyable card in two functions: renderCardFromNode cuts a label and content out of a
 * source string using a node's child offsets and delegates to renderCard, which draws them.
 * renderCard keeps the displayed text in a remembered MutableState that starts as the raw content
 * and is overwritten by an AnnotatedTextLoader effect when a label is present. A remembered copied
 * flag, set by a remembered ClipboardAction, switches the button's text resource, icon and tint.
 * The layout is an outlined column holding a header row with label and copy button, a divider, and
 * a box with the body text.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.copy

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import E.a
import E.b
import E.c
import E.d
import E.h

import F1.u0_2
import F1.x0_2
import P0.B2_2
import androidx.compose.foundation.layout.LayoutWeightElement
import u7.J_2
import x0.c0_2
import x0.u
import u9.a
import u9.b
import u9.c
import E1.F
import U0.V
import U0.d
import U0.k
import U0.q
import U0.r
import U0.w
import n1.a

/**
 * Shared by the outline and the background clip so both use the same corners.
 */
val CardShape: F0.f_2 = F0.g_2.b(8)

/** Card with an optional label, a copy button and the (possibly highlighted) content. */
@Suppress("UNCHECKED_CAST")
fun renderCard(
    content: String,
    label: String?,
    loader: suspend (String, String) -> CharSequence,
    composer: Composer,
    changed: Int
) {
    val composer2 = composer
    composer2.V(1790642988)
    // Each parameter takes a bit pair in dirty: 4 or 2 for content, 32 or 16 for label, 256 or 128
    // for loader, meaning changed or unchanged; bits the caller already set in changed skip the
    // check.
    var dirty = if ((changed and 6) == 0) (if (composer2.changed(content)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer2.changed(label)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer2.changedInstance(loader)) 256 else 128)
    }
    // 0x93 is 147; masked dirty equal to 146 means all three unchanged bits (2, 16, 128) are set
    // and bit 0 is clear, so a skipping composer can skip the whole body.
    if ((dirty and 0x93) == 146 && composer2.skipping) {
        composer2.skipToGroupEnd()
    } else {
        composer2.startDefaults()
        val empty = Composer.Empty
        if ((changed and 1) != 0 && !composer2.w()) {
            composer2.skipToGroupEnd()
        }
        composer2.q()
        composer2.startReplaceGroup(1849434622)
        // Created only when nothing is remembered yet; a later content value does not rebuild this
        // state, only the loader effect below overwrites it.
        var cachedText = composer2.rememberedValue()
        if (cachedText == empty) {
            cachedText = U0.b_2.t(P1.g_2(content, 0))
            composer2.updateRememberedValue(cachedText)
        }
        val text = cachedText as MutableState<Any?>
        composer2.endReplaceGroup()
        composer2.startReplaceGroup(-1473965916)
        if (label != null) {
            composer2.startReplaceGroup(-1224400529)
            // The loader effect is rebuilt when content changed (dirty and 0xe equals 4), label
            // changed (dirty and 0x70 equals 32) or the loader instance differs.
            val invalid = ((dirty and 0xe) == 4) or composer2.changedInstance(loader) or ((dirty and 0x70) == 32)
            var highlight = composer2.rememberedValue()
            if (invalid || highlight == empty) {
                val created = AnnotatedTextLoader(loader, content, label, text)
                composer2.updateRememberedValue(created)
                highlight = created
            }
            val effect = highlight as suspend (L8.F_2) -> Unit
            composer2.endReplaceGroup()
            // With a null label no loader runs and the body keeps showing the raw content.
            U0.b_2.f(composer2, content, effect)
        }
        var cachedCopied = z3.a_2.j(composer2, false, 1849434622)
        if (cachedCopied == empty) {
            cachedCopied = U0.b_2.t(false)
            composer2.updateRememberedValue(cachedCopied)
        }
        val copied = cachedCopied as MutableState<Any?>
        composer2.endReplaceGroup()
        val copyLabel: Triple<Int, Int, n1.r_2>
        // copied chooses the triple of text resource, icon resource and tint, the tint taken from
        // field a of colors.d when copied and of colors.b otherwise.
        if (copied.value as Boolean) {
            composer2.startReplaceGroup(1552216236)
            val textRes = 2131820637
            val iconRes = 2131230871
            composer2.startReplaceGroup(-69806145)
            val colors = composer2.k(E.a_2.a) as E.l_2
            composer2.endReplaceGroup()
            val tokens = colors.d
            copyLabel = Triple(textRes, iconRes, n1.r_2(tokens.a))
            composer2.endReplaceGroup()
        } else {
            composer2.startReplaceGroup(1552327154)
            val textRes = 2131820636
            val iconRes = 2131230875
            composer2.startReplaceGroup(-69806145)
            val colors = composer2.k(E.a_2.a) as E.l_2
            composer2.endReplaceGroup()
            val tokens = colors.b
            copyLabel = Triple(textRes, iconRes, n1.r_2(tokens.a))
            composer2.endReplaceGroup()
        }
        val accent = copyLabel.first
        val icon = copyLabel.second
        val tint = copyLabel.third.a
        // This clipboard object is the owner the copy callback puts the clip on.
        val clipboard = composer2.k(x0_2.e) as u0_2
        val header = Modifier
        val filled = androidx.compose.foundation.layout.d_2.c(header, 1.0f)
        // The same 1.5 width is used for the card outline and for the divider below.
        val borderWidth = 1.5f
        val container = J_2.F(composer2).c.b
        val cornerShape = CardShape
        val content3 = androidx.compose.foundation.a_2.c(
            h7.b_2.b(filled, borderWidth, container, cornerShape),
            J_2.F(composer2).a.c,
            cornerShape
        )
        val columnPolicy = u.a(x0.k_2.c, Alignment.Start, composer2, 0)
        val columnHash = composer2.compoundKeyHash
        val columnLocals = composer2.currentCompositionLocalMap
        val columnModifier = g1.a_2.c(composer2, content3)
        val initializer = ComposeUiNode.Constructor
        // Every layout node here follows one sequence: create on insert or reuse, set measure
        // policy and locals, set the key hash only when inserting or when the remembered hash
        // differs, then the modifier.
        composer2.startReusableNode()
        if (composer2.inserting) {
            composer2.createNode(initializer)
        } else {
            composer2.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        U0.b_2.x(composer2, columnPolicy, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        U0.b_2.x(composer2, columnLocals, setLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        if (composer2.inserting || composer2.rememberedValue() != columnHash) {
            o6.e_2.k(columnHash, composer2, columnHash, setHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        U0.b_2.x(composer2, columnModifier, setModifier)
        val modifier2 = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.layout.d_2.c(header, 1.0f),
            J_2.H(composer2).a.b
        )
        val alignment = Alignment.CenterVertically
        val rowArrangement = x0.k_2.a
        val rowPolicy = c0_2.a(rowArrangement, alignment, composer2, 48)
        val rowHash = composer2.compoundKeyHash
        val rowLocals = composer2.currentCompositionLocalMap
        val rowModifier = g1.a_2.c(composer2, modifier2)
        composer2.startReusableNode()
        if (composer2.inserting) {
            composer2.createNode(initializer)
        } else {
            composer2.useNode()
        }
        U0.b_2.x(composer2, rowPolicy, setPolicy)
        U0.b_2.x(composer2, rowLocals, setLocals)
        if (composer2.inserting || composer2.rememberedValue() != rowHash) {
            o6.e_2.k(rowHash, composer2, rowHash, setHash)
        }
        U0.b_2.x(composer2, rowModifier, setModifier)
        composer2.startReplaceGroup(-299705661)
        // Drawn only when a label was given; its changed flag is dirty shifted right by 3 and
        // masked to 0xe, e.g. label unchanged gives 16 shr 3 = 2.
        if (label != null) {
            val labelStyle = J_2.M(composer2).b.c
            B2_2.d(
                label, null, J_2.F(composer2).b.a, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle,
                composer2, (dirty shr 3) and 0xe, 0, 131066
            )
        }
        composer2.endReplaceGroup()
        if (!(1.0f > 0.0)) {
            y0.a_2.a("invalid weight; must be greater than zero")
        }
        x0.d_2.b(composer2, LayoutWeightElement(1.0f, true))
        composer2.startReplaceGroup(-1746271574)
        val clipboardChanged = composer2.changedInstance(clipboard)
        var onCopy = composer2.rememberedValue()
        if (clipboardChanged || onCopy == empty) {
            // Rebuilt only when the clipboard instance changes; text and copied are remembered, so
            // the captured states stay the same objects.
            onCopy = ClipboardAction(clipboard, text, copied, 0)
            composer2.updateRememberedValue(onCopy)
        }
        val copyCallback = onCopy as () -> Unit
        composer2.endReplaceGroup()
        // Clicking anywhere in this inner row, icon or text, runs the copy callback.
        val clickable = androidx.compose.foundation.a_2.f(header, false, null, copyCallback, 7)
        val buttonPolicy = c0_2.a(rowArrangement, alignment, composer2, 48)
        val buttonHash = composer2.compoundKeyHash
        val buttonLocals = composer2.currentCompositionLocalMap
        val buttonModifier = g1.a_2.c(composer2, clickable)
        composer2.startReusableNode()
        if (composer2.inserting) {
            composer2.createNode(initializer)
        } else {
            composer2.useNode()
        }
        U0.b_2.x(composer2, buttonPolicy, setPolicy)
        U0.b_2.x(composer2, buttonLocals, setLocals)
        if (composer2.inserting || composer2.rememberedValue() != buttonHash) {
            o6.e_2.k(buttonHash, composer2, buttonHash, setHash)
        }
        U0.b_2.x(composer2, buttonModifier, setModifier)
        // icon and accent are resource ids from the triple; the same tint colors the icon filter
        // and the button text.
        val iconPainter = i9.a_2.y(icon, composer2, 0)
        val tintFilter = n1.k_2(tint, 5)
        i7.b_2.a(
            iconPainter, "copy", androidx.compose.foundation.layout.d_2.k(header, 16f), null, null, 0.0f,
            tintFilter, composer2, 432, 56
        )
        i1.b_2.d(J_2.H(composer2).a.a, composer2, 0)
        B2_2.d(
            p7.a_2.Z(composer2, accent), null, tint, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            E.u.b(J_2.M(composer2).b.d), composer2, 0, 0, 131066
        )
        // These two calls close the button row and then the header row.
        composer2.endNode()
        composer2.endNode()
        val dividerModifier = androidx.compose.foundation.layout.d_2.d(
            androidx.compose.foundation.layout.d_2.c(header, 1.0f),
            borderWidth
        )
        val dividerColors = J_2.F(composer2).c
        val rectangle = n1.J_2.a
        x0.p_2.a(androidx.compose.foundation.a_2.c(dividerModifier, dividerColors.b, rectangle), composer2, 0)
        val bodyModifier = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.layout.d_2.c(header, 1.0f),
            J_2.H(composer2).a.b
        )
        val box = x0.p_2.d(Alignment.TopStart, false)
        val boxHash = composer2.compoundKeyHash
        val boxLocals = composer2.currentCompositionLocalMap
        val boxModifier = g1.a_2.c(composer2, bodyModifier)
        composer2.startReusableNode()
        if (composer2.inserting) {
            composer2.createNode(initializer)
        } else {
            composer2.useNode()
        }
        U0.b_2.x(composer2, box, setPolicy)
        U0.b_2.x(composer2, boxLocals, setLocals)
        if (composer2.inserting || composer2.rememberedValue() != boxHash) {
            o6.e_2.k(boxHash, composer2, boxHash, setHash)
        }
        U0.b_2.x(composer2, boxModifier, setModifier)
        // Reading text.value here means a loader result written to the state recomposes the body
        // with the annotated text.
        val body = text.value as P1.g_2
        val bodyStyle = E.u.a(J_2.M(composer2).b.b)
        B2_2.e(
            body, null, J_2.F(composer2).b.a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, bodyStyle,
            composer2, 0, 0, 262138
        )
        composer2.endNode()
        // Closes the box and then the outer column.
        composer2.endNode()
    }
    // When a recompose scope exists, it stores an object built from the same arguments and the
    // original changed flags.
    val scope = composer2.r()
    if (scope != null) {
        scope.d = C.M_2(content, label, loader, changed, 5)
    }
}

/** Renders a card for a node with at least three children: child 1 is the label, children 2 until the second last the content. */
fun renderCardFromNode(
    content: String,
    node: u9.a_2,
    loader: suspend (String, String) -> CharSequence,
    composer: Composer,
    changed: Int
) {
    val composer2 = composer
    composer2.V(1930513213)
    // Unlike renderCard, all three parameter checks always run and changed is ORed in as is.
    val dirty = (if (composer2.changed(content)) 4 else 2) or changed or
        (if (composer2.changedInstance(node)) 32 else 16) or
        (if (composer2.changedInstance(loader)) 256 else 128)
    if ((dirty and 0x93) == 146 && composer2.skipping) {
        composer2.skipToGroupEnd()
    } else {
        composer2.startDefaults()
        if ((changed and 1) != 0 && !composer2.w()) {
            composer2.skipToGroupEnd()
        }
        composer2.q()
        // Fewer than three children renders nothing. With five children, the label is child 1's b
        // until c and the content runs from child 2's b to child 3's c, passed through E8.r_2.n0.
        // Only the loader bits (0x380) go down as changed, so renderCard rechecks content and
        // label itself; e.g. an unchanged loader passes 128.
        if (node.a().size >= 3) {
            renderCard(
                E8.r_2.n0(
                    content.subSequence(
                        (node.a()[2] as u9.a_2).b,
                        (node.a()[node.a().size - 2] as u9.a_2).c
                    ).toString()
                ),
                content.subSequence((node.a()[1] as u9.a_2).b, (node.a()[1] as u9.a_2).c).toString(),
                loader,
                composer2,
                dirty and 0x380
            )
        }
    }
    val scope = composer2.r()
    if (scope != null) {
        // CopyCardRestart is stored even when fewer than three children meant nothing was
        // rendered.
        scope.d = CopyCardRestart(content, node, loader, changed, 0)
    }
}
