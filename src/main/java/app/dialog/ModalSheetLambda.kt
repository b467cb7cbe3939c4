/*
 * Composes one of two dialog pieces, chosen by kind at construction and run through invoke with a
 * scope or inner content, a Composer and changed flags. Kind 0 emits a header row holding slot, an
 * optional title from contentDescription and a clickable close icon that calls action. A sibling
 * box after the row runs content. Kind 1 compares content with slot and wraps inner in a box whose
 * alpha and scale start from, and are driven by, that comparison, together with a remembered click
 * handler and semantics. Both paths emit layout nodes with the same startReusableNode, setter and
 * endNode sequence.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.dialog

import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import E.a
import E.b
import E.c
import E.d
import E.h

import P0.B2_2
import P0.U1_2
import P0.X1_2
import P0.Y1_2
import P0.Z1
import P0.u1_2
import E1.F
import o0.b
import o0.c

/**
 * The fields are untyped because their meaning depends on kind. For kind 0, content is the body
 * lambda, slot the header lambda and action the close callback. For kind 1, content and slot are
 * the two Z1 values compared, and action goes to the click factory. Because the primary
 * constructor is private, only these two shapes can be built.
 */
class ModalSheetLambda private constructor(
    val kind: Int,
    val content: Any?,
    val slot: Any?,
    val action: Any?,
    val contentDescription: String?,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Builds kind 0; here action comes after contentDescription, unlike the primary constructor's
     * order.
     */
    constructor(
        content: c1.d_2,
        slot: (Any?, Any?, Any?) -> Any?,
        contentDescription: String?,
        action: () -> Any?,
    ) : this(
        content = content,
        slot = slot,
        action = action,
        contentDescription = contentDescription,
        kind = 0,
    )

    /**
     * Builds kind 1; content acts as the current value and slot as the target.
     */
    constructor(
        content: Z1,
        slot: Z1,
        action: P0.d0_2,
        contentDescription: String?,
    ) : this(
        content = content,
        slot = slot,
        action = action,
        contentDescription = contentDescription,
        kind = 1,
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        // Only kind 0 returns early; every other kind falls through to the kind-1 body below.
        when (this.kind) {
            0 -> {
                // p0 is only cast for its type; the header never reads it, and a different type
                // throws ClassCastException.
                p0 as x0.w_2
                val composer = p1 as Composer
                // Under 0x11, 16 and 18 both give 16 and may skip, while 17 and 0 give other
                // values and always rebuild.
                val changed = (p2 as Number).toInt()
                // Only this mask value, together with composer.skipping, bypasses the header. Any other
                // changed value rebuilds it.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Header row: slot content, optional title and the close button.
                    val modifier = Modifier
                    val expanded = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    val startSpacing = u7.J_2.H(composer).a
                    val endSpacing = u7.J_2.H(composer).a
                    val bottomSpacing = u7.J_2.H(composer).a
                    val headerModifier = androidx.compose.foundation.layout.a_2.p(
                        expanded,
                        startSpacing.d,
                        0.0f,
                        endSpacing.c,
                        bottomSpacing.d,
                        2,
                    )
                    val rowPolicy = x0.c0_2.a(x0.k_2.g, Alignment.CenterVertically, composer, 54)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = g1.a_2.c(composer, headerModifier)
                    // The body box later reuses factory and the setter objects fetched below, so
                    // moving them also breaks that second node.
                    val factory = ComposeUiNode.Constructor
                    // A node is made with factory only while inserting. Policy, locals, hash
                    // and modifier are then applied in this order.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = ComposeUiNode.SetMeasurePolicy
                    U0.b_2.x(composer, rowPolicy, setPolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    U0.b_2.x(composer, rowLocals, setLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    // The hash setter runs only on insert, or when the remembered value differs
                    // from the current compound key hash, so an unchanged hash is not written
                    // again.
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        o6.e_2.k(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    // The modifier is set last. Only then is slot invoked with x0.f0_2.a and flags
                    // 6, which makes it the row's first child.
                    U0.b_2.x(composer, rowMaterialized, setModifier)
                    (slot as (Any?, Any?, Any?) -> Any?).invoke(x0.f0_2.a, composer, 6)
                    // This group and endReplaceGroup() bracket the optional title, so the group exists
                    // whether or not a title is shown. Keep them paired.
                    composer.startReplaceGroup(-1337139029)
                    // The same contentDescription serves as the title here and as the semantics
                    // label in kind 1.
                    val title = contentDescription
                    if (title != null) {
                        val titleStyle = E.u.a(u7.J_2.M(composer).a.d)
                        // Only the title, a colour from u7.J_2.F(composer).b.a and titleStyle are
                        // supplied; every other argument is a null, zero or false literal or a
                        // fixed flag mask.
                        B2_2.d(
                            title,
                            null,
                            u7.J_2.F(composer).b.a,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            titleStyle,
                            composer,
                            0,
                            0,
                            131066,
                        )
                    }
                    composer.endReplaceGroup()
                    i1.b_2.b(0.0f, composer, 6)
                    val closeIcon = i9.a_2.y(2131230874, composer, 0)
                    val contentColor = u7.J_2.F(composer).b
                    // The close target is sized with 28 and gets a background from
                    // u7.J_2.F(composer).a.h in shape F0.g_2.a; it is then clipped to that same
                    // shape.
                    val sized = androidx.compose.foundation.layout.d_2.k(modifier, 28f)
                    val background = u7.J_2.F(composer).a
                    val shape = F0.g_2.a
                    val clipped = h7.b_2.e(
                        androidx.compose.foundation.a_2.c(sized, background.h, shape),
                        shape,
                    )
                    composer.startReplaceGroup(1849434622)
                    // The interaction source is created only while the slot holds Composer.Empty,
                    // so one instance is kept across recompositions; its own replace group keeps
                    // that slot's position fixed.
                    var remembered = composer.rememberedValue()
                    if (remembered == Composer.Empty) {
                        remembered = v0.n_2()
                        composer.updateRememberedValue(remembered)
                    }
                    val interactionSource = remembered as v0.n_2
                    composer.endReplaceGroup()
                    // The icon uses "Close" as its content description, and the clickable modifier
                    // calls action on each click.
                    P0.k0_2.b(
                        closeIcon,
                        "Close",
                        androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.a_2.e(
                                clipped,
                                interactionSource,
                                u1_2.a(0.0f, 7),
                                false,
                                null,
                                action as () -> Any?,
                                28,
                            ),
                            6f,
                        ),
                        contentColor.b,
                        composer,
                        48,
                        0,
                    )
                    // Closing the row here makes the body box a sibling of the row rather than its
                    // child.
                    composer.endNode()

                    // Body box holding the sheet content.
                    val bodyStart = u7.J_2.H(composer).a
                    val bodyVertical = u7.J_2.H(composer).a
                    val bodyModifier = androidx.compose.foundation.layout.a_2.m(
                        modifier,
                        bodyStart.d,
                        bodyVertical.b,
                    )
                    val boxPolicy = x0.p_2.d(Alignment.TopStart, false)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = g1.a_2.c(composer, bodyModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    U0.b_2.x(composer, boxPolicy, setPolicy)
                    U0.b_2.x(composer, boxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        o6.e_2.k(boxHash, composer, boxHash, setHash)
                    }
                    U0.b_2.x(composer, boxMaterialized, setModifier)
                    (content as c1.d_2).invoke(
                        androidx.compose.foundation.layout.b_2.a,
                        composer,
                        6,
                    )
                    // Closes the body box, so both kind-0 nodes are balanced before returning.
                    composer.endNode()
                }
                // Kind 0 returns Unit whether the header was skipped or rebuilt.
                return Unit
            }
        }

        // For kind 1, p0 is the inner content lambda; it is later called with the composer and a
        // trimmed flag mask.
        val inner = p0 as (Any?, Any?) -> Any?
        val composer = p1 as Composer
        var changed = (p2 as Number).toInt()
        // If the bits under mask 6 are empty, they are filled from changedInstance(inner): 4 when it is
        // true, 2 otherwise.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changedInstance(inner)) 4 else 2)
        }

        // notSkipped is false only when the masked bits equal exactly 18. So changed 18 may skip,
        // while 20, where changedInstance reported a new inner, gives 16 and always runs.
        val notSkipped = (changed and 0x13) != 18
        val forceBit = changed and 1
        val impl = composer
        // When impl.shouldExecute is false, only impl.skipToGroupEnd() runs and nothing is laid out.
        if (impl.shouldExecute(notSkipped, forceBit)) {
            val target = slot as Z1
            val current = content as Z1
            // Hidden (transparent and shrunk) while the current value equals the target one.
            val reached = current == target
            // The fade spec uses FastEffects and the scale spec uses FastSpatial, both obtained
            // through P0.r_2.m; each spec is also a key for its effect.
            val fadeSpec = P0.r_2.m(S0.x.FastEffects, impl)
            val currentChanged = impl.changed(current)
            val state = action as P0.d0_2
            // onClick is rebuilt from current and state whenever either one changes; otherwise the
            // remembered instance is reused.
            val clickInvalid = currentChanged or impl.changedInstance(state)
            var remembered = impl.rememberedValue()
            val empty = Composer.Empty
            if (clickInvalid || remembered == empty) {
                remembered = B.b_2(12, current, state)
                impl.updateRememberedValue(remembered)
            }
            val onClick = remembered as () -> Any?

            var alphaHolder = impl.rememberedValue()
            val fullScale = 1.0f
            if (alphaHolder == empty) {
                alphaHolder = o0.e_2.a(if (!reached) 1.0f else 0.0f)
                impl.updateRememberedValue(alphaHolder)
            }
            val alpha = alphaHolder as o0.d_2
            // The effect is rebuilt when the holder, reached, fadeSpec or onClick changes, and is
            // passed to U0.b_2.f with reached as its key.
            val alphaInvalid = impl.changedInstance(alpha) or
                impl.changed(reached) or
                impl.changedInstance(fadeSpec) or
                impl.changed(onClick)
            var alphaEffect = impl.rememberedValue()
            if (alphaInvalid || alphaEffect == empty) {
                alphaEffect = X1_2(alpha, reached, fadeSpec, onClick, null)
                impl.updateRememberedValue(alphaEffect)
            }
            U0.b_2.f(impl, reached, alphaEffect as (Any?, Any?) -> Any?)
            val alphaState = alpha.c

            val scaleSpec = P0.r_2.m(S0.x.FastSpatial, impl)
            var scaleHolder = impl.rememberedValue()
            if (scaleHolder == empty) {
                // Scale starts at 0.8 when reached and at fullScale (1.0) otherwise. As with
                // alpha, the start is chosen once and then driven by the effect, which unlike
                // alpha does not depend on onClick.
                scaleHolder = o0.e_2.a(if (reached) 0.8f else fullScale)
                impl.updateRememberedValue(scaleHolder)
            }
            val scale = scaleHolder as o0.d_2
            val scaleInvalid = impl.changedInstance(scale) or
                impl.changed(reached) or
                impl.changedInstance(scaleSpec)
            var scaleEffect = impl.rememberedValue()
            if (scaleInvalid || scaleEffect == empty) {
                scaleEffect = Y1_2(scale, reached, scaleSpec, null)
                impl.updateRememberedValue(scaleEffect)
            }
            U0.b_2.f(impl, reached, scaleEffect as (Any?, Any?) -> Any?)
            val scaleState = scale.c

            // The same scale value is used for both axes, and alpha comes from the alpha holder;
            // each state value is cast through Number before use.
            val graphicsLayer = androidx.compose.ui.graphics.a_2.b(
                Modifier,
                (scaleState.b.value as Number).toFloat(),
                (scaleState.b.value as Number).toFloat(),
                (alphaState.b.value as Number).toFloat(),
                0.0f,
                0L,
                null,
                false,
                131064,
            )
            val label = contentDescription
            // Semantics are rebuilt from reached, label and current whenever any of them changes.
            val semanticsInvalid = impl.changed(reached) or
                impl.changed(current) or
                impl.changed(label)
            var semantics = impl.rememberedValue()
            if (semanticsInvalid || semantics == empty) {
                semantics = U1_2(reached, label, current)
                impl.updateRememberedValue(semantics)
            }
            val withSemantics = M1.l_2.a(
                graphicsLayer,
                false,
                semantics as (Any?) -> Any?,
            )

            val boxPolicy = x0.p_2.d(Alignment.TopStart, false)
            val boxHash = impl.compoundKeyHash
            val boxLocals = impl.currentCompositionLocalMap
            val boxMaterialized = g1.a_2.c(impl, withSemantics)
            val factory = ComposeUiNode.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            U0.b_2.x(impl, boxPolicy, ComposeUiNode.SetMeasurePolicy)
            U0.b_2.x(impl, boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != boxHash) {
                o6.e_2.k(boxHash, impl, boxHash, setHash)
            }
            U0.b_2.x(impl, boxMaterialized, ComposeUiNode.SetModifier)
            // Only the bits under 0xe are forwarded: changed 20 becomes 4, which drops the 16 bit.
            inner.invoke(impl, changed and 0xe)
            impl.endNode()
        } else {
            impl.skipToGroupEnd()
        }

        return Unit
    }
}
