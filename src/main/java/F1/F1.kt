package F1

import android.os.Parcel
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

typealias u0_2 = ClipboardManager
typealias j_2 = ClipboardManager

/** The platform clipboard behind a ClipboardManager. */
val ClipboardManager.a: android.content.ClipboardManager get() = nativeClipboard

object x0_2 {
    @JvmField val e = LocalClipboardManager
    @JvmField val h = LocalDensity
}

/** Writes span style values into a parcel the way the platform clipboard encodes them. */
class E0_2(unused: Int) {
    @JvmField var b: Parcel = Parcel.obtain()

    fun a(value: Byte) = b.writeByte(value)

    fun b(value: Float) = b.writeFloat(value)

    /** A type byte (0 unspecified, 1 sp, 2 em), then the value unless unspecified. */
    fun c(value: TextUnit) {
        val type = value.type
        a((if (type == TextUnitType.Sp) 1 else if (type == TextUnitType.Em) 2 else 0).toByte())
        if (type != TextUnitType.Unspecified) b(value.value)
    }
}
