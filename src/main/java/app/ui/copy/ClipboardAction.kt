/*
 * Dispatches on an integer kind to one of four small callbacks that read and write Compose
 * MutableState holders given at construction. The copy branch turns each styled range of the held
 * text into an android.text.Annotation whose value is a Base64 string of a Parcel filled field by
 * field, then puts the result on the clipboard as plain-text ClipData. The other branches forward
 * entered text, conditionally hand an action to a scope, or run a delete callback and clear its
 * target.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.copy

import androidx.compose.runtime.MutableState
import F1.E0_2
import F1.j_2
import android.content.ClipData
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.util.Base64
import kotlin.jvm.internal.Ref
import F1.a
import H.a
import P1.a
import P1.b
import P1.c
import P1.d
import P1.e
import P1.g
import P1.h
import P1.i
import P1.j
import P1.l
import P1.m
import P1.n
import n1.c
import n1.m
import P0.d

/**
 * Several small callbacks sharing one class; [kind] selects which one runs:
 * 0 copies the text (with its span styles) to the clipboard, 1 submits the entered text,
 * 2 expands a sheet, anything else confirms a pending delete.
 */
class ClipboardAction : () -> Any {
    /**
     * Only 0, 1 and 2 have their own branch; any other value, including the 3 set by the second
     * constructor, takes the delete branch.
     */
    val kind: Int
    /**
     * Its expected type depends on kind: a j_2 for 0, a one-argument function for 1, a P0.N1_2 for
     * 2 and a two-argument function otherwise; a mismatch fails with ClassCastException in invoke.
     */
    val owner: Any?
    val state: Any?
    val result: Any?

    constructor(owner: Any?, state: Any?, result: Any?, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.state = state
        this.result = result
    }

    /**
     * Feeds the delete branch: result must be a Ref.ObjectRef whose element is a MutableState
     * holding a non-null node when invoke runs.
     */
    constructor(owner: Function2<*, *, *>, result: Ref.ObjectRef<*>, state: MutableState<*>) {
        kind = 3
        this.owner = owner
        this.result = result
        this.state = state
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (this.kind) {
            0 -> {
                val text = (this.state as MutableState<Any?>).value as P1.g_2
                val clipboard = this.owner as j_2
                val spanStyles = text.c
                val empty = (spanStyles ?: emptyList()).isEmpty()
                var clipText: CharSequence = text.b
                if (!empty) {
                    val spannable = SpannableString(clipText)
                    // A single writer is reused for every range; its b field holds the Parcel that
                    // marshall() reads at the end of each iteration.
                    val writer = E0_2(0)
                    writer.b = Parcel.obtain()
                    val ranges = text.c ?: emptyList()
                    val size = ranges.size
                    for (i in 0 until size) {
                        val range = ranges[i] as P1.e_2<*>
                        val style = range.a as P1.F_2
                        // Recycling and obtaining a fresh Parcel before each range keeps bytes
                        // from earlier ranges out of this range's annotation.
                        writer.b.recycle()
                        writer.b = Parcel.obtain()
                        val color = style.a.a()
                        val unspecifiedColor = n1.r_2.m
                        val colorUnspecified = n1.r_2.c(color, unspecifiedColor)
                        // Declared per range. It stays 1 only when synthesis.a is 65535; 1 maps to
                        // 2, 2 maps to 3, and 0 or any other value maps to 0, e.g. synthesis.a = 2
                        // writes byte 3.
                        var synthesisFlag = 1
                        // Each field is written only when set, preceded by its own marker 1 to 12
                        // through writer.a; an unset color, size, spacing or background, or a null
                        // field, writes nothing.
                        if (!colorUnspecified) {
                            writer.a(1)
                            val colorValue = style.a.a()
                            writer.b.writeLong(colorValue)
                        }
                        val unspecifiedUnit = d2.o_2.c
                        val fontSize = style.b
                        if (!d2.o_2.a(fontSize, unspecifiedUnit)) {
                            writer.a(2)
                            writer.c(fontSize)
                        }
                        val fontWeight = style.c
                        if (fontWeight != null) {
                            writer.a(3)
                            writer.b.writeInt(fontWeight.a)
                        }
                        val fontStyle = style.d
                        if (fontStyle != null) {
                            writer.a(4)
                            val fontStyleFlag = fontStyle.a
                            // The condition reduces to fontStyleFlag != 1, so 1 writes byte 1 and
                            // every other value writes byte 0.
                            writer.a(if (fontStyleFlag == 0 || fontStyleFlag != 1) 0.toByte() else 1.toByte())
                        }
                        val synthesis = style.e
                        if (synthesis != null) {
                            writer.a(5)
                            val synthesisValue = synthesis.a
                            if (synthesisValue != 0) {
                                if (synthesisValue != 65535) {
                                    if (synthesisValue == 1) {
                                        synthesisFlag = 2
                                    } else if (synthesisValue == 2) {
                                        synthesisFlag = 3
                                    } else {
                                        synthesisFlag = 0
                                    }
                                }
                            } else {
                                synthesisFlag = 0
                            }
                            writer.a(synthesisFlag.toByte())
                        }
                        val featureSettings = style.g
                        if (featureSettings != null) {
                            writer.a(6)
                            writer.b.writeString(featureSettings)
                        }
                        val letterSpacing = style.h
                        if (!d2.o_2.a(letterSpacing, unspecifiedUnit)) {
                            writer.a(7)
                            writer.c(letterSpacing)
                        }
                        val shift = style.i
                        if (shift != null) {
                            writer.a(8)
                            writer.b(shift.a)
                        }
                        val geo = style.j
                        if (geo != null) {
                            writer.a(9)
                            writer.b(geo.a)
                            writer.b(geo.b)
                        }
                        val background = style.l
                        if (!n1.r_2.c(background, unspecifiedColor)) {
                            writer.a(10)
                            writer.b.writeLong(background)
                        }
                        val decoration = style.m
                        if (decoration != null) {
                            writer.a(11)
                            writer.b.writeInt(decoration.a)
                        }
                        val shadow = style.n
                        if (shadow != null) {
                            writer.a(12)
                            writer.b.writeLong(shadow.a)
                            val offset = shadow.b
                            // The offset long packs two float bit patterns, high 32 bits first;
                            // e.g. 0x3F80000040000000 is written as 1.0f then 2.0f.
                            writer.b(java.lang.Float.intBitsToFloat((offset shr 32).toInt()))
                            writer.b(java.lang.Float.intBitsToFloat((offset and 0xffffffffL).toInt()))
                            writer.b(shadow.c)
                        }
                        // The marshalled bytes become a Base64 string under a fixed annotation
                        // key, so the style travels inside an ordinary span.
                        val marked = Annotation(
                            "androidx.compose.text.SpanStyle",
                            Base64.encodeToString(writer.b.marshall(), 0)
                        )
                        val end = range.c
                        spannable.setSpan(marked, range.b, end, 33)
                    }
                    clipText = spannable
                }
                // clipText is the plain string when there are no ranges, otherwise the
                // SpannableString carrying one Annotation per range.
                val clip = ClipData.newPlainText("plain text", clipText)
                clipboard.a.setPrimaryClip(clip)
                (this.result as MutableState<Any?>).value = true
                return Unit
            }
            1 -> {
                // The entered value is read at click time, not at construction, and passed to
                // owner before result is reset to false.
                val entered = ((this.state as MutableState<Any?>).value as H.X_2).a.a
                (this.owner as (Any?) -> Any?).invoke(entered)
                (this.result as MutableState<Any?>).value = false
                return Unit
            }
            2 -> {
                // The action is built and handed to L8.I_2.x with state as the scope only when
                // owner.d.d returns true for Expanded; the branch returns true either way.
                if ((this.owner as P0.N1_2).d.d.invoke(P0.O1_2.Expanded) as Boolean) {
                    val action = P0.P0_2(this.result as P0.N1_2, null)
                    L8.I_2.x(this.state as L8.F_2, null, action, 3)
                }
                return true
            }
            else -> {
                (this.state as MutableState<Any?>).value = false
                // state becomes false before the callback runs, so it is already false even if the
                // callback throws.
                val deleteAction: R.e_2 = R.g_2.Delete
                val ref = this.result as Ref.ObjectRef<*>
                // The node must be non-null here; after the clear below, a second invoke reaches
                // the !! with null and throws NullPointerException.
                val nodeToClear = (ref.element as MutableState<Any?>).value
                (this.owner as (Any?, Any?) -> Any?).invoke(deleteAction, nodeToClear!!)
                (ref.element as MutableState<Any?>).value = null
                return Unit
            }
        }
    }
}
